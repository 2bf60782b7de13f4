/*
 * Withdraws from the logged-in wallet through the withdrawal screen and checks the server balance
 * before and after, using BigDecimal so amounts compare exactly. withdraw() runs the whole path:
 * log in, cache the app config, start the screen, wait for the Alipay option, select it, fill
 * amount and password, and submit. It keeps the screen in a field so a test can go on using it
 * after submitting.
 */
package com.qm.mine;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.api.CommonApi;
import app.common.UserCache;

import com.qm.mine.ui.activity.MyWalletActivity;
import com.qm.mine.ui.activity.WithDrawMoneyActivity;
import com.qm.qmzb.R;

import java.math.BigDecimal;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdrawing from the balance to the Alipay account, and the refused cases. */
public class WithDrawMoneyActivityTest extends MineTestCase {
    private WithDrawMoneyActivity screen;

    private BigDecimal balance() {
        // Parses the can_money string from page 1 of the wallet data; a value that is not a number
        // throws NumberFormatException.
        return new BigDecimal(server(api().getWalletData(1, 10)).getWallet().getCan_money());
    }

    private void withdraw(String money, String password) {
        login("13800000001");
        UserCache.instance.saveAppConfig(server(CommonApi.holder.getApi().getConfig()));
        screen = start(WithDrawMoneyActivity.class);
        AppCompatCheckBox alipay = screen.findViewById(R.id.checkBoxALiPay);
        // Waits until the Alipay checkbox is enabled before the account is checked and the box is
        // clicked.
        waitUntil(alipay::isEnabled);
        assertEquals("13800000001", ((TextView) screen.findViewById(R.id.tvALiPayAccount)).getText().toString());
        click(alipay);
        ((EditText) screen.findViewById(R.id.edWithDrawMoney)).setText(money);
        ((EditText) screen.findViewById(R.id.edPass)).setText(password);
        TextView submit = screen.findViewById(R.id.tvWithDrawMoney);
        // After both fields are filled the submit button must be enabled.
        assertTrue(submit.isEnabled());
        click(submit);
    }

    @Test
    public void withdrawsAndTheWalletReloads() {
        login("13800000001");
        BigDecimal before = balance();
        // The wallet screen is started before the withdrawal, so its balance field must refresh by
        // itself.
        MyWalletActivity wallet = start(MyWalletActivity.class);
        withdraw("1", "123456");
        waitUntil(() -> "提现中，等待审核".equals(toast()));
        // Withdrawing 1 must lower the server balance by exactly 1, so 10.00 becomes 9.00;
        // BigDecimal equals also compares scale.
        assertEquals(before.subtract(BigDecimal.ONE), balance());
        TextView shown = wallet.findViewById(R.id.tvMoney);
        waitUntil(() -> new BigDecimal(shown.getText().toString()).equals(before.subtract(BigDecimal.ONE)));
    }

    @Test
    public void wrongPasswordIsRefused() {
        login("13800000001");
        BigDecimal before = balance();
        withdraw("1", "654321");
        waitUntil(() -> "提现密码错误".equals(toast()));
        // A refused password leaves the server balance unchanged.
        assertEquals(before, balance());
    }

    @Test
    public void moreThanTheBalanceIsRefused() {
        login("13800000001");
        // Asks for one more than the balance, written with toPlainString so the field gets no
        // exponent.
        withdraw(balance().add(BigDecimal.ONE).toPlainString(), "123456");
        waitUntil(() -> "可提现余额不足".equals(toast()));
    }

    @Test
    public void forgotPasswordOpensTheWithdrawalPasswordReset() {
        // Amount and password do not matter here; the call only opens the screen and submits once
        // before the reset link is clicked.
        withdraw("1", "1");
        click(screen.findViewById(R.id.tvForGetPass));
        android.content.Intent next = awaitStarted();
        assertEquals(2, next.getIntExtra("intoWay", 0));
    }
}
