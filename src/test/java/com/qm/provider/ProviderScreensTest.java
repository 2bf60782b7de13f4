/*
 * Tests the information and notice pages, the share sheet and the push receiver. Both pages render
 * HTML through WebView.loadDataWithBaseURL, which shownHtml reads back from Robolectric's shadow.
 * The information page either shows HTML passed as an extra or fetches its content by type, and
 * the notice page fetches by id. openedPush feeds a JPush notification-opened broadcast straight
 * into the receiver and returns whatever activity it started.
 */
package com.qm.provider;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.qm.provider.ui.activity.InformationDetailsActivity;
import com.qm.provider.ui.activity.NoticeDetailsActivity;
import com.qm.provider.ui.dialog.ShareBottomSheetDialogFragment;
import com.qm.provider.ui.receiver.QMZBJPshReceiver;
import com.qm.qmzb.R;

import app.test.AppTestCase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: the information and notice screens, the share sheet and the push receiver. */
public class ProviderScreensTest extends AppTestCase {

    private static String shownHtml(android.app.Activity activity) {
        // Reads only the last load and throws if none has happened yet, which is why fetched pages
        // are waited on first.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void informationPageShowsGivenHtmlOrLoadsTheFirstItemOfItsType() {
        Intent given = new Intent(RuntimeEnvironment.getApplication(), InformationDetailsActivity.class).putExtra("content", "<p>given</p>");
        // Given content is shown during setup, so it is read without waiting.
        assertEquals("<p>given</p>", shownHtml(Robolectric.buildActivity(InformationDetailsActivity.class, given).setup().get()));

        Intent about = new Intent(RuntimeEnvironment.getApplication(), InformationDetailsActivity.class).putExtra("type", 1);
        InformationDetailsActivity page = Robolectric.buildActivity(InformationDetailsActivity.class, about).setup().get();
        // With a type and no content, the page loads asynchronously, so the test waits for the
        // first load.
        waitUntil(() -> shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shownHtml(page).contains("本平台"));
    }

    @Test
    public void noticeDetailShowsTitleAndBodyAndSharesToWeChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailsActivity.class).putExtra("id", 21);
        NoticeDetailsActivity notice = Robolectric.buildActivity(NoticeDetailsActivity.class, intent).setup().get();
        // Runs 400 ms of posted looper work before waiting for the fetched bean.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitUntil(() -> notice.noticeBean != null);
        assertTrue(shownHtml(notice).contains("平台任务结算时间调整通知"));

        notice.findViewById(R.id.imgShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is looked up by its class name, which is its fragment tag.
        ShareBottomSheetDialogFragment sheet = (ShareBottomSheetDialogFragment) notice.getSupportFragmentManager()
                .findFragmentByTag(ShareBottomSheetDialogFragment.class.getName());
        sheet.getView().findViewById(R.id.llWeChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No WeChat app is installed in the test environment, so sharing reports it missing.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // Either way, the sheet must be gone or hidden after the tap.
        assertTrue(!sheet.isAdded() || !sheet.isVisible());
    }

    private static Intent openedPush(String extra) {
        // The payload travels as a JSON string in the JPush extra.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", extra);
        new QMZBJPshReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the receiver started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void openedTaskPushOpensTheTask() {
        // A type 1 push with an id opens the task details carrying that id.
        Intent task = openedPush("{\"type\":\"1\",\"id\":\"5\"}");
        assertEquals("com.qm.kind.ui.activity.KindTaskDetailsActivity", task.getComponent().getClassName());
        assertEquals("5", task.getStringExtra("id"));
    }

    @Test
    public void otherPushesOpenNothing() {
        // Another type, or type 1 without an id, starts nothing.
        assertNull(openedPush("{\"type\":\"2\",\"id\":\"5\"}"));
        assertNull(openedPush("{\"type\":\"1\"}"));
    }
}
