/*
 * Runs the mine tab fragment inside a bare Robolectric activity and checks it against server
 * answers fetched through the same APIs the app calls. show() must run first in each test and
 * keeps the fragment in tab. The tests then read TextViews by id through text(), click with the
 * inherited helpers, and compare the started intents. Login state and cached config are set
 * through MineTestCase and UserCache before the tab is shown, so the order login, config, show
 * matters.
 */
package com.qm.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.api.CommonApi;
import app.common.UserCache;
import app.eventbus.EventBusHelper;
import app.util.holder.IntegerValue;

import com.qm.mine.event.UserInfoUpdateEvent;
import com.qm.mine.ui.fragment.MineFragment;
import com.qm.mine.view.MineMenuItemView;
import com.qm.provider.bean.MySelfBean;
import com.qm.qmzb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The mine tab, as the main screen shows it: logged out, logged in, its menu, and its refreshes. */
public class MineTabTest extends MineTestCase {
    private MineFragment tab;

    /**
     * Builds and resumes a plain AppCompatActivity, then adds the fragment with commitNow so its
     * view exists as soon as this returns; requireView would throw if the transaction were still
     * pending.
     */
    private View show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = MineFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.requireView();
    }

    /**
     * Casts without a check, so the id must name a TextView in the fragment's layout; any other
     * view type throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutShowsLoginAndZeroAmounts() {
        View root = show();
        // Measures and lays the tree out before any visibility or text is read, so the checks see
        // a real layout pass.
        layout(root);
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvGoLogin).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tvCompanyName).getVisibility());
        assertEquals("0.0", text(root, R.id.tvBalance));
        click(root.findViewById(R.id.tvGoLogin));
        // awaitStarted is used rather than nextStarted because the login route may be started some
        // time after the click.
        assertEquals("com.qm.user.ui.activity.LoginActivity", awaitStarted().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheProfileAndItsMenuAndRefreshes() {
        login("13800000001");
        // The config is cached before the fragment is shown, so whatever the tab reads from it
        // while it is created is already there.
        UserCache.instance.saveAppConfig(server(CommonApi.holder.getApi().getConfig()));
        View root = show();
        // The profile arrives asynchronously, so the test waits until the name field is no longer
        // empty before it compares anything.
        waitUntil(() -> text(root, R.id.tvCompanyName).length() > 0);
        MySelfBean me = server(api().getUserInfo());
        assertEquals(me.getNickname(), text(root, R.id.tvCompanyName));
        assertEquals(me.getWallet_info().getCan_money(), text(root, R.id.tvBalance));
        // Also checks that the tab wrote the fetched profile into UserCache.
        assertEquals(me.getNickname(), UserCache.instance.getStoreInfo().getNickname());

        click(root.findViewById(R.id.imgSet));
        assertEquals("com.qm.mine.ui.activity.SettingActivity", nextStarted().getComponent().getClassName());
        click(root.findViewById(R.id.itemAboutUs));
        assertEquals(1, nextStarted().getIntExtra("type", 0));
        click(root.findViewById(R.id.itemContactKeFu));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getData().toString());

        // An IntegerValue posted on the bus must update the unread badge, so 3 shows as the text
        // 3.
        EventBusHelper.INSTANCE.post(new IntegerValue(3));
        assertEquals("3", text(root, R.id.unReadCount));
        // The nickname is changed on the server first, and the update event then makes the tab
        // fetch again; the last line writes the old name back so later tests see the same profile.
        server(api().editUser("张三丰", null, 1));
        EventBusHelper.INSTANCE.post(new UserInfoUpdateEvent());
        waitUntil(() -> "张三丰".equals(text(root, R.id.tvCompanyName)));
        server(api().editUser(me.getNickname(), null, 1));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void aMenuItemWithoutATextSizeShowsItsTitleAt14sp() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineMenuItemView item = new MineMenuItemView(host);
        // At xxhdpi scaledDensity is 3 at normal font scale, so the expected size is 14 * 3 = 42
        // px, within 0.01 for float rounding.
        assertEquals(14 * host.getResources().getDisplayMetrics().scaledDensity, item.titleText.getTextSize(), 0.01f);
    }
}
