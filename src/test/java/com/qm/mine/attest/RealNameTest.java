package com.qm.mine.attest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.qm.mine.ui.activity.attest.ALiPayCertifyResultActivity;
import com.qm.mine.ui.activity.attest.AttestCenterActivity;
import com.qm.mine.ui.activity.attest.AttestRealNameActivity;
import com.qm.mine.view.ExpCellView;
import com.qm.qmzb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the real-name check, handed to Alipay (a stand-in app here) and back. */
public class RealNameTest extends AttestTestCase {
    /**
     * Starts the real-name screen, fills name and ID, and taps next; callers check the toast or
     * the finishing state.
     */
    private static AttestRealNameActivity submit(String idNo) {
        AttestRealNameActivity screen = start(AttestRealNameActivity.class);
        ((ExpCellView) screen.findViewById(R.id.cellRealName)).setContent("李雷");
        ((ExpCellView) screen.findViewById(R.id.cellIdNum)).setContent(idNo);
        click(screen.findViewById(R.id.tvNextStep));
        return screen;
    }

    @Test
    public void opensTheVerificationAndRecordsItOnReturn() {
        newUser();
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "alipay.standin";
        alipay.activityInfo.name = "alipay.standin.Verify";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://")), alipay);
        AttestCenterActivity centre = start(AttestCenterActivity.class);
        // Waits for the centre's first load to report status 2 before submitting.
        waitUntil(() -> centre.adapter.getRealNameAttestStatus() == 2);

        AttestRealNameActivity screen = submit("110101199003071234");
        waitUntil(screen::isFinishing);
        // The two started intents can come in either order, so the alipays one is picked by its
        // scheme and the other must be the result screen.
        Intent first = nextStarted(), second = nextStarted();
        Intent link = "alipays".equals(first.getScheme()) ? first : second;
        assertEquals(ALiPayCertifyResultActivity.class.getName(), (link == first ? second : first).getComponent().getClassName());
        // Exactly two activities are started.
        assertNull(nextStarted());

        // Alipay sends the user back to the return URL the app gave, which the manifest routes to the result screen
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(Uri.parse(link.getDataString()).getQueryParameter("url")));
        // resolveActivity goes through the manifest's intent filters; the URL comes from the url
        // query parameter inside the alipays link.
        assertEquals(ALiPayCertifyResultActivity.class.getName(), app().getPackageManager().resolveActivity(back, 0).activityInfo.name);
        // After setup, newIntent delivers the return URL through onNewIntent rather than as the
        // launch intent.
        ActivityController<ALiPayCertifyResultActivity> result = Robolectric.buildActivity(ALiPayCertifyResultActivity.class).setup();
        result.newIntent(back);
        // The centre's status moves to 1 only once the result screen has reported back, and the
        // server must agree.
        waitUntil(() -> centre.adapter.getRealNameAttestStatus() == 1);
        assertEquals(1, server(api().getCertification()).is_real_name());
    }

    @Test
    public void refusesAShortIdNumber() {
        newUser();
        // 17 digits: the valid number above without its last digit.
        AttestRealNameActivity screen = submit("11010119900307123");
        assertEquals("请输入正确的身份证号", toast());
        assertFalse(screen.isFinishing());
        // A refused ID starts no activity.
        assertNull(nextStarted());
    }
}
