/*
 * Runs an ID-card capture screen that shows a back-camera preview, takes a picture, crops the
 * centre area matching the on-screen template, saves it, compresses it and hands it to the
 * presenter for upload; a gallery pick takes the same upload path. onCreate must build the
 * orientation detector before initRecorder, because computeRotation reads it, and
 * initPreviewLayout sets the crop size that onPictureBack later reads. onResume and onPause start
 * and stop the preview, and onStop turns orientation tracking off. The upload result comes back
 * through showIdPhoto or onUploadFailed, which close the screen with or without a result.
 */
package com.qm.mine.ui.activity.attest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aliyun.recorder.AliyunRecorderCreator;
import com.aliyun.recorder.supply.AliyunIRecorder;
import com.aliyun.recorder.supply.RecordCallback;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo;
import com.qm.provider.bean.ImageUrlBean;
import com.qm.provider.bean.QINiuTokenBean;
import com.qm.provider.bean.UserInfo;
import com.qm.provider.ui.base.BaseImageMvpActivity;
import com.zhihu.matisse.Matisse;

import app.ext.ExtensionsKt;
import app.util.AppLogger;
import com.qm.mine.R;
import app.mine.presenter.IdCardUploadPresenter;
import app.cache.OrientationListener;
import app.mine.view.IdPhotoView;
import app.user.UserManager;
import app.common.ImageSaver;
import app.common.LoadingDialog;
import app.common.ToastHelper;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;

public final class TakePhotoIdCardActivity extends BaseImageMvpActivity<IdCardUploadPresenter> implements IdPhotoView {
    /**
     * Raw map from view id to View, created on the first findCachedViewById call.
     */
    public HashMap findViewCache;
    /**
     * Index into computePreviewSize's first switch; 3 selects the 720 short side.
     */
    public final int qualityLevel = 3;
    /**
     * Index into computePreviewSize's second switch; 2 selects the 16:9 ratio.
     */
    public final int aspectRatioType = 2;
    /**
     * Chooses front or back side handling in the toasts, the upload and showIdPhoto; onCreate
     * replaces this default with the intent extra, which is false when absent.
     */
    public boolean isPositive = true;

    /**
     * Crop size in pixels used by onPictureBack; both stay zero until initPreviewLayout runs, and
     * createBitmap rejects a zero width or height.
     */
    public int previewWidth;
    public int previewHeight;
    public AliyunIRecorder mRecorder;
    public OrientationListener mOrientationDetector;

    /**
     * Creates the recorder, binds it to the surface view and sets its output size, camera,
     * encoding and picture options before any preview starts.
     */
    public final void initRecorder() {
        AliyunIRecorder createRecorder = AliyunRecorderCreator.getRecorderInstance(this);
        Intrinsics.checkExpressionValueIsNotNull(createRecorder, "AliyunRecorderCreator.getRecorderInstance(this)");
        this.mRecorder = createRecorder;

        AliyunIRecorder aliyunIRecorder = this.mRecorder;
        if (aliyunIRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        aliyunIRecorder.setDisplayView((SurfaceView) findCachedViewById(R.id.surfaceView));
        // With qualityLevel 3 and aspectRatioType 2 this yields 720 by 1280; the 720 and 1280
        // fallbacks apply only to a null array.
        int[] targetSize = computePreviewSize();
        MediaInfo info = new MediaInfo();
        info.setVideoWidth(targetSize != null ? targetSize[0] : 720);
        info.setVideoHeight(targetSize != null ? targetSize[1] : 1280);
        info.setCrf(25);
        AliyunIRecorder aliyunIRecorder2 = this.mRecorder;
        if (aliyunIRecorder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        aliyunIRecorder2.setMediaInfo(info);
        AliyunIRecorder aliyunIRecorder3 = this.mRecorder;
        if (aliyunIRecorder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        aliyunIRecorder3.setCamera(CameraType.BACK);
        AliyunIRecorder aliyunIRecorder4 = this.mRecorder;
        if (aliyunIRecorder4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        aliyunIRecorder4.setGop(5);
        AliyunIRecorder aliyunIRecorder5 = this.mRecorder;
        if (aliyunIRecorder5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        aliyunIRecorder5.setVideoQuality(VideoQuality.HD);
        AliyunIRecorder aliyunIRecorder6 = this.mRecorder;
        if (aliyunIRecorder6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        aliyunIRecorder6.setExposureCompensationRatio(0.5f);
        AliyunIRecorder aliyunIRecorder7 = this.mRecorder;
        if (aliyunIRecorder7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        aliyunIRecorder7.setFocusMode(0);
        AliyunIRecorder aliyunIRecorder8 = this.mRecorder;
        if (aliyunIRecorder8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        // Needed before takePicture so the picture arrives through the onPictureBack callback set
        // in setupListeners.
        aliyunIRecorder8.setTakePicturePreview(true);
        AliyunIRecorder aliyunIRecorder9 = this.mRecorder;
        if (aliyunIRecorder9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        // Rotation is computed once here from the orientation at creation time and is not updated
        // later in this class.
        aliyunIRecorder9.setRotation(computeRotation());
    }

    public final void initOrientationDetector() {
        this.mOrientationDetector = new OrientationListener(getApplicationContext());
    }

    /**
     * Stretches the surface view to the full screen and sizes the crop to two thirds of the width
     * and three fifths of the height; a 720 by 1280 screen gives a 480 by 768 crop.
     */
    public final void initPreviewLayout() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        SurfaceView surfaceView = (SurfaceView) findCachedViewById(R.id.surfaceView);
        Intrinsics.checkExpressionValueIsNotNull(surfaceView, "surfaceView");
        surfaceView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHeight));
        previewWidth = ((screenWidth * 2) / 3);
        previewHeight = ((screenHeight * 3) / 5);
    }

    /**
     * Registers the recorder callback, whose only real work is in onPictureBack, plus the capture,
     * cancel and gallery actions.
     */
    public final void setupListeners() {
        AliyunIRecorder aliyunIRecorder = this.mRecorder;
        if (aliyunIRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        aliyunIRecorder.setRecordCallback(new RecordCallback() {
            @Override
            public void onFinish(String outputPath) {
                AppLogger.info("onFinish");
            }

            @Override
            public void onProgress(long duration) {

            }

            @Override
            public void onMaxDuration() {

            }

            @Override
            public void onError(int error) {

            }

            @Override
            public void onInitReady() {

            }

            @Override
            public void onDrawReady() {

            }

            @Override
            public void onPictureBack(Bitmap bitmap) {
                /** 从完整照片中裁剪出与模板大小相同的图片(模板图片在布局正中央) */
                AppLogger.info("onPictureBack");
                if (null == bitmap) {
                    return;
                }
                // Crops a previewWidth x previewHeight rectangle centred in the photo, matching
                // the template drawn in the middle of the layout. For a 1080x1920 screen the
                // rectangle is 720x1152. On a 720x1280 photo it starts at x = 360 - 360 = 0 and y
                // = 640 - 576 = 64. createBitmap throws if the rectangle reaches past the photo,
                // so a wider or taller rectangle is cut down to the photo's size.
                int cropWidth = Math.min(previewWidth, bitmap.getWidth());
                int cropHeight = Math.min(previewHeight, bitmap.getHeight());
                final Bitmap cropBitmap = Bitmap.createBitmap(bitmap,
                        bitmap.getWidth() / 2 - cropWidth / 2,
                        bitmap.getHeight() / 2 - cropHeight / 2,
                        cropWidth, cropHeight);
                // The file name carries the user id and a timestamp, so repeated captures write
                // separate files.
                final String fileName = buildFileName();
                ImageSaver imageSaver = ImageSaver.instance;
                Intrinsics.checkExpressionValueIsNotNull(cropBitmap, "rectBitmap");
                ImageSaver.saveBitmap$default(imageSaver, cropBitmap, fileName, false, null, 12, null);
                // The cropped copy is recycled once it is saved, so only the file path is used
                // after this point.
                cropBitmap.recycle();
                // The path is rebuilt from the photo directory and the same file name, so it has
                // to match where saveBitmap wrote the file.
                final String path = ImageSaver.instance.getPhotoDir() + fileName;

                //上传
                startUpload(path);
            }

            @Override
            public void onPictureDataBack(byte[] bytes) {
                AppLogger.info("onPictureDataBack");
            }

            @Override
            public void onComplete(boolean validClip, long mDuration) {
                AppLogger.debug("onComplete");
            }
        });

        ImageView imgTakePhoto = (ImageView) findCachedViewById(R.id.imgTakePhoto);
        Intrinsics.checkExpressionValueIsNotNull(imgTakePhoto, "imgTakePhoto");
        ExtensionsKt.onDoubleClick(imgTakePhoto, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The result does not come back here; it arrives asynchronously in onPictureBack.
                mRecorder.takePicture(true);
                return Unit.INSTANCE;
            }
        });

        TextView tvCancel = (TextView) findCachedViewById(R.id.tvCancel);
        Intrinsics.checkExpressionValueIsNotNull(tvCancel, "tvCancel");
        ExtensionsKt.onDoubleClick(tvCancel, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return Unit.INSTANCE;
            }
        });

        TextView tvGoPhotoAlbum = (TextView) findCachedViewById(R.id.tvGoPhotoAlbum);
        Intrinsics.checkExpressionValueIsNotNull(tvGoPhotoAlbum, "tvGoPhotoAlbum");
        ExtensionsKt.onDoubleClick(tvGoPhotoAlbum, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The toast reminds the user which side to pick, then the picker opens; its result
                // returns through onActivityResult.
                if (isPositive) {
                    ToastHelper.instance.showToast(TakePhotoIdCardActivity.this, "请选择身份证正面");
                } else {
                    ToastHelper.instance.showToast(TakePhotoIdCardActivity.this, "请选择身份证反面");
                }
                openImagePicker();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AliyunIRecorder aliyunIRecorder = this.mRecorder;
        if (aliyunIRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        // Removes any recorded clip parts the recorder is holding once the screen is left.
        aliyunIRecorder.getClipManager().deleteAllPart();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_take_photo_id_card1);
        
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.statusBarColor(android.R.color.transparent);
        statusBar.navigationBarColor(android.R.color.black);
        statusBar.init();
        ImmersionBar.setTitleBar(this, new View[]{(Toolbar) findCachedViewById(R.id.toolBar)});
        // Must come before initRecorder, whose computeRotation call reads mOrientationDetector.
        initOrientationDetector();
        Toolbar toolBar = (Toolbar) findCachedViewById(R.id.toolBar);
        toolBar.setTitle("");
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolBar));
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The caller picks the side; a missing extra means the back side.
        isPositive = getIntent().getBooleanExtra("isPositive", false);
        // The recorder must exist before setupListeners, which attaches the callback to it.
        initRecorder();
        setupListeners();
        // Runs last, but still before any picture can be taken, so the crop size is ready for
        // onPictureBack.
        initPreviewLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findCachedViewById(R.id.surfaceView);
        Intrinsics.checkExpressionValueIsNotNull(surfaceView, "surfaceView");
        // The surface is shown again before the preview restarts.
        surfaceView.setVisibility(View.VISIBLE);
        AliyunIRecorder aliyunIRecorder = this.mRecorder;
        if (aliyunIRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        // Preview restarts on every resume, pairing with stopPreview in onPause.
        aliyunIRecorder.startPreview();
        OrientationEventListener orientationEventListener = this.mOrientationDetector;
        if (orientationEventListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrientationDetector");
        }
        // Tracking is enabled only on devices that report orientation support.
        if (orientationEventListener.canDetectOrientation()) {
            OrientationEventListener orientationEventListener2 = this.mOrientationDetector;
            if (orientationEventListener2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOrientationDetector");
            }
            orientationEventListener2.enable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AliyunIRecorder aliyunIRecorder = this.mRecorder;
        if (aliyunIRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        aliyunIRecorder.stopPreview();
        SurfaceView surfaceView = (SurfaceView) findCachedViewById(R.id.surfaceView);
        Intrinsics.checkExpressionValueIsNotNull(surfaceView, "surfaceView");
        // Hides the surface while the preview is stopped.
        surfaceView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        OrientationEventListener orientationEventListener = this.mOrientationDetector;
        if (orientationEventListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrientationDetector");
        }
        // Paired with enable in onResume; disable is called even when enable was skipped.
        orientationEventListener.disable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AliyunIRecorder aliyunIRecorder = this.mRecorder;
        if (aliyunIRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
        }
        // Releases the recorder; no later lifecycle call here uses it.
        aliyunIRecorder.destroy();
    }

    /**
     * @return 设置正确的预览旋转角度
     */
    public final int computeRotation() {
        // Maps the device orientation to a preview rotation in four bands; for example 100 falls
        // in 45 to 134 and gives 180, 200 gives 270, 300 gives 0, and anything else, including 0
        // to 44, keeps 90.
        int orientation = mOrientationDetector.getOrientation();
        int rotation = 90;
        rotation = (45 <= orientation) && (orientation <= 134) ? 180 : rotation;
        rotation = (135 <= orientation) && (orientation <= 224) ? 270 : rotation;
        rotation = (225 <= orientation) && (orientation <= 314) ? 0 : rotation;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(CameraType.BACK.getType(), info);
        // For a front-facing camera, 90 and 270 swap while 0 and 180 map to themselves (360 - 180
        // = 180).
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            //180 并不是反转
            rotation = rotation == 0 ? 0 : 360 - rotation;
        }
        return rotation;
    }

    /**
     * @return 计算正确的预览分辨率
     */
    public final int[] computePreviewSize() {
        // Maps the quality level to the short side in pixels: 0 to 360, 1 to 480, 2 to 540, 3 to
        // 720; any other level leaves 0.
        int quality = 0;
        switch (qualityLevel) {
            case 0:
                quality = 360;
                break;
            case 1:
                quality = 480;
                break;
            case 2:
                quality = 540;
                break;
            case 3:
                quality = 720;
                break;
            default:
                break;
        }
        int previewSize = 0;
        // Derives the long side from the short side: type 0 gives 4:3 (720 to 960), type 2 gives
        // 16:9 (720 to 1280), and any other type gives a square.
        switch (aspectRatioType) {
            case 0: {
                previewSize = quality * 4 / 3;
            }
            break;
            case 2: {
                previewSize = quality * 16 / 9;
            }
            break;
            default:
                previewSize = quality;
                break;
        }

        return new int[]{quality, previewSize};
    }

    public final String buildFileName() {
        UserInfo user = UserManager.Companion.getInstance().getUser();

        // With no logged-in user the id part is 0, giving names like 0_<millis>_idCard.jpg.
        return (user != null ? user.getId() : 0) + "_" + System.currentTimeMillis() + "_idCard.jpg";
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
        // The presenter is created and linked to this view here, so getPresenter in startUpload
        // relies on initView having run first.
        setPresenter(new IdCardUploadPresenter(this));
        getPresenter().setView(this);
    }

    /**
     * Handles the recognition result: a front side must have data, a name, an address and an id
     * number, or a toast asks for a new picture and the screen stays open; a back side is returned
     * without checks.
     */
    @Override
    public void showIdPhoto(ImageUrlBean bean) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        LoadingDialog.getInstance().dismiss();

        if (isPositive) {
            if (bean.getData() == null) {
                ToastHelper.instance.showToast(TakePhotoIdCardActivity.this, "请重新选择身份证正面照");
                return;
            }

            if (bean.getData().getName().length() == 0) {
                ToastHelper.instance.showToast(TakePhotoIdCardActivity.this, "请重新选择身份证正面照");
                return;
            }

            if (bean.getData().getAddress() == null || bean.getData().getAddress().length() == 0) {
                ToastHelper.instance.showToast(TakePhotoIdCardActivity.this, "请重新选择身份证正面照");
                return;
            }

            if (bean.getData().getId_num().length() == 0) {
                ToastHelper.instance.showToast(TakePhotoIdCardActivity.this, "请重新选择身份证正面照");
                return;
            }

            // The front result carries both the uploaded URL and the recognized data; the back
            // result below carries only the URL.
            Intent intent = new Intent();
            intent.putExtra("idCardPositive", bean.getUrl());
            intent.putExtra("bean", bean.getData());
            setResult(Activity.RESULT_OK, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("idCardReverse", bean.getUrl());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void showToast(String text) {
        // Also closes the loading dialog opened in startUpload, so an error message does not leave
        // it showing.
        super.showToast(text);
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void onTokenLoaded(QINiuTokenBean tokenBean) {
    }

    @Override
    public void onUploaded(String successPath, File file) {
    }

    /**
     * Called with a null file when compression fails in startUpload; it closes the dialog, shows a
     * toast and ends the screen with no result set.
     */
    @Override
    public void onUploadFailed(File file) {
        LoadingDialog.getInstance().dismiss();
        ToastHelper.instance.showToast(this, "图片上传失败，请重新上传");
        finish();
    }

    public final void startUpload(String path) {
        // Compression runs on the io thread. The loading dialog and the upload run on the main
        // thread. Only the first compressed file is uploaded; one path is loaded, so one file is
        // expected. A picture that cannot be compressed is reported as a failed upload.
        Observable.just(resolvePath(path))
                .map(new Function<String, List<File>>() {
                    @Override
                    public List<File> apply(String t) throws Exception {
                        // Compression runs inside map, which subscribeOn places on the io
                        // scheduler; get returns the compressed files in a list.
                        Luban.Builder builder = Luban.with(TakePhotoIdCardActivity.this);
                        builder.load(t);
                        return builder.get();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> resultList) {
                        // Shown only once compression has succeeded; showIdPhoto, showToast or
                        // onUploadFailed dismiss it.
                        LoadingDialog.getInstance().show(TakePhotoIdCardActivity.this, "图片上传中...");
                        getPresenter().uploadIdCard(resultList.get(0), isPositive);
                    }
                }, e -> onUploadFailed(null));
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedViewById(int viewId) {
        // A null result from findViewById is stored too, so that id is looked up again on each
        // call.
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        View view = (View) findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with this activity's request code and an OK result are handled; a
        // cancelled pick does nothing.
        if (requestCode == getRequestCode() && resultCode == Activity.RESULT_OK) {
            List<Uri> result = Matisse.obtainResult(data);
            if (result != null && !result.isEmpty()) {
                // Only the first selection is used; the Uri string is resolved through
                // resolvePath in startUpload.
                String path = result.get(0).toString();
                startUpload(path);
            }
        }
    }
}
