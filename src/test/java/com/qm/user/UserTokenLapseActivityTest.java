/*
 * Checks how the order screen reacts to the session it finds. A saved token the server rejects
 * makes the app clear the cached user and open the lapse screen, whose buttons lead to login or to
 * the main activity. With no session at all, the order screen opens login directly.
 */
package com.qm.user;

import android.content.Intent;
import android.widget.TextView;

import app.common.UserCache;
import app.user.UserManager;

import com.qm.order.ui.acitivty.OrderActivity;
import com.qm.provider.bean.UserInfo;
import com.qm.provider.ui.activity.UserTokenLapseActivity;
import com.qm.qmzb.R;
import com.qm.user.ui.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A lapsed session logs out and shows the lapse screen; no session at all opens the login screen. */
public class UserTokenLapseActivityTest extends UserTestCase {
    @Test
    public void lapsedSessionShowsTheLapseScreen() {
        // A token the server does not know, together with a locally saved user, imitates a lapsed
        // session.
        UserManager.Companion.getInstance().saveToken("lapsed");
        UserManager.Companion.getInstance().saveUser(new UserInfo("lapsed", 1, "张三", ""));
        start(OrderActivity.class);
        Intent lapse = started(UserTokenLapseActivity.class.getName());
        // The lapse must also clear the cached user.
        assertNull(UserCache.instance.getUserInfo());

        UserTokenLapseActivity screen = start(UserTokenLapseActivity.class, lapse);
        assertEquals("登录已失效，请重新登录", ((TextView) screen.findViewById(R.id.tvContent)).getText().toString());
        click(screen.findViewById(R.id.tvReLogin));
        started(LoginActivity.class.getName());
        assertTrue(screen.isFinishing());
        // The same intent builds a fresh lapse screen to test its other button.
        click(start(UserTokenLapseActivity.class, lapse).findViewById(R.id.tvNoLogin));
        started("com.qm.qmzb.MainActivity");
    }

    @Test
    public void noSessionOpensLogin() {
        start(OrderActivity.class);
        started(LoginActivity.class.getName());
    }
}
