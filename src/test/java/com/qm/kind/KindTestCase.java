/*
 * Helpers shared by the task tests on top of AppTestCase. A session is opened through the app's
 * own login call and stored in UserManager, so screens started afterwards find it. Screens are
 * then built fully through Robolectric and driven by taps and looper time. What they did is read
 * back through their text views, toasts, started intents and list rows.
 */
package com.qm.kind;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.ExtensionsKt;
import app.test.AppTestCase;
import app.user.UserManager;
import app.user.api.UserApi;

import com.qm.provider.bean.UserInfo;
import com.qm.qmzb.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the task tests: a session as the login screen keeps it, screens, clicks, lists. */
public abstract class KindTestCase extends AppTestCase {
    /** Logs in with the app's own login call and keeps token and user as the login screen does. */
    protected static void login(String phone) {
        // Every test account uses the same password; blockingFirst makes the login call
        // synchronous, and unwrapResult yields the user with its token.
        UserInfo user = ExtensionsKt.unwrapResult(UserApi.holder.getApi().login(phone, "123456", "", 1)).blockingFirst();
        UserManager.Companion.getInstance().saveToken(user.getToken());
        UserManager.Companion.getInstance().saveUser(user);
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup runs the activity through create, start and resume and makes it visible, so the
        // returned screen can be tapped at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Lets delayed posts (the screens wait 200-300 ms before loading) run. */
    protected static void later(long ms) {
        // Moves the main looper's clock on by ms and runs whatever falls due; later(200) lets a
        // post delayed by 200 ms fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap: a disabled view takes none. */
    protected static void click(View view) {
        // performClick calls the listener even on a disabled view, so this assertion is what makes
        // such a tap fail the test.
        assertTrue(view.isEnabled());
        view.performClick();
        waitUntil(() -> true);
    }

    /** The latest toast's text; the app's own toasts (ToastHelper) carry it in their view's tvTip. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast, or one without a custom view or tvTip, tip is null and the plain toast
        // text is used instead.
        View tip = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tvTip);
        return tip != null ? ((TextView) tip).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted() {
        // Each call takes the next started intent off the application's queue, so two calls give
        // two different intents; null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts of the TextViews under a view, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A TextView is taken whole and not searched further; a ViewGroup's children are visited
        // depth first in child order.
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Lays the list out and returns the text of a view in row i. */
    protected static String rowText(RecyclerView list, int i, int id) {
        // Gives the list an exact 1080 by 4000 pixel size and lays it out, so it binds rows into
        // view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Null for a row beyond what 4000 pixels hold, which makes the next line throw
        // NullPointerException.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
