/*
 * Runs the third step of identity attestation: it shows a front-camera preview with a sentence for
 * the user to read aloud, records one short clip, uploads it, and moves on to the contract step.
 * onCreate sets up the orientation detector, then the recorder, then its callbacks, in that order,
 * because the callbacks and getRotation use both. A tap toggles startCapture and stopCapture
 * through the mRecording flag. onFinish stores the output path in videoPath and asks the presenter
 * for an upload token. onTokenLoaded then uploads that file and, on success, passes localBean with
 * the video URL to AttestStep4ContractActivity.
 */
package com.qm.mine.ui.activity.attest;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aliyun.recorder.AliyunRecorderCreator;
import com.aliyun.recorder.supply.AliyunIClipManager;
import com.aliyun.recorder.supply.AliyunIRecorder;
import com.aliyun.recorder.supply.RecordCallback;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.bean.LocalAttestBean;
import com.qm.provider.bean.IDCardInfoBean;
import com.qm.provider.bean.QINiuTokenBean;
import com.qm.provider.bean.UserIdentityBean;
import com.qm.provider.bean.UserInfo;

import app.ext.ExtensionsKt;
import app.util.AppLogger;
import app.res.drawable.ViewIds;
import app.mine.presenter.EmptyPresenter;
import app.cache.OrientationListener;
import app.user.UserManager;
import app.common.ImageSaver;
import app.common.LoadingDialog;
import app.common.QiniuUploader;
import app.common.ToastHelper;
import app.view.QiniuUploadView;
import com.qm.qmzb.R;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.anko.internals.AnkoInternals;

import java.io.File;
import java.util.HashMap;

public final class AttestStep3RecordVideoActivity extends BaseMvpActivity<EmptyPresenter>
        implements QiniuUploadView {

    public AliyunIClipManager mClipManager;
    /**
     * Clip length limits in milliseconds (15 s and 3 s), handed to the clip manager in
     * setupRecorder and used by onProgress for the countdown.
     */
    public final int MAX_DURATION = 15000;
    public final int MIN_DURATION = 3000;
    public AliyunIRecorder mRecorder;
    public boolean mRecording;
    public final int mResolutionMode = 3;
    public final int mRatioMode = 2;
    public final VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;
    public CameraType mCameraType = CameraType.FRONT;
    /**
     * Set once onFinish gets a path; after that startCapture and stopCapture never touch the
     * recorder again, so each activity instance uploads at most one video.
     */
    public boolean mRecordFinished;
    public OrientationListener mOrientationDetector;
    public HashMap findViewCache;
    public LocalAttestBean localBean;
    /**
     * Output path of the finished clip, held between onFinish and the upload in onTokenLoaded.
     */
    public String videoPath = "";

    @Override
    public void initView() {
        setPresenter(new EmptyPresenter(this));
        getPresenter().setView(this);
    }

    public final int getRotation() {
        int rotation = this.mOrientationDetector.getOrientation();
        // Maps the device orientation in degrees to a recording rotation, e.g. 100 becomes 180 and
        // 200 becomes 270; 0 to 44, 315 and up, and any value outside these bands fall to 90.
        if (45 <= rotation && 134 >= rotation) {
            rotation = 180;
        } else if (135 <= rotation && 224 >= rotation) {
            rotation = 270;
        } else if (225 <= rotation && 314 >= rotation) {
            rotation = 0;
        } else {
            rotation = 90;
        }

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(this.mCameraType.getType(), cameraInfo);
        // For a front-facing camera the angle is mirrored, so 180 stays 180 while 270 becomes 90
        // and 90 becomes 270; 0 is left unchanged.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && rotation != 0) {
            rotation = 360 - rotation;
        }

        Log.d("MyOrientationDetector", "generated rotation ..." + rotation);
        return rotation;
    }

    public final int[] getVideoResolution() {
        int width;
        // With the fixed modes 3 and 2 this yields width 720 and height 720 * 16 / 9 = 1280, using
        // integer arithmetic.
        switch (this.mResolutionMode) {
            case 0:
                width = 360;
                break;
            case 1:
                width = 480;
                break;
            case 2:
                width = 540;
                break;
            case 3:
                width = 720;
                break;
            default:
                width = 0;
                break;
        }

        int height;
        switch (this.mRatioMode) {
            case 0:
                height = width * 4 / 3;
                break;
            case 2:
                height = width * 16 / 9;
                break;
            default:
                height = width;
                break;
        }

        return new int[]{width, height};
    }

    public final void setupRecordListeners() {
        // Every callback body that touches activity state or views is posted with runOnUiThread.
        mRecorder.setRecordCallback(new RecordCallback() {
            @Override
            public void onMaxDuration() {}

            @Override
            public void onComplete(boolean validClip, long clipDuration) {
                AppLogger.log("onComplete");
                AttestStep3RecordVideoActivity.this.runOnUiThread(() -> {
                    mRecording = false;
                    mRecorder.finishRecording();
                });
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(long duration) {
                AttestStep3RecordVideoActivity.this.runOnUiThread(() -> {
                    // Remaining time is the 15 s limit minus whole seconds already used, e.g. 0 ms
                    // of earlier clips plus 4500 ms of progress gives 4 s elapsed and shows "11s".
                    long elapsedSeconds = (AttestStep3RecordVideoActivity.this.mClipManager.getDuration() + duration) / 1000;
                    long remainingSeconds = AttestStep3RecordVideoActivity.this.MAX_DURATION / 1000 - elapsedSeconds;
                    TextView tvTime = (TextView) findCachedViewById(ViewIds.tvTime);
                    tvTime.setText(remainingSeconds + "s");
                });
            }

            @Override
            public void onError(int errorCode) {
                AttestStep3RecordVideoActivity.this.runOnUiThread(() -> {
                    // Clearing the flag lets the next tap call startCapture again instead of
                    // stopCapture.
                    mRecording = false;
                });
            }

            @Override
            public void onInitReady() {}

            @Override
            public void onDrawReady() {}

            @Override
            public void onPictureBack(Bitmap bitmap) {}

            @Override
            public void onPictureDataBack(byte[] data) {}

            @Override
            public void onFinish(String path) {
                // A null path leaves mRecordFinished false, so recording can still be started
                // again.
                if (path != null) {
                    mRecordFinished = true;
                    scanVideoFile(path);
                    LoadingDialog.getInstance().show(AttestStep3RecordVideoActivity.this, "视频上传中,请稍后...");
                    videoPath = path;
                    // The presenter's answer arrives in onTokenLoaded, or in showErrorText if the
                    // token request fails.
                    getPresenter().loadQiniuToken();
                }
            }
        });
        FrameLayout startRecord = (FrameLayout) findCachedViewById(ViewIds.startRecord);
        ExtensionsKt.onDoubleClick(startRecord, () -> {
            // The same button starts and stops recording, chosen by mRecording.
            if (!mRecording) startCapture(); else stopCapture();
            return Unit.INSTANCE;
        });
    }

    public final void initOrientationDetector() {
        this.mOrientationDetector = new OrientationListener(getApplicationContext());
    }

    public final void setupRecorder() {
        this.mRecorder = AliyunRecorderCreator.getRecorderInstance(this);
        this.mRecorder.setDisplayView((SurfaceView) findCachedViewById(ViewIds.surfaceView));
        this.mClipManager = this.mRecorder.getClipManager();
        this.mClipManager.setMinDuration(this.MIN_DURATION);
        this.mClipManager.setMaxDuration(this.MAX_DURATION);
        int[] resolution = this.getVideoResolution();
        MediaInfo mediaInfo = new MediaInfo();
        // getVideoResolution always returns an array, so the fallbacks are not reached; they equal
        // what the fixed modes compute.
        mediaInfo.setVideoWidth(resolution != null ? resolution[0] : 720);
        mediaInfo.setVideoHeight(resolution != null ? resolution[1] : 1280);
        mediaInfo.setVideoCodec(this.mVideoCodec);
        mediaInfo.setCrf(25);
        this.mRecorder.setMediaInfo(mediaInfo);
        // A device reporting a single camera is switched to the back camera before setCamera.
        if (this.mRecorder.getCameraCount() == 1) {
            this.mCameraType = CameraType.BACK;
        }

        this.mRecorder.setCamera(this.mCameraType);
        this.mRecorder.setGop(5);
        // getVideoBitrate ignores the resolution and always returns 4000.
        this.mRecorder.setVideoBitrate(this.getVideoBitrate(resolution));
        this.mRecorder.setVideoQuality(VideoQuality.HD);
        this.mRecorder.setExposureCompensationRatio(0.5F);
        this.mRecorder.setFocusMode(0);
        this.mRecorder.setBeautyStatus(false);
        this.mRecorder.applyFilter(new EffectFilter((String) null));
    }

    public final void adjustSurfaceSize() {
        int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPixels, heightPixels);
        SurfaceView surfaceView = (SurfaceView) findCachedViewById(ViewIds.surfaceView);
        surfaceView.setLayoutParams(layoutParams);
    }

    public final void startCapture() {
        File cameraDir = new File(ImageSaver.instance.getCameraDir());
        if (!cameraDir.exists()) {
            cameraDir.mkdirs();
        }
        // The directory string is joined directly to a millisecond timestamp, so each start gets a
        // new file name.
        String path = ImageSaver.instance.getCameraDir() + System.currentTimeMillis() + ".mp4";
        this.mRecorder.setOutputPath(path);
        this.mRecorder.setRotation(this.getRotation());
        if (!this.mRecordFinished) {
            // mRecording is set only when recording actually starts, so after a finished clip a
            // tap keeps calling startCapture and does nothing.
            this.mRecorder.startRecording();
            this.mRecording = true;
        }
    }

    /**
     * 结束录制
     */
    public final void stopCapture() {
        if (!this.mRecordFinished) {
            this.mRecorder.stopRecording();
        }
    }

    public final int getVideoBitrate(int[] resolution) {
        return 4000;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_record_video);
        Toolbar toolBar = (Toolbar) findCachedViewById(ViewIds.toolBar);
        toolBar.setTitle("");
        setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolBar));
        ((Toolbar) findCachedViewById(ViewIds.toolBar)).setNavigationOnClickListener(view -> onBackPressed());
        // May be null; the prompt then uses empty strings and the upload still runs, but nothing
        // is forwarded to the next step.
        localBean = getIntent().getParcelableExtra("localBean");

        String name = "";
        if (localBean != null) {
            IDCardInfoBean idCardInfo = localBean.getIdCardInfo();
            if (idCardInfo != null && idCardInfo.getName() != null) {
                name = idCardInfo.getName();
            }
        }
        String see = "";
        if (localBean != null) {
            UserIdentityBean userIdentityBean = localBean.getUserIdentityBean();
            if (userIdentityBean != null && userIdentityBean.getSee() != null) {
                see = userIdentityBean.getSee();
            }
        }
        TextView tvSpeakContent = (TextView) findCachedViewById(ViewIds.tvSpeakContent);
        // The prompt is "我是" followed by the ID card name, a comma and the identity's "see" text.
        tvSpeakContent.setText("我是" + name + "，" + see);

        this.initOrientationDetector();
        this.setupRecorder();
        this.setupRecordListeners();
        this.adjustSurfaceSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findCachedViewById(ViewIds.surfaceView);
        // Pairs with onPause, which hides the surface before the activity leaves the screen.
        surfaceView.setVisibility(View.VISIBLE); // 恢复时重新显示
        mRecorder.startPreview();
        // The detector is enabled only when the device can report orientation; onStop disables it.
        if (this.mOrientationDetector.canDetectOrientation()) {
            this.mOrientationDetector.enable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A recording interrupted by leaving the screen is cancelled and the flag reset, so the
        // next tap starts a fresh capture.
        if (mRecording) {
            this.mRecorder.cancelRecording();
            this.mRecording = false;
        }
        this.mRecorder.stopPreview();
        SurfaceView surfaceView = (SurfaceView) findCachedViewById(ViewIds.surfaceView);
        surfaceView.setVisibility(View.INVISIBLE); // 释放 Surface
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mOrientationDetector.disable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mRecorder.destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Recorded parts are removed from the clip manager when the user leaves this step with
        // back.
        this.mRecorder.getClipManager().deleteAllPart();
    }

    @Override
    public void onTokenLoaded(QINiuTokenBean tokenBean) {
        // With no logged-in user nothing is uploaded, and the loading dialog shown in onFinish
        // stays open.
        UserInfo user = UserManager.Companion.getInstance().getUser();
        if (user != null) {
            QiniuUploader.instance.uploadFile(videoPath, tokenBean.getToken(),
                    user.getId() + "_" + System.currentTimeMillis() + "_Attest.mp4",
                    new QiniuUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String uploadAfterPath, String uploadBeforePath) {
                            LoadingDialog.getInstance().dismiss();
                            ToastHelper.instance.showToast(AttestStep3RecordVideoActivity.this, "上传成功");
                            LocalAttestBean bean = localBean;
                            if (bean != null) {
                                // The stored video URL is the token's base URL, a slash, and the
                                // key the uploader reports back.
                                bean.setVideoPath(tokenBean.getImg_base_url() + "/" + uploadAfterPath);
                                AnkoInternals.internalStartActivity(AttestStep3RecordVideoActivity.this,
                                        AttestStep4ContractActivity.class,
                                        new Pair[]{new Pair<>("localBean", bean)});
                                // This step is closed so back from the contract step does not
                                // return to the recorder.
                                finish();
                            }
                        }

                        @Override
                        public void onUploadFailure(String uploadBeforePath, String message) {
                            LoadingDialog.getInstance().dismiss();
                            ToastHelper.instance.showToast(AttestStep3RecordVideoActivity.this, "上传失败,请重新上传");
                            // A failed upload closes this step after the toast, so the user must
                            // open it again to record a new clip.
                            finish();
                        }
                    });
        }
    }

    /**
     * A failed token load closes the upload dialog opened in onFinish.
     */
    @Override
    public void showErrorText(String text) {
        super.showErrorText(text);
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void onUploadFailed(File file) {}

    @Override
    public void onUploaded(String successPath, File file) {}

    public View findCachedViewById(int id) {
        // The cache is created on first use; a view that findViewById cannot find is stored as
        // null and is looked up again on every call.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    public final void scanVideoFile(String path) {
        // Registers the recorded file with the media scanner as video/mp4, with no completion
        // callback.
        MediaScannerConnection.scanFile(
                getApplicationContext(),
                new String[]{path},
                new String[]{"video/mp4"},
                null);
    }
}
