/*
 * Shared helpers for the mine tests, built on AppTestCase: they sign in through the real login
 * API, run the app's own Observables synchronously, start activities with Robolectric, and read
 * toasts, dialogs and started intents through Robolectric shadows. Every server or serverList call
 * blocks on the first emitted item, so tests get plain values in order. Started intents come from
 * one queue on the application shadow, and each nextStarted call takes the next one, so tests must
 * read them in the order they were started.
 */
package com.qm.mine;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import app.ext.ExtensionsKt;
import app.mine.api.MineApi;
import app.test.AppTestCase;
import app.user.UserManager;
import app.user.api.UserApi;

import com.qm.base.data.BaseResp;
import com.qm.provider.bean.UserInfo;

import io.reactivex.Observable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the mine tests: a session as the login screen keeps it, and the server's answers. */
public abstract class MineTestCase extends AppTestCase {
    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }


    /** Logs in with the app's own login call and keeps token and user as the login screen does. */
    protected static void login(String phone) {
        // The password and the last two arguments are fixed, so every test account must accept
        // 123456; an error answer becomes an exception from unwrapResult and fails the test here.
        UserInfo user = ExtensionsKt.unwrapResult(UserApi.holder.getApi().login(phone, "123456", "", 1)).blockingFirst();
        // Token and user both go through UserManager, so later API calls are made as this user.
        UserManager.Companion.getInstance().saveToken(user.getToken());
        UserManager.Companion.getInstance().saveUser(user);
    }

    /** The data of a call the app makes, as the logged-in user. */
    protected static <T> T server(Observable<BaseResp<T>> call) {
        // blockingFirst waits for the first item; an error from unwrapResult is rethrown to the
        // caller, which the attest tests rely on when they turn an ApiException into its error
        // code.
        return ExtensionsKt.unwrapResult(call).blockingFirst();
    }

    /** The list of a paged call the app makes, as the logged-in user. */
    protected static <T> T serverList(Observable<com.qm.base.data.BaseListResp<T>> call) {
        return ExtensionsKt.unwrapListResult(call).blockingFirst();
    }

    /** Lays the view out on a phone-sized screen, so that lists bind their rows. */
    protected static void layout(View view) {
        // 480 px wide exactly and at most 2400 px high; layout then uses the measured height, so a
        // list lays out only as many rows as fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    protected static MineApi api() {
        return MineApi.Companion.create();
    }

    protected static <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent(app(), type));
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup drives the activity through create, start, post-create and resume and makes it
        // visible, so the returned screen is already on show.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(View view) {
        view.performClick();
        // waitUntil is given a condition that already holds, so the click returns only after one
        // pass through waitUntil.
        waitUntil(() -> true);
    }

    /** The text of the latest toast, plain or the app's own tip view (ToastHelper). */
    protected static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A custom toast view holding tvTip is read first; otherwise the plain text of the latest
        // toast is returned.
        if (toast != null && toast.getView() != null && toast.getView().findViewById(com.qm.qmzb.R.id.tvTip) != null) {
            return ((android.widget.TextView) toast.getView().findViewById(com.qm.qmzb.R.id.tvTip)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity started, waiting for routes that ARouter starts after its interceptors. */
    protected static Intent awaitStarted() {
        // A one-element array lets the lambda store the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // Each pass takes one intent from the queue, and a pass that finds none takes nothing, so
        // the first intent that arrives is returned.
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Chooses the item at index in the option picker on screen and submits it. */
    protected static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Sets the value directly on the first NumberPicker in the dialog, without any scrolling.
        find(root, NumberPicker.class).setValue(index);
        Button submit = null;
        // Keeps the last Button in breadth-first order, so the submit button must be the last
        // Button reached in the dialog; if there is none, click gets null and throws.
        for (View v : all(root)) {
            if (v instanceof Button) {
                submit = (Button) v;
            }
        }
        click(submit);
    }

    private static <V extends View> V find(View root, Class<V> type) {
        for (View v : all(root)) {
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        // Fails the test with the type's simple name when no view of that type is in the tree.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static java.util.List<View> all(View root) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(root);
        // The list grows while it is walked, which gives a breadth-first traversal; children of a
        // NumberPicker are not added, so its inner widgets are never found by find or pick.
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup && !(out.get(i) instanceof NumberPicker)) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int j = 0; j < g.getChildCount(); j++) {
                    out.add(g.getChildAt(j));
                }
            }
        }
        return out;
    }
}
