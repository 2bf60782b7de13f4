/*
 * Exercises the sign-up screen against the running server. It covers the agreement link, the code
 * button's countdown and signing up with the code the server issued, then checks the new account
 * by logging in. It also checks the refusals for a malformed phone, an empty or wrong code and an
 * already registered phone.
 */
package com.qm.user;

import android.widget.TextView;

import com.qm.provider.ui.activity.InformationDetailsActivity;
import com.qm.qmzb.R;
import com.qm.user.ui.activity.SignUpActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Signing up with an SMS code; the new account logs in; refused codes and phones. */
public class SignUpActivityTest extends UserTestCase {
    @Test
    public void newPhoneSignsUpAndLogsIn() {
        SignUpActivity screen = start(SignUpActivity.class);
        click(screen.findViewById(R.id.tvAgreement));
        // The agreement link must start the information screen with type 8; 0 is the fallback, so
        // a missing extra fails.
        assertEquals(8, started(InformationDetailsActivity.class.getName()).getIntExtra("type", 0));

        String phone = newPhone();
        type(screen, R.id.edPhone, phone);
        TextView getCode = screen.findViewById(R.id.tvGetCode);
        click(getCode);
        // The button's label changing to the resend countdown shows the code request has come
        // back.
        waitUntil(() -> getCode.getText().toString().startsWith("(重新发送"));
        assertFalse(getCode.isEnabled());
        // The code is read from the server for this phone, so no real message is needed.
        type(screen, R.id.edCode, smsCode(phone));
        type(screen, R.id.edPass, "abc123");
        click(screen.findViewById(R.id.tvLogin));
        waitUntil(screen::isFinishing);
        assertEquals("注册成功", toast());
        // The nickname is built from the phone's last four digits: newPhone yields 11 digits, so
        // substring(7) of 13912340005 is 0005.
        assertEquals("用户" + phone.substring(7), serverLogin(phone, "abc123").getNickname());
    }

    @Test
    public void refusedCases() {
        SignUpActivity screen = start(SignUpActivity.class);
        type(screen, R.id.edPhone, "123");
        click(screen.findViewById(R.id.tvGetCode));
        assertEquals("请输入正确的手机号码", toast());

        String phone = newPhone();
        type(screen, R.id.edPhone, phone);
        // Emptying the code checks the empty-code refusal before the wrong-code case below.
        type(screen, R.id.edCode, "");
        click(screen.findViewById(R.id.tvLogin));
        assertEquals("请输入验证码", toast());
        type(screen, R.id.edCode, "000000");
        type(screen, R.id.edPass, "abc123");
        click(screen.findViewById(R.id.tvLogin));
        // The wrong code is refused by the server, so the toast is awaited rather than read at
        // once.
        waitUntil(() -> "验证码错误".equals(toast()));
        // The refused sign-up must create no account, so a login is refused as unregistered.
        assertEquals("该手机号未注册", refusal(() -> serverLogin(phone, "abc123")));

        // This test expects 13800000001 to be registered already, so sign-up is refused and the
        // screen stays open.
        type(screen, R.id.edPhone, "13800000001");
        click(screen.findViewById(R.id.tvLogin));
        waitUntil(() -> "该手机号已注册".equals(toast()));
        assertFalse(screen.isFinishing());
    }
}
