/*
 * Gives the account tests their shared helpers. Activities are built through Robolectric's full
 * lifecycle, and text is typed by setting it on the view. Clicks reset the app's debounce first,
 * and toasts and started intents are read back from Robolectric's shadows. Account helpers call
 * the running server through the app's own API objects, so a test can register, log in and read
 * SMS codes without using the UI.
 */
package com.qm.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.api.LoginApi;
import app.click.DebouncedClickListener;
import app.ext.ExtensionsKt;
import app.rx.ApiException;
import app.test.AppTestCase;
import app.user.UserManager;
import app.user.api.UserApi;

import backend.Backend;

import com.qm.provider.bean.UserInfo;
import com.qm.qmzb.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account and order tests: screens, typing, clicks, toasts, accounts on the server. */
public abstract class UserTestCase extends AppTestCase {
    /**
     * Counter for newPhone; it is static, so it is shared by every test class in one JVM.
     */
    private static int phones;

    protected static <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so its views can be
        // used at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap as a user makes it (the app ignores a second tap on a view within a second). */
    protected static void click(View view) {
        View.OnClickListener l = shadowOf(view).getOnClickListener();
        // Clearing lastClickTime stops quick consecutive clicks in a test from being swallowed by
        // the debounce.
        if (l instanceof DebouncedClickListener) {
            ((DebouncedClickListener) l).lastClickTime = 0;
        }
        view.performClick();
        waitUntil(() -> true);
    }

    /** The text of the last toast, plain or the app's own (ToastHelper). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // The app's own toast carries a custom view holding tvTip; when the latest toast has none,
        // the plain toast text is used.
        View v = t == null ? null : t.getView();
        TextView tip = v == null ? null : v.findViewById(R.id.tvTip);
        return tip != null ? tip.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the app starts the activity of that class and answers its intent. */
    protected static Intent started(String className) {
        // A one-slot array lets the lambda record the match, because locals captured by a lambda
        // must be effectively final.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Every check drains all started intents and keeps the last matching one; intents for
            // other classes are consumed along the way.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static String newPhone() {
        // Builds 139, then the current second count modulo 10000, then the counter, each padded to
        // four digits: at 1700012345 s on the third call this gives 13923450003.
        return String.format("139%04d%04d", (System.currentTimeMillis() / 1000) % 10000, ++phones);
    }

    protected static String smsCode(String phone) {
        return Backend.lastSmsCode(baseUrl, phone);
    }

    /** Signs a new phone up through the app's own calls; answers the phone. */
    protected static String register(String password) {
        String phone = newPhone();
        // A code must be issued first so that the register call can send the code the server holds
        // for this phone.
        ExtensionsKt.unwrapResult(LoginApi.holder.getApi().sendSmsCode(phone)).blockingFirst();
        ExtensionsKt.unwrapResult(UserApi.holder.getApi().register(phone, password, smsCode(phone), "")).blockingFirst();
        return phone;
    }

    /** The server's login answer (throws the server's refusal). */
    protected static UserInfo serverLogin(String phone, String password) {
        return ExtensionsKt.unwrapResult(UserApi.holder.getApi().login(phone, password, "", 1)).blockingFirst();
    }

    /** Keeps a session as the login screen does. */
    protected static void login(String phone, String password) {
        UserInfo user = serverLogin(phone, password);
        // The token and the user are both stored, so later API calls and screens see a session.
        UserManager.Companion.getInstance().saveToken(user.getToken());
        UserManager.Companion.getInstance().saveUser(user);
    }

    /** The server's refusal message for the call, or null if it succeeds. */
    protected static String refusal(Runnable call) {
        // Only ApiException is turned into a message; any other failure propagates and fails the
        // test.
        try {
            call.run();
            return null;
        } catch (ApiException e) {
            return e.getErrorMsg();
        }
    }
}
