/*
 * Tests the login screen: its links to sign-up and password reset, and a successful login that
 * stores the token and user and opens the main screen. It also covers the local validation
 * messages and a wrong password. One test checks that the shared LoadingDialog attaches to the
 * current screen after another screen left one behind. Another checks how the phone field handles
 * spaces when formatting is on.
 */
package com.qm.user;

import android.content.ContextWrapper;

import app.common.LoadingDialog;
import app.common.UserCache;
import app.util.SpUtils;

import com.qm.provider.view.ClearEditText;
import com.qm.qmzb.R;
import com.qm.user.ui.activity.LoginActivity;
import com.qm.user.ui.activity.SetLoginPassStep1Activity;
import com.qm.user.ui.activity.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** Logging in keeps token and user and opens the main screen; the refused cases. */
public class LoginActivityTest extends UserTestCase {
    /**
     * Each test sets this before calling submit.
     */
    private LoginActivity screen;

    private void submit(String phone, String password) {
        type(screen, R.id.edPhone, phone);
        type(screen, R.id.edPass, password);
        click(screen.findViewById(R.id.tvLogin));
    }

    @Test
    public void logsInAndOpensMain() {
        screen = start(LoginActivity.class);
        // Each link only records a started intent; started checks that the expected screen was
        // asked for.
        click(screen.findViewById(R.id.tvSignUp));
        started(SignUpActivity.class.getName());
        click(screen.findViewById(R.id.tvForgetPass));
        started(SetLoginPassStep1Activity.class.getName());

        submit("13800000002", "123456");
        started("com.qm.qmzb.MainActivity");
        // The user with this phone has id 2 on the test server.
        assertEquals(2, UserCache.instance.getUserInfo().getId());
        assertFalse(SpUtils.getString("token").isEmpty());
        // The shared dialog is cleared once the request ends.
        assertNull(LoadingDialog.getInstance().dialog);
    }

    @Test
    public void refusedCases() {
        screen = start(LoginActivity.class);
        // The three local checks run in this order: empty phone, invalid phone, empty password.
        // Each toast is read at once.
        submit("", "123456");
        assertEquals("请输入手机号码", toast());
        submit("12345", "123456");
        assertEquals("手机号码不合法", toast());
        submit("13800000002", "");
        assertEquals("请输入登录密码", toast());

        // A wrong password is refused by the server, so the toast is awaited; afterwards nothing
        // is cached and the screen stays open.
        submit("13800000002", "wrong1");
        waitUntil(() -> "密码错误".equals(toast()));
        assertNull(LoadingDialog.getInstance().dialog);
        assertNull(UserCache.instance.getUserInfo());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void loadingShowsOnTheLoginScreenAfterAFinishedScreenLeftItsOwnUp() {
        // A sign-up screen shows the shared dialog and is destroyed without dismissing it, leaving
        // that dialog tied to a finished activity.
        ActivityController<SignUpActivity> signUp = Robolectric.buildActivity(SignUpActivity.class).setup();
        LoadingDialog.getInstance().show(signUp.get());
        signUp.get().finish();
        signUp.pause().stop().destroy();

        screen = start(LoginActivity.class);
        type(screen, R.id.edPhone, "13800000002");
        type(screen, R.id.edPass, "wrong1");
        screen.findViewById(R.id.tvLogin).performClick();
        // The dialog shown during login must have the login screen as its base context, not the
        // destroyed screen.
        assertSame(screen, ((ContextWrapper) LoadingDialog.getInstance().dialog.getContext()).getBaseContext());
        waitUntil(() -> "密码错误".equals(toast()));
        assertNull(LoadingDialog.getInstance().dialog);
    }

    @Test
    public void formattedPhoneFieldTakesALeadingSpace() {
        screen = start(LoginActivity.class);
        ClearEditText phone = screen.findViewById(R.id.edPhone);
        // With formatting on, a leading space is dropped, and so is a space typed after one digit;
        // the cursor stays after the digit.
        phone.formatEnabled = true;
        phone.append(" ");
        assertEquals("", phone.getText().toString());
        phone.append("1");
        phone.append(" ");
        assertEquals("1", phone.getText().toString());
        assertEquals(1, phone.getSelectionStart());
    }
}
