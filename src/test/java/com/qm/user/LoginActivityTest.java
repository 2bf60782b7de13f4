package com.qm.user;

import app.common.LoadingDialog;
import app.common.UserCache;
import app.util.SpUtils;

import com.qm.qmzb.R;
import com.qm.user.ui.activity.LoginActivity;
import com.qm.user.ui.activity.SetLoginPassStep1Activity;
import com.qm.user.ui.activity.SignUpActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Logging in keeps token and user and opens the main screen; the refused cases. */
public class LoginActivityTest extends UserTestCase {
    private LoginActivity screen;

    private void submit(String phone, String password) {
        type(screen, R.id.edPhone, phone);
        type(screen, R.id.edPass, password);
        click(screen.findViewById(R.id.tvLogin));
    }

    @Test
    public void logsInAndOpensMain() {
        screen = start(LoginActivity.class);
        click(screen.findViewById(R.id.tvSignUp));
        started(SignUpActivity.class.getName());
        click(screen.findViewById(R.id.tvForgetPass));
        started(SetLoginPassStep1Activity.class.getName());

        submit("13800000002", "123456");
        started("com.qm.qmzb.MainActivity");
        assertEquals(2, UserCache.instance.getUserInfo().getId());
        assertFalse(SpUtils.getString("token").isEmpty());
        assertNull(LoadingDialog.getInstance().dialog);
    }

    @Test
    public void refusedCases() {
        screen = start(LoginActivity.class);
        submit("", "123456");
        assertEquals("请输入手机号码", toast());
        submit("12345", "123456");
        assertEquals("手机号码不合法", toast());
        submit("13800000002", "");
        assertEquals("请输入登录密码", toast());

        submit("13800000002", "wrong1");
        waitUntil(() -> "密码错误".equals(toast()));
        assertNull(LoadingDialog.getInstance().dialog);
        assertNull(UserCache.instance.getUserInfo());
        assertFalse(screen.isFinishing());
    }
}
