/*
 * Checks the two payout account screens against the test server. Each form is filled in, and its
 * save or bind button becomes enabled only once the required fields are set. After saving, the
 * screen finishes and the server returns what was typed. The bank card test also goes through the
 * province and city picker dialogs.
 */
package com.qm.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.qm.mine.bean.AccountBankBean;
import com.qm.mine.ui.activity.AddALiPayAccountActivity;
import com.qm.mine.ui.activity.AddBankCardAccountActivity;
import com.qm.qmzb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payout accounts the withdraw screen opens: the Alipay account and the bank card. */
public class AccountsTest extends MineTestCase {
    @Test
    public void savesTheAlipayAccountOnceBothFieldsAreFilled() {
        login("13800000002");
        AddALiPayAccountActivity screen = start(AddALiPayAccountActivity.class);
        TextView save = screen.findViewById(R.id.tvSave);
        ((EditText) screen.findViewById(R.id.edName)).setText("李四");
        // With only the name filled, saving stays disabled.
        assertFalse(save.isEnabled());
        ((EditText) screen.findViewById(R.id.edAccountName)).setText("lisi@example.com");
        assertTrue(save.isEnabled());
        click(save);
        waitUntil(screen::isFinishing);
        // The withdraw screen gets RESULT_OK back.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The account is read back from the server's extract info, not from the screen.
        assertEquals("lisi@example.com", server(api().getExtractInfo()).getAli().getAli_account());
    }

    @Test
    public void bindsABankCardWithTheProvinceAndCityPickers() {
        login("13800000003");
        Intent intent = new Intent(app(), AddBankCardAccountActivity.class).putExtra("isHaveCardInfo", false);
        AddBankCardAccountActivity screen = start(AddBankCardAccountActivity.class, intent);
        ((EditText) screen.findViewById(R.id.edName)).setText("王五");
        ((EditText) screen.findViewById(R.id.edCardNumber)).setText("6222020200998877665");
        ((EditText) screen.findViewById(R.id.edOpenAccountBank)).setText("中国银行");
        ((EditText) screen.findViewById(R.id.edOpenAccountBranchBank)).setText("城西支行");
        TextView province = screen.findViewById(R.id.edOpenAccountProvince);
        TextView city = screen.findViewById(R.id.edOpenAccountCityTip);
        click(province);
        // The province field opens a picker dialog; picking waits until that dialog is shown.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        pick(0);
        // The first pick fills the province field with the first entry of the screen's province
        // list.
        assertEquals(screen.provinces.get(0).getAreaName(), province.getText().toString());
        // Kept so the next wait can tell the city picker from the province picker.
        Dialog provinces = ShadowDialog.getLatestDialog();
        click(city);
        waitUntil(() -> ShadowDialog.getLatestDialog() != provinces);
        pick(0);
        // Picking a city fills the city field.
        assertTrue(city.length() > 0);
        TextView bind = screen.findViewById(R.id.tvBindCard);
        // Every field is now set, so binding is allowed.
        assertTrue(bind.isEnabled());
        click(bind);
        waitUntil(screen::isFinishing);
        AccountBankBean card = server(api().getBankCard());
        assertEquals("6222020200998877665", card.getBank_num());
        // The server stores the province and city exactly as the picked text shows them.
        assertEquals(province.getText().toString(), card.getProvince());
        assertEquals(city.getText().toString(), card.getCity());
    }
}
