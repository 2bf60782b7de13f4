/*
 * Drives the task details screen through the tests' session and the test server. The tests chain
 * the agreement and signature screens by hand: each started intent is taken off the queue, that
 * screen is started, and its result is handed back to the screen that asked for it. A signed,
 * uploaded page leads to an order on the server, and an uncertified user is sent to certification.
 * A signed page that can't be compressed is reported, and sharing to WeChat is refused when it is
 * not installed.
 */
package com.qm.kind;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.ExtensionsKt;
import app.order.api.OrderApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qm.kind.ui.activity.KindAgreementContentActivity;
import com.qm.kind.ui.activity.KindTaskDetailsActivity;
import com.qm.kind.ui.activity.SignNameActivity;
import com.qm.kind.ui.dialog.GoToAttestDialogFragment;
import com.qm.order.bean.OrderBean;
import com.qm.provider.bean.KindTaskBean;
import com.qm.provider.ui.dialog.ShareBottomSheetDialogFragment;
import com.qm.provider.view.SignatureView;
import com.qm.qmzb.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The task details screen: what it shows, signing up (agreement, signature, upload), the attest answer, sharing. */
public class KindTaskDetailsActivityTest extends KindTestCase {
    /**
     * Set by open and read by signUpWith and shown, so open has to run before either of them.
     */
    private KindTaskDetailsActivity screen;

    private void open(String id) {
        screen = start(KindTaskDetailsActivity.class, intent(KindTaskDetailsActivity.class).putExtra("id", id));
        // The details load is posted with a delay, so the main looper is moved on 200 ms before
        // the wait below.
        later(200);
        RecyclerView others = screen.findViewById(R.id.recyclerView);
        // open takes the other-tasks list having an adapter as the sign that the screen is ready.
        waitUntil(() -> others.getAdapter() != null);
    }

    /** Taps sign-up and answers it as the agreement screen does, with the uploaded page's URL. */
    private void signUpWith(String url) {
        click(screen.findViewById(R.id.llAtOnceApply));
        Intent agreement = nextStarted();
        // The first screen the tap starts has to be the agreement screen.
        assertEquals(KindAgreementContentActivity.class.getName(), agreement.getComponent().getClassName());
        // RESULT_OK with the URL under signNameImage, the same key the real agreement screen's
        // result carries in signsUpWithTheSignedAgreement.
        shadowOf(screen).receiveResult(agreement, Activity.RESULT_OK, new Intent().putExtra("signNameImage", url));
    }

    private DialogFragment shown(Class<?> type) {
        // Dialogs are looked up with their class name as the tag, so the wait ends once the dialog
        // has been added.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    @Test
    public void showsTheTaskAndSendsTheUncertifiedToCertification() {
        login("13800000002");
        open("3");
        assertEquals("新应用注册推广", text(screen, R.id.tvTaskName));
        assertEquals("15.00/单", text(screen, R.id.tvMoney));
        assertEquals("杭州市", text(screen, R.id.tvAddress));
        assertEquals("500人", text(screen, R.id.tvTaskCunt));
        assertEquals("所有人可接单", text(screen, R.id.tvSpecifiedPeople));
        assertEquals("杭州示例信息技术有限公司", text(screen, R.id.tvCompanyName));
        // The company phone is shown with its middle four digits masked.
        assertEquals("139****0001", text(screen, R.id.tvCompanyPhone));
        assertEquals("立即报名", text(screen, R.id.tvStatus));
        RecyclerView others = screen.findViewById(R.id.recyclerView);
        assertFalse(((BaseQuickAdapter<?, ?>) others.getAdapter()).getData().isEmpty());
        // The other-tasks list must never include the task being shown, here id 3.
        for (Object task : ((BaseQuickAdapter<?, ?>) others.getAdapter()).getData()) {
            assertTrue(((KindTaskBean) task).getId() != 3);
        }
        // rowText lays the list out first, because rows get view holders only after layout.
        assertTrue(rowText(others, 0, R.id.tvEndTime).startsWith("报名截止时间："));

        signUpWith("http://x/contract.jpg");
        // This user is not certified, so the sign-up answer brings up the certification dialog
        // instead of signing up.
        DialogFragment attest = shown(GoToAttestDialogFragment.class);
        click(attest.requireView().findViewById(R.id.tvConfirm));
        // Confirming opens the certification screen, checked by its full class name.
        assertEquals("com.qm.mine.ui.activity.attest.AttestCenterActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the signed page is drawn, saved and put in the media store
    public void signsUpWithTheSignedAgreement() throws InterruptedException {
        login("13800000001");
        // Saving the signed page writes to storage, so the application is granted write access up
        // front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("12");
        assertEquals("立即报名", text(screen, R.id.tvStatus));
        click(screen.findViewById(R.id.llAtOnceApply));
        Intent toAgreement = nextStarted();
        KindAgreementContentActivity agreement = start(KindAgreementContentActivity.class, toAgreement);
        // Agreeing stays disabled until a signature has been added.
        assertFalse(agreement.findViewById(R.id.tvAgree).isEnabled());

        click(agreement.findViewById(R.id.tvSignName));
        Intent toPad = nextStarted();
        SignNameActivity pad = start(SignNameActivity.class, toPad);
        click(pad.findViewById(R.id.tvConfirm));
        // Confirming a pad with nothing drawn only warns.
        assertEquals("请在中间区域绘制签名", toast());
        SignatureView signature = pad.findViewById(R.id.signView);
        long t = SystemClock.uptimeMillis();
        // One stroke from (20, 20) to (120, 80) in view pixels, with its events 10 ms apart,
        // counts as a signature.
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 80, 0));
        Thread.sleep(1000); // the confirm button takes one click a second
        pad.findViewById(R.id.tvConfirm).performClick();
        waitUntil(pad::isFinishing);

        // The pad's own result intent answers the intent that started the pad.
        shadowOf(agreement).receiveResult(toPad, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        // Lets the agreement screen's delayed work run before Agree is expected to become enabled.
        later(300);
        View agree = agreement.findViewById(R.id.tvAgree);
        waitUntil(agree::isEnabled);
        click(agree);
        String url = shadowOf(agreement).getResultIntent().getStringExtra("signNameImage");
        // The returned page address has to begin with the inherited baseUrl; the address doubles
        // as the assertion message, so a failure shows it.
        assertTrue(url, url.startsWith(baseUrl));

        // Completes the chain: the agreement's result answers the details screen's first started
        // intent, and that sends the sign-up.
        shadowOf(screen).receiveResult(toAgreement, Activity.RESULT_OK, shadowOf(agreement).getResultIntent());
        waitUntil(() -> "报名成功".equals(text(screen, R.id.tvStatus)));
        // After a successful sign-up the button is disabled, so a second sign-up can't be tapped.
        assertFalse(screen.findViewById(R.id.llAtOnceApply).isEnabled());
        // the order (state 1) that the orders tab lists
        OrderBean order = ExtensionsKt.unwrapListResult(OrderApi.Companion.getOrderApi().getOrderListData(1, 1, 10)).blockingFirst().get(0);
        // The first order listed has to belong to task 12, the task just signed up for.
        assertEquals(12, order.getTask_id());
    }

    @Test
    public void theSignaturesPictureStaysUsable() {
        SignNameActivity pad = start(SignNameActivity.class, intent(SignNameActivity.class));
        SignatureView signature = pad.findViewById(R.id.signView);
        long t = SystemClock.uptimeMillis();
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        // Reads the picture mid-stroke, after a move but before any up event.
        Bitmap picture = signature.getBitmap();
        assertFalse(picture.isRecycled());
        // Reading it must not recycle it, and its width matches the view it was drawn in.
        assertEquals(signature.getWidth(), picture.getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the signed page is drawn and saved
    public void aSignedPageThatCannotBeCompressedSaysSo() throws Exception {
        login("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // storage refuses the compressor's folder: a file stands where it goes
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "luban_disk_cache").createNewFile();
        // A contract of 300 numbered clauses, so the drawn signed page is long.
        StringBuilder contract = new StringBuilder();
        for (int i = 1; i <= 300; i++) {
            contract.append("<p>第").append(i).append("条 接单人应按任务说明按时完成任务，并保证提交内容真实有效。</p>");
        }
        KindAgreementContentActivity agreement = start(KindAgreementContentActivity.class,
                intent(KindAgreementContentActivity.class).putExtra("agreementContent", contract.toString()));
        click(agreement.findViewById(R.id.tvSignName));
        // The file from photo is handed back under path, the key the agreement screen reads for
        // the signature picture, so the pad screen is never started.
        File signature = photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "signature.jpg"));
        shadowOf(agreement).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("path", signature.getPath()));
        later(300);
        // The failed compression shows up as the upload-failed toast.
        waitUntil(() -> "图片上传失败，请重新上传".equals(toast()));
        // With no uploaded page, agreeing stays disabled.
        assertFalse(agreement.findViewById(R.id.tvAgree).isEnabled());
    }

    @Test
    public void sharingWithoutWeChatSaysSo() {
        // The task and its share sheet are opened without logging in.
        open("3");
        click(screen.findViewById(R.id.imgShare));
        DialogFragment share = shown(ShareBottomSheetDialogFragment.class);
        click(share.requireView().findViewById(R.id.llWeChat));
        // WeChat is not installed in the test environment, so choosing it only shows the warning.
        assertEquals("未安装微信", toast());
    }
}
