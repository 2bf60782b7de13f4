/*
 * Shows a full-screen back-camera preview through the Aliyun recorder, lets the user take a
 * picture or pick one from the album, and uploads the chosen image. onCreate builds the
 * orientation listener, the recorder, the button listeners and the capture-area size, in an order
 * where later steps depend on earlier ones. A shutter tap makes the recorder deliver a bitmap to
 * TakePhotoRecordCallback, which crops and saves it; PictureSaveCallback then calls
 * uploadPicturePath. Album picks arrive in onActivityResult and take the same uploadImage path,
 * whose outcome comes back through onUploaded or onUploadFailed, both of which finish the
 * activity.
 */
package com.qm.mine.ui.activity.attest;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aliyun.recorder.AliyunRecorderCreator;
import com.aliyun.recorder.supply.AliyunIRecorder;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo;
import app.ext.ExtensionsKt;
import com.qm.mine.R;
import app.mine.view.IdPhotoView;
import app.mine.presenter.IdCardUploadPresenter;
import app.cache.OrientationListener;
import com.qm.mine.view.ViewFinderView;
import com.qm.provider.bean.ImageUrlBean;
import com.qm.provider.bean.QINiuTokenBean;
import com.qm.provider.bean.UserInfo;
import app.common.LoadingDialog;
import app.common.ToastHelper;
import com.qm.provider.ui.base.BaseImageMvpActivity;
import app.user.UserManager;
import com.zhihu.matisse.Matisse;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * describe：拍摄手持身份证照片
 **/
public final class TakePhotoHoldingIdCardActivity extends BaseImageMvpActivity<IdCardUploadPresenter> implements IdPhotoView {
    /**
     * Created in initOrientationDetector and read by computeRotation during setupRecorder; enabled
     * in onResume and disabled in onStop.
     */
    public OrientationListener mOrientationDetector;

    /**
     * Created in setupRecorder; onBackPressed, onPause, onResume and onDestroy dereference it, so
     * they rely on onCreate having run that step.
     */
    public AliyunIRecorder mRecorder;
    /**
     * Size of the centred crop area applied to captured pictures, set by initPreviewSize and zero
     * until then.
     */
    public int rectWidth;
    public int rectHeight;
    /**
     * Created lazily by findCachedViewById and maps a view id to the view found for it.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Fixed inputs to computeVideoSize: 3 selects a 720-pixel width and 2 selects the 16:9 height.
     */
    public final int resolutionLevel = 3;
    public final int ratioLevel = 2;

    /**
     * These static accessors let TakePhotoRecordCallback and PictureSaveCallback reach this
     * activity's file naming, upload and crop size.
     */
    public static final String getImageName(TakePhotoHoldingIdCardActivity activity) {
        return activity.generateImageName();
    }

    public static final void uploadPicturePath(TakePhotoHoldingIdCardActivity activity, String path) {
        activity.uploadImage(path);
    }

    public static final int getRectHeight(TakePhotoHoldingIdCardActivity activity) {
        return activity.rectHeight;
    }

    public static final int getRectWidth(TakePhotoHoldingIdCardActivity activity) {
        return activity.rectWidth;
    }

    @Override
    public boolean isShowCamera() {
        return false;
    }

    @Override
    public int getMaxSelectCount() {
        return 1;
    }

    @Override
    public void initView() {
        setPresenter(new IdCardUploadPresenter(this));
        getPresenter().setView(this);
    }

    /**
     * Joins the user id, the current milliseconds and a fixed suffix; for example, id 42 gives
     * "42_<millis>_holdingIdCard.jpg". With no logged-in user the id part is 0.
     */
    public final String generateImageName() {
        UserInfo userInfo = UserManager.Companion.getInstance().getUser();
        return (userInfo != null ? userInfo.getId() : 0) + "_" + System.currentTimeMillis() + "_holdingIdCard" + ".jpg";
    }

    public final int computeRotation() {
        //计算录制角度
        int orientation = mOrientationDetector.getOrientation();
        // Maps device orientation in degrees to a recorder rotation: 45–134 gives 180, 135–224
        // gives 270, 225–314 gives 0, and any other value, including 0–44 and 315 upward, keeps
        // 90. For example, 100 degrees yields 180.
        int rotation = 90;
        if (45 <= orientation && 134 >= orientation) {
            rotation = 180;
        }
        if (135 <= orientation && 224 >= orientation) {
            rotation = 270;
        }
        if (225 <= orientation && 314 >= orientation) {
            rotation = 0;
        }
        // The facing of the camera opened as BACK decides mirroring: if it faces front, 90 becomes
        // 270, 270 becomes 90 and 180 stays 180, while 0 is left as is.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(CameraType.BACK.getType(), info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && 0 != rotation) {
            rotation = 360 - rotation;
        }
        return rotation;
    }

    /**
     * The width comes from resolutionLevel and the height from ratioLevel, using integer
     * arithmetic: 720 * 16 / 9 = 1280, so the current constants give 720 x 1280. A ratioLevel with
     * no case leaves the height equal to the width.
     */
    public final int[] computeVideoSize() {
        int videoWidth = 0;
        switch (resolutionLevel) {
            case 0:
                videoWidth = 360;
                break;
            case 1:
                videoWidth = 480;
                break;
            case 2:
                videoWidth = 540;
                break;
            case 3:
                videoWidth = 720;
                break;
        }
        int videoHeight = videoWidth;
        switch (ratioLevel) {
            case 0:  //4 ：3
                videoHeight = videoWidth * 4 / 3;
                break;
            case 2://16:9
                videoHeight = videoWidth * 16 / 9;
                break;
        }
        return new int[]{videoWidth, videoHeight};
    }

    public final void initListener() {
        // The record callback goes onto mRecorder, so setupRecorder must already have run; the
        // three buttons are wired through onDoubleClick with the adapter classes below.
        mRecorder.setRecordCallback(new TakePhotoRecordCallback(this));
        ExtensionsKt.onDoubleClick((ImageView) findCachedViewById(R.id.imgTakePhoto), new TakePicture());
        ExtensionsKt.onDoubleClick((TextView) findCachedViewById(R.id.tvCancel), new Cancel());
        ExtensionsKt.onDoubleClick((TextView) findCachedViewById(R.id.tvGoPhotoAlbum), new Album());
    }

    /**
     * 初始化传感器方向监听器
     */
    public final void initOrientationDetector() {
        mOrientationDetector = new OrientationListener(getApplicationContext());
    }

    /**
     * 配置录制SDK
     */
    public final void setupRecorder() {
        // Needs the layout for surfaceView, and the computeRotation call at the end reads
        // mOrientationDetector, so initOrientationDetector must come first.
        mRecorder = AliyunRecorderCreator.getRecorderInstance(this);
        mRecorder.setDisplayView((SurfaceView) findCachedViewById(R.id.surfaceView));
        //设置输出视频的大小和码率
        int[] videoSize = computeVideoSize();
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setVideoWidth(videoSize != null ? videoSize[0] : 720);
        mediaInfo.setVideoHeight(videoSize != null ? videoSize[1] : 1280);
        mediaInfo.setCrf(25);
        mRecorder.setMediaInfo(mediaInfo);
        mRecorder.setCamera(CameraType.BACK);

        //设置gop
        mRecorder.setGop(5);
        //设置编码器输出码率
        mRecorder.setVideoQuality(VideoQuality.HD);
        // 设置曝光补偿值
        mRecorder.setExposureCompensationRatio(0.5f);
        // 设置对焦模式
        mRecorder.setFocusMode(0);
        //设置是否是用户预览界面的拍照
        mRecorder.setTakePicturePreview(true);
        //设置方向
        mRecorder.setRotation(computeRotation());
    }

    /**
     * 初始化预览界面大小
     */
    public final void initPreviewSize() {
        //设置surfaceview宽高
        int winWidth = getResources().getDisplayMetrics().widthPixels;
        int winHeight = getResources().getDisplayMetrics().heightPixels;
        SurfaceView surfaceView = (SurfaceView) findCachedViewById(R.id.surfaceView);
        surfaceView.setLayoutParams(new FrameLayout.LayoutParams(winWidth, winHeight));
        //设置拍摄区域的宽高
        rectWidth = winWidth * 2 / 3;
        rectHeight = winHeight * 3 / 5;
    }

    @Override
    public void showIdPhoto(ImageUrlBean bean) {
    }

    @Override
    public void onTokenLoaded(QINiuTokenBean bean) {
    }

    @Override
    public void onUploadFailed(File file) {
        // Finishes without setting a result, so the caller gets the default cancelled result.
        LoadingDialog.getInstance().dismiss();
        ToastHelper.instance.showToast(this, "图片上传失败，请重新上传");
        finish();
    }

    @Override
    public void onUploaded(String successPath, File file) {
        LoadingDialog.getInstance().dismiss();
        Intent intent = new Intent();
        // The uploaded path goes back to the caller under the "path" extra.
        setResult(RESULT_OK, intent.putExtra("path", successPath));
        finish();
    }

    /**
     * Looks each id up once and keeps the view. A null result is stored too, but because get then
     * returns null again, the id is looked up afresh on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void showToast(String text) {
        // Also dismisses the loading dialog, so a toast shown during an upload ends the waiting
        // state.
        super.showToast(text);
        LoadingDialog.getInstance().dismiss();
    }

    /**
     * Compression runs on the io scheduler and the upload starts on the main thread. The loading
     * dialog shown there is dismissed by onUploaded, onUploadFailed or showToast. A picture that
     * cannot be compressed is reported as a failed upload.
     */
    public final void uploadImage(String path) {
        // resolvePath runs right here on the calling thread, because just takes a value that is
        // already computed; only the Luban compression moves to the io scheduler.
        Observable.just(resolvePath(path))
                .map(new Function<String, List<File>>() {
                    @Override
                    public final List<File> apply(String it) throws Exception {
                        Luban.Builder builder = Luban.with(TakePhotoHoldingIdCardActivity.this);
                        builder.load(it);
                        // Luban returns the compressed files for the single loaded path.
                        return builder.get();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public final void accept(List<File> list) {
                        LoadingDialog.getInstance().show(TakePhotoHoldingIdCardActivity.this, "图片上传中...");
                        IdCardUploadPresenter presenter = getPresenter();
                        // Only the first compressed file is uploaded. An empty list makes get(0)
                        // throw, and RxJava passes that to the error consumer, which reports a
                        // failed upload.
                        File file = list.get(0);
                        presenter.uploadFile(file);
                    }
                }, e -> onUploadFailed(null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results for other request codes and picks that were cancelled.
        if (requestCode != getRequestCode() || resultCode != RESULT_OK) return;
        List<Uri> selectedPhotos = Matisse.obtainResult(data);
        if (selectedPhotos == null || selectedPhotos.isEmpty()) return;
        // Only the first selection is used, as its Uri string, which matches the picker limit of
        // one set in getMaxSelectCount.
        String path = selectedPhotos.get(0).toString();
        uploadImage(path);
    }

    @Override
    public void onBackPressed() {
        // Recorded clips are deleted after the default back handling has run.
        super.onBackPressed();
        //删除所有录制片段
        mRecorder.getClipManager().deleteAllPart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_id_card1);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.statusBarColor(android.R.color.transparent);
        statusBarHelper.navigationBarColor(android.R.color.black);
        statusBarHelper.init();
        Toolbar toolBar = (Toolbar) findCachedViewById(R.id.toolBar);
        ImmersionBar.setTitleBar(this, toolBar);
        // Must come before setupRecorder, whose computeRotation reads the detector.
        initOrientationDetector();
        ((ViewFinderView) findCachedViewById(R.id.finderView)).setVisibility(View.GONE);
        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onBackPressed();
            }
        });
        // setupRecorder creates mRecorder before initListener attaches its callback;
        // initPreviewSize then sets the surface size and the crop area.
        setupRecorder();
        initListener();
        initPreviewSize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recorder created in onCreate.
        mRecorder.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, the preview is stopped and the surface hidden; onResume reverses both
        // steps in the opposite order.
        mRecorder.stopPreview();
        SurfaceView surfaceView = (SurfaceView) findCachedViewById(R.id.surfaceView);
        surfaceView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findCachedViewById(R.id.surfaceView);
        surfaceView.setVisibility(View.VISIBLE);
        mRecorder.startPreview();
        // The orientation listener is enabled only when detection is possible; onStop disables it.
        if (mOrientationDetector.canDetectOrientation()) {
            mOrientationDetector.enable();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mOrientationDetector.disable();
    }

    /**
     * Adapts the shutter action to the Kotlin Function0 that onDoubleClick accepts; the arity 0
     * passed to Lambda matches invoke taking no arguments.
     */
    private final class TakePicture extends Lambda<Unit> implements Function0<Unit> {
        public TakePicture() {
            super(0);
        }

        public final void performAction() {
            // The resulting bitmap arrives later, in TakePhotoRecordCallback.onPictureBack.
            mRecorder.takePicture(true);
        }

        @Override
        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }
    }

    /**
     * Closes the screen without setting a result.
     */
    private final class Cancel extends Lambda<Unit> implements Function0<Unit> {
        public Cancel() {
            super(0);
        }

        public final void performAction() {
            finish();
        }

        @Override
        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the base class's image picker; the selection comes back through onActivityResult.
     */
    private final class Album extends Lambda<Unit> implements Function0<Unit> {
        public Album() {
            super(0);
        }

        public final void performAction() {
            openImagePicker();
        }

        @Override
        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }
    }
}
