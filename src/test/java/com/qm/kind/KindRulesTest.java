/*
 * Checks three behaviours of the task screens against the test server. The price filter dialog
 * rejects a start above the end and stays open. A next-page request that fails moves the page
 * counter back, so the same page is fetched again. A sign-up by a user whose certification is
 * under review ends with the certification dialog.
 */
package com.qm.kind;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qm.kind.ui.activity.KindMyBindTaskActivity;
import com.qm.kind.ui.activity.KindTaskDetailsActivity;
import com.qm.kind.ui.dialog.GoToAttestDialogFragment;
import com.qm.kind.ui.dialog.PriceDialogActivity;
import com.qm.qmzb.R;

import android.content.Intent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The rules the task screens rest on: the price range, paging after a failed page, the attest answer. */
public class KindRulesTest extends KindTestCase {
    @Test
    public void refusesAPriceRangeThatStartsAboveItsEnd() {
        PriceDialogActivity price = start(PriceDialogActivity.class, intent(PriceDialogActivity.class)
                .putExtra("startMoney", "50").putExtra("endMoney", "10"));
        // Start 50 and end 10 both arrive through the intent, so confirming at once reaches the
        // range check.
        click(price.findViewById(R.id.tvConfirm));
        assertEquals("结束金额必须大于等于开始金额", toast());
        assertFalse(price.isFinishing());
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        KindMyBindTaskActivity screen = start(KindMyBindTaskActivity.class, intent(KindMyBindTaskActivity.class).putExtra("id", 1));
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        waitUntil(() -> !refresh.isRefreshing());
        // the next page with a money bound the server refuses
        screen.getPresenter().loadTaskList(null, 1, null, null, false, null, null, null, "abc", null, null);
        // The counter already reads 2 right after the request is sent, before any answer has come
        // back.
        assertEquals(2, screen.getPresenter().taskPage);
        // Once the refused answer is handled the counter is back at 1, so the next load asks for
        // page 2 again.
        waitUntil(() -> screen.getPresenter().taskPage == 1);
        assertEquals("金额格式不正确", toast());
    }

    @Test
    public void signingUpWhileCertificationIsUnderReviewOffersCertification() {
        login("13800000003");
        KindTaskDetailsActivity screen = start(KindTaskDetailsActivity.class, intent(KindTaskDetailsActivity.class).putExtra("id", "1"));
        later(200);
        waitUntil(() -> screen.findViewById(R.id.llAtOnceApply).isShown());
        click(screen.findViewById(R.id.llAtOnceApply));
        // Answers the started screen with a signed page URL, as the agreement screen would; the
        // sign-up that follows meets the pending certification.
        shadowOf(screen).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("signNameImage", "http://x/c.jpg"));
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(GoToAttestDialogFragment.class.getName()) != null);
    }
}
