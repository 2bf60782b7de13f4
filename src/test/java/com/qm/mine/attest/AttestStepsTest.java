/*
 * Walks the certification flow one screen at a time rather than as one run: each step starts with
 * a LocalAttestBean from local() in the localBean extra, and the test checks what the step uploads
 * and which screen it opens next. Camera screens go through answer(), which starts the requested
 * target itself, presses its button and hands the result back, so the asking screen sees a real
 * round trip. A @Before hook registers a back and a front camera, and an @After hook clears the
 * qmzb.camera.picture property that step 1 sets. The last tests use the task sign-up API to see
 * that review changes the sign-up answer.
 */
package com.qm.mine.attest;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.api.CommonApi;
import app.common.UserCache;
import app.rx.ApiException;
import app.task.api.TaskApi;

import backend.Backend;

import com.qm.mine.bean.LocalAttestBean;
import com.qm.mine.ui.activity.attest.AttestCenterActivity;
import com.qm.mine.ui.activity.attest.AttestStep1CardActivity;
import com.qm.mine.ui.activity.attest.AttestStep2HoldingIdCardActivity;
import com.qm.mine.ui.activity.attest.AttestStep3RecordVideoActivity;
import com.qm.mine.ui.activity.attest.AttestStep4ContractActivity;
import com.qm.mine.ui.activity.attest.AttestStep5AttestContractResultActivity;
import com.qm.mine.ui.activity.attest.AttestStep6ReviewResultActivity;
import com.qm.mine.ui.activity.attest.TakePhotoHoldingIdCardActivity;
import com.qm.mine.ui.activity.attest.TakePhotoIdCardActivity;
import com.qm.provider.bean.IDCardInfoBean;
import com.qm.provider.bean.UserIdentityBean;
import com.qm.qmzb.R;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4-7: the four certification steps, the review result, and what approval opens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttestStepsTest extends AttestTestCase {
    private static LocalAttestBean local() {
        // Builds a full bean whose files are URLs under baseUrl, so a later step finds every
        // earlier upload already done.
        return new LocalAttestBean(new IDCardInfoBean("北京市东城区示例路1号", "35", "110101199003071234", "李雷", "男"),
                baseUrl + "files/front.jpg", baseUrl + "files/back.jpg", baseUrl + "files/hold.jpg",
                new UserIdentityBean("自由职业", "自愿申请认证"), baseUrl + "files/clip.mp4");
    }

    private static Intent with(Class<?> screen, LocalAttestBean bean) {
        // The bean travels in the localBean extra, and step screens pass it on in the same extra.
        return new Intent(app(), screen).putExtra("localBean", bean);
    }

    /** Lets the screen that was asked for run to its result and hands that result back. */
    private static <A extends android.app.Activity> void answer(android.app.Activity asker, Class<A> type, int button) {
        // The request must already be pending from the click that opened it.
        ShadowActivity.IntentForResult asked = shadowOf(asker).getNextStartedActivityForResult();
        // The target is started with the exact request intent, so it gets the same extras the
        // asking screen sent.
        A camera = start(type, asked.intent);
        click(camera.findViewById(button));
        waitUntil(camera::isFinishing);
        // The target's result code and intent go back to the asker as the reply to that same
        // request.
        shadowOf(asker).receiveResult(asked.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitUntil(() -> true);
    }

    /** The device has a back (0) and a front (1) camera. */
    @Before
    public void cameras() {
        // Registers camera ids 0 and 1 with facing 0 and 1, back and front, before every test.
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    @After
    public void noCameraPicture() {
        // Cleared after every test because a System property is shared by the whole JVM and would
        // otherwise carry the picture into later tests.
        System.clearProperty("qmzb.camera.picture");
    }

    /** The error code of signing up for task 1, 0 when it is accepted. */
    private static int signUpError() {
        // Signs up for task 1 with a sign image; success gives 0 and an ApiException gives its
        // error code, so tests compare numbers instead of catching.
        try {
            server(TaskApi.Companion.getApi().signTask(1, baseUrl + "files/sign.png"));
            return 0;
        } catch (ApiException e) {
            return e.getErrorCode();
        }
    }

    @Test
    public void step1UploadsBothSidesOfTheCard() throws Exception {
        newUser();
        // The property is set before step 1 starts and cleared again by noCameraPicture.
        System.setProperty("qmzb.camera.picture", photo(new File(app().getCacheDir(), "card.jpg")).getPath());
        AttestStep1CardActivity step1 = start(AttestStep1CardActivity.class);
        // Next with no photo must be refused with a toast asking for the front side.
        click(step1.findViewById(R.id.tvNextStep));
        assertEquals("请上传身份证正面照", toast());

        click(step1.findViewById(R.id.imgIdCardPositive));
        answer(step1, TakePhotoIdCardActivity.class, R.id.imgTakePhoto);
        // After the front side comes back, the check dialog is found by the tag idCardInfo and its
        // name field must show the recognised name.
        DialogFragment check = (DialogFragment) step1.getSupportFragmentManager().findFragmentByTag("idCardInfo");
        assertEquals("测试用户", ((TextView) check.getView().findViewById(R.id.tvName)).getText().toString());
        click(check.getView().findViewById(R.id.tvConfirm));
        click(step1.findViewById(R.id.imgIdCardReverse));
        answer(step1, TakePhotoIdCardActivity.class, R.id.imgTakePhoto);

        clickAgain(step1.findViewById(R.id.tvNextStep));
        Intent next = nextStarted();
        // Other intents may have been started before step 2, so the queue is read until the step 2
        // intent comes up; if it never does, nextStarted returns null and the loop throws.
        while (!next.getComponent().getClassName().equals(AttestStep2HoldingIdCardActivity.class.getName())) {
            next = nextStarted();
        }
        LocalAttestBean bean = next.getParcelableExtra("localBean");
        assertEquals("110101199003071234", bean.getIdCardInfo().getId_num());
        // Both card sides must be URLs under baseUrl, not local file paths.
        assertTrue(bean.getIdCardPositive().startsWith(baseUrl) && bean.getIdCardReverse().startsWith(baseUrl));
    }

    @Test
    public void theCardCheckKeepsItsDetailsWhenTheScreenIsRecreated() {
        // No user is made here; the test needs only the check dialog, fed by a hand-made result.
        ActivityController<AttestStep1CardActivity> controller = Robolectric.buildActivity(AttestStep1CardActivity.class).setup();
        click(controller.get().findViewById(R.id.imgIdCardPositive));
        ShadowActivity.IntentForResult asked = shadowOf(controller.get()).getNextStartedActivityForResult();
        IDCardInfoBean info = local().getIdCardInfo();
        shadowOf(controller.get()).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("bean", info).putExtra("idCardPositive", baseUrl + "files/front.jpg"));
        waitUntil(() -> true);
        // Recreating the activity rebuilds it and its fragments; the dialog found afterwards must
        // still show the same name and number.
        controller.recreate();
        waitUntil(() -> true);
        DialogFragment check = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("idCardInfo");
        assertEquals(info.getName(), ((TextView) check.getView().findViewById(R.id.tvName)).getText().toString());
        assertEquals(info.getId_num(), ((TextView) check.getView().findViewById(R.id.tvIDNum)).getText().toString());
    }

    @Test
    public void anAlbumPictureThatCannotBeReadIsReportedAsAFailedUpload() {
        newUser();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File missing = new File(app().getCacheDir(), "missing.jpg");
        // Opens the card screen for the front side and the holding screen, and runs the same album
        // path on both.
        Activity card = start(TakePhotoIdCardActivity.class, new Intent(app(), TakePhotoIdCardActivity.class).putExtra("isPositive", true));
        Activity hold = start(TakePhotoHoldingIdCardActivity.class);
        for (Activity camera : new Activity[]{card, hold}) {
            click(camera.findViewById(R.id.tvGoPhotoAlbum));
            ShadowActivity.IntentForResult asked = shadowOf(camera).getNextStartedActivityForResult();
            // The album answer points at a file that was never written, so the upload must fail;
            // the screen then finishes and the failure toast is checked.
            shadowOf(camera).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
            waitUntil(camera::isFinishing);
            assertEquals("图片上传失败，请重新上传", toast());
        }
    }

    /** A screen of 1440 x 2559 px: the template is larger than the camera's 720 x 1280 picture. */
    @Test
    @Config(qualifiers = "w480dp-h853dp-xxhdpi")
    public void aScreenLargerThanThePictureCropsWithinIt() {
        // 480 dp and 853 dp at the xxhdpi factor of 3 give 480 * 3 = 1440 and 853 * 3 = 2559 px.
        newUser();
        // isPositive false asks for the back side, whose result comes back in idCardReverse.
        TakePhotoIdCardActivity card = start(TakePhotoIdCardActivity.class, new Intent(app(), TakePhotoIdCardActivity.class).putExtra("isPositive", false));
        click(card.findViewById(R.id.imgTakePhoto));
        waitUntil(card::isFinishing);
        // Both results must be URLs under baseUrl, so cropping on the larger screen did not stop
        // the upload.
        assertTrue(shadowOf(card).getResultIntent().getStringExtra("idCardReverse").startsWith(baseUrl));
        TakePhotoHoldingIdCardActivity hold = start(TakePhotoHoldingIdCardActivity.class);
        click(hold.findViewById(R.id.imgTakePhoto));
        waitUntil(hold::isFinishing);
        assertTrue(shadowOf(hold).getResultIntent().getStringExtra("path").startsWith(baseUrl));
    }

    @Test
    public void step2NeedsAnIdentityAndUploadsTheHoldingPhoto() throws Exception {
        newUser();
        // The app config is cached first because the chosen identity is compared with its
        // user_identity list.
        UserCache.instance.saveAppConfig(server(CommonApi.holder.getApi().getConfig()));
        AttestStep2HoldingIdCardActivity step2 = start(AttestStep2HoldingIdCardActivity.class, with(AttestStep2HoldingIdCardActivity.class, local()));
        click(step2.findViewById(R.id.imgIdCard));
        answer(step2, TakePhotoHoldingIdCardActivity.class, R.id.imgTakePhoto);
        click(step2.findViewById(R.id.tvNextStep));
        // Without a chosen identity the step refuses to go on, even with the holding photo
        // uploaded.
        assertEquals("请选择您的身份", toast());

        ViewGroup identities = step2.findViewById(R.id.flowLayout);
        // Picks the first identity through its check-box row; the bean passed on must name that
        // same identity.
        click(identities.getChildAt(0).findViewById(R.id.llCheckBox));
        clickAgain(step2.findViewById(R.id.tvNextStep));
        LocalAttestBean bean = nextStarted().getParcelableExtra("localBean");
        assertEquals(UserCache.instance.getAppConfig().getUser_identity().get(0).getName(), bean.getUserIdentityBean().getName());
        assertTrue(bean.getHoldingIdCardUrl().startsWith(baseUrl));
    }

    @Test
    public void step3RecordsAClipAndUploadsIt() {
        newUser();
        AttestStep3RecordVideoActivity step3 = start(AttestStep3RecordVideoActivity.class, with(AttestStep3RecordVideoActivity.class, local()));
        // The line to read aloud is built from the bean's name and its identity reason.
        assertEquals("我是李雷，自愿申请认证", ((TextView) step3.findViewById(R.id.tvSpeakContent)).getText().toString());
        click(step3.findViewById(R.id.startRecord));
        // the clip runs to the 15 s limit, where the recorder ends it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        waitUntil(step3::isFinishing);
        Intent next = nextStarted();
        assertEquals(AttestStep4ContractActivity.class.getName(), next.getComponent().getClassName());
        // The recorded clip's path, passed on to step 4, must end in _Attest.mp4.
        assertTrue(((LocalAttestBean) next.getParcelableExtra("localBean")).getVideoPath().endsWith("_Attest.mp4"));
    }

    @Test
    public void step4SubmitsForReviewAndApprovalOpensSignUp() throws Exception {
        String phone = newUser();
        // Before submitting, sign-up returns 40008; later it must return 40009 while in review and
        // 0 after review(phone, 1).
        assertEquals(40008, signUpError());
        // The centre is kept open during step 4, so its adapter status turning 4 shows that the
        // submission reached the list.
        AttestCenterActivity centre = start(AttestCenterActivity.class);
        AttestStep4ContractActivity step4 = start(AttestStep4ContractActivity.class, with(AttestStep4ContractActivity.class, local()));
        TextView getCode = step4.findViewById(R.id.tvGetCode);
        click(getCode);
        // The code button disables itself once the SMS request is made; the code is then read back
        // through Backend and typed in.
        waitUntil(() -> !getCode.isEnabled());
        ((EditText) step4.findViewById(R.id.edCode)).setText(Backend.lastSmsCode(baseUrl, phone));
        ((CheckBox) step4.findViewById(R.id.checkBox)).setChecked(true);
        click(step4.findViewById(R.id.tvContract));
        waitUntil(() -> centre.adapter.getAttestStatus() == 4);
        Intent next = nextStarted();
        // As in step 1, earlier started intents are skipped until the step 5 result screen comes
        // up.
        while (!next.getComponent().getClassName().equals(AttestStep5AttestContractResultActivity.class.getName())) {
            next = nextStarted();
        }
        AttestStep6ReviewResultActivity step6 = start(AttestStep6ReviewResultActivity.class);
        TextView progress = step6.findViewById(R.id.tvCurrentProgress);
        // The review result screen must show the in-review progress text before sign-up is tried
        // again.
        waitUntil(() -> "审核中".equals(progress.getText().toString()));

        assertEquals(40009, signUpError());
        review(phone, 1);
        assertEquals(0, signUpError());
    }

    @Test
    public void step6ShowsTheRefusalAndReUploadGoesBackToStep1() {
        // This account must already have a refused review with a stated reason.
        login("13800000005");
        AttestStep6ReviewResultActivity step6 = start(AttestStep6ReviewResultActivity.class);
        TextView progress = step6.findViewById(R.id.tvCurrentProgress);
        waitUntil(() -> "审核失败".equals(progress.getText().toString()));
        assertEquals(android.view.View.VISIBLE, step6.findViewById(R.id.llRefuseReason).getVisibility());
        assertEquals("手持身份证照片不清晰，请重新上传", ((TextView) step6.findViewById(R.id.tvRefuseReason)).getText().toString());
        click(step6.findViewById(R.id.tvReUpload));
        // Re-upload must send the user back to step 1.
        assertEquals(AttestStep1CardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
