/*
 * Checks the settings screen against the server profile and the real cache directory. It reads the
 * name and version, clears the cache through its confirm dialog, follows its entries by the extras
 * of the intents they start, and logs out. Each test logs in first, and the profile is copied into
 * UserCache before the screen starts, since the name field is compared with that cache.
 */
package com.qm.mine;

import android.content.Intent;
import android.widget.TextView;

import app.common.UserCache;

import com.qm.mine.ui.activity.SettingActivity;
import com.qm.mine.view.SetCellView;
import com.qm.qmzb.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings screen: profile, version, cache, password and agreement entries, logout. */
public class SettingsTest extends MineTestCase {
    @Test
    public void showsTheProfileClearsTheCacheAndOpensTheEntries() throws Exception {
        login("13800000001");
        UserCache.instance.saveStoreInfo(server(api().getUserInfo()));
        // Writes 20 * 1024 = 20480 bytes into the cache directory so the cache cell cannot read 0K
        // before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "junk.bin"))) {
            out.write(new byte[20 * 1024]);
        }
        SettingActivity screen = start(SettingActivity.class);
        assertEquals(UserCache.instance.getStoreInfo().getNickname(), ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tvVersion)).getText().toString().startsWith("V"));
        SetCellView cache = screen.findViewById(R.id.cellClearCache);
        assertTrue(cache.rightText.getText().toString().endsWith("K"));
        assertTrue(!"0K".equals(cache.rightText.getText().toString()));
        click(cache);
        // The cache is cleared only after the dialog's confirm button, after which the cell must
        // read 0K.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals("0K", cache.rightText.getText().toString());

        click(screen.findViewById(R.id.cellSetWithDrawPass));
        // awaitStarted is used for this entry, while the agreement entry below is read at once
        // with nextStarted.
        assertEquals(1, awaitStarted().getIntExtra("intoWay", 0));
        click(screen.findViewById(R.id.llPrivacyAgreement));
        assertEquals(10, nextStarted().getIntExtra("type", 0));
    }

    @Test
    public void logsOutAndOpensLogin() {
        login("13800000001");
        SettingActivity screen = start(SettingActivity.class);
        click(screen.findViewById(R.id.tvLogout));
        waitUntil(() -> "退出成功".equals(toast()));
        // Logging out must clear the cached user before the login route is started.
        assertNull(UserCache.instance.getUserInfo());
        Intent next = awaitStarted();
        assertEquals("com.qm.user.ui.activity.LoginActivity", next.getComponent().getClassName());
    }
}
