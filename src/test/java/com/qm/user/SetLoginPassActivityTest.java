/*
 * Tests resetting the login password. stepOne types the phone, requests a code, waits for the
 * resend countdown, enters the code the test server sent and moves on. The tests check that a code
 * requested for another account's phone is refused. They check that a full reset logs out and
 * leaves only the new password working. They also check that step two refuses empty and unequal
 * passwords locally.
 */
package com.qm.user;

import android.widget.TextView;

import app.util.SpUtils;

import com.qm.qmzb.R;
import com.qm.user.ui.activity.LoginActivity;
import com.qm.user.ui.activity.SetLoginPassStep1Activity;
import com.qm.user.ui.activity.SetLoginPassStep2Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Resetting the login password with an SMS code; unequal passwords are refused. */
public class SetLoginPassActivityTest extends UserTestCase {
    /** Step 1: the phone, "get code", the code the server sent, "next". */
    static void stepOne(SetLoginPassStep1Activity step1, String phone) {
        type(step1, R.id.edPhone, phone);
        TextView getCode = step1.findViewById(R.id.tvGetCode);
        click(getCode);
        // The countdown text appears only after the code request has gone through, so smsCode can
        // then read the code.
        waitUntil(() -> getCode.getText().toString().startsWith("(重新发送"));
        type(step1, R.id.edCode, smsCode(phone));
        click(step1.findViewById(R.id.tvNextStep));
    }

    /** A refused sms_code reaches the screen as the app's error toast with the server's message. */
    @Test
    public void aCodeForAnotherAccountsPhoneIsRefused() {
        // Logged in as a fresh account, then a code is requested for a different account's phone.
        login(register("abc123"), "abc123");
        SetLoginPassStep1Activity step1 = start(SetLoginPassStep1Activity.class);
        type(step1, R.id.edPhone, "13800000002");
        click(step1.findViewById(R.id.tvGetCode));
        waitUntil(() -> "手机号码与当前账号不一致".equals(toast()));
    }

    @Test
    public void resetsThePasswordThenTheNewOneLogsIn() {
        String phone = register("abc123");
        login(phone, "abc123");
        stepOne(start(SetLoginPassStep1Activity.class), phone);
        // Step two is started from the intent step one launched, so it keeps that intent's extras.
        SetLoginPassStep2Activity step2 = start(SetLoginPassStep2Activity.class, started(SetLoginPassStep2Activity.class.getName()));

        type(step2, R.id.edPassFirst, "new123");
        type(step2, R.id.edPassConfirm, "new123");
        click(step2.findViewById(R.id.tvConfirm));
        waitUntil(() -> "密码修改成功".equals(toast()));
        started(LoginActivity.class.getName());
        // A successful reset clears the stored token and returns to the login screen.
        assertTrue(SpUtils.getString("token").isEmpty());
        // refusal gives the server's error message, or null on success: the old password is
        // refused and the new one accepted.
        assertEquals("密码错误", refusal(() -> serverLogin(phone, "abc123")));
        assertEquals(null, refusal(() -> serverLogin(phone, "new123")));
    }

    @Test
    public void unequalPasswordsAreRefused() {
        // No login is needed, because these checks run before any request.
        SetLoginPassStep2Activity step2 = start(SetLoginPassStep2Activity.class);
        click(step2.findViewById(R.id.tvConfirm));
        assertEquals("请输入密码", toast());
        type(step2, R.id.edPassFirst, "new123");
        type(step2, R.id.edPassConfirm, "new124");
        click(step2.findViewById(R.id.tvConfirm));
        assertEquals("密码不一致", toast());
    }
}
