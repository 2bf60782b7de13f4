/*
 * Drives the withdrawal-password step-two screen against a running server through both ways of
 * reaching it. One test opens it directly and checks the mismatch refusal before a matching pair
 * is accepted. The other sets a password through the API, walks the forgotten-password flow and
 * types a new one. Each test then checks the result on the server by attempting a withdrawal. An
 * insufficient-balance refusal shows the password check was passed, and a wrong-password refusal
 * shows it was not.
 */
package com.qm.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ext.ExtensionsKt;
import app.mine.api.MineApi;
import app.user.api.UserApi;

import com.qm.mine.ui.activity.ForgetPasswordAction;
import com.qm.mine.ui.activity.WithDrawMoneyActivity;
import com.qm.qmzb.R;
import com.qm.user.ui.activity.SetLoginPassStep1Activity;
import com.qm.user.ui.activity.SetWithDrawMoneyPassStep2Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Setting the withdrawal password from settings, and changing it with an SMS code when forgotten. */
public class SetWithDrawMoneyPassActivityTest extends UserTestCase {
    /** What the server says to a withdrawal of 1 with that password (an empty wallet if it is right). */
    private static String withdraw(String password) {
        // Withdraws 1 by type 1 with the given password and answers the server's refusal text; a
        // call that succeeds would answer null and fail the assertions.
        return refusal(() -> ExtensionsKt.unwrapResult(MineApi.Companion.create().extractMoney(password, "1", 1)).blockingFirst());
    }

    @Test
    public void setsItFromSettings() {
        // register answers the freshly created phone, so the session kept here belongs to a new
        // account whose login password is abc123.
        login(register("abc123"), "abc123");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SetWithDrawMoneyPassStep2Activity.class);
        // The extra intoWay 1 is what this test expects to produce the set title asserted next.
        SetWithDrawMoneyPassStep2Activity screen = start(SetWithDrawMoneyPassStep2Activity.class, intent.putExtra("intoWay", 1));
        assertEquals("设置提现密码", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        type(screen, R.id.edPassFirst, "112233");
        // The confirm value differs from the first by one digit, so the first tap must be refused
        // with the mismatch toast.
        type(screen, R.id.edPassConfirm, "112234");
        click(screen.findViewById(R.id.tvConfirm));
        assertEquals("密码不一致", toast());
        type(screen, R.id.edPassConfirm, "112233");
        click(screen.findViewById(R.id.tvConfirm));
        // Waiting for the screen to finish lets the server call complete before the success toast
        // is read.
        waitUntil(screen::isFinishing);
        assertEquals("设置密码成功", toast());
        // The refusal names the balance, not the password, so the server now holds 112233.
        assertEquals("可提现余额不足", withdraw("112233"));
    }

    @Test
    public void forgottenOneIsChangedWithACode() {
        String phone = register("abc123");
        login(phone, "abc123");
        // Sets 112233 through the API, so the flow below starts from an account that already has a
        // withdrawal password.
        ExtensionsKt.unwrapResult(UserApi.holder.getApi().setWithdrawalPass("112233", "112233")).blockingFirst();
        ForgetPasswordAction.INSTANCE.invoke();
        // The action is expected to start step one; started waits for that intent, and the screen
        // is built from it.
        SetLoginPassStep1Activity step1 = start(SetLoginPassStep1Activity.class, started(SetLoginPassStep1Activity.class.getName()));
        // Step one is filled as in SetLoginPassActivityTest, after which the app is expected to
        // start step two with the intent used below.
        SetLoginPassActivityTest.stepOne(step1, phone);
        SetWithDrawMoneyPassStep2Activity screen = start(SetWithDrawMoneyPassStep2Activity.class,
                started(SetWithDrawMoneyPassStep2Activity.class.getName()));
        assertEquals("修改提现密码", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        // In this mode the group is hidden, and only edPassFirst is typed before confirming.
        assertEquals(View.GONE, screen.findViewById(R.id.group).getVisibility());
        type(screen, R.id.edPassFirst, "445566");
        click(screen.findViewById(R.id.tvConfirm));
        // Waiting for the withdrawal screen to start also waits for the change to be accepted.
        started(WithDrawMoneyActivity.class.getName());
        assertEquals("密码修改成功", toast());
        // The new password passes the password check, and the old one is now refused as wrong.
        assertEquals("可提现余额不足", withdraw("445566"));
        assertEquals("提现密码错误", withdraw("112233"));
    }
}
