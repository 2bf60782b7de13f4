package com.qm.mine.ui.activity.attest;

import android.graphics.Bitmap;

import com.aliyun.recorder.supply.RecordCallback;
import app.util.AppLogger;
import app.common.ImageSaver;

/**
 * Receives recorder events for TakePhotoHoldingIdCardActivity. Only onPictureBack acts; the other
 * events log or do nothing.
 */
public final class TakePhotoRecordCallback implements RecordCallback {
    public final TakePhotoHoldingIdCardActivity activity;

    @Override
    public void onComplete(boolean validClip, long clipDuration) {
        AppLogger.debug("onComplete");
    }

    @Override
    public void onDrawReady() {
    }

    @Override
    public void onError(int errorCode) {
    }


    @Override
    public void onFinish(String outputPath) {
        AppLogger.info("onFinish");
    }

    @Override
    public void onInitReady() {
    }

    @Override
    public void onMaxDuration() {
    }

    @Override
    public void onPictureBack(Bitmap bp) {
        AppLogger.info("onPictureBack");
        if (bp != null) {
            // Crops a rectWidth x rectHeight area centred in the picture; for example, a 720 x
            // 1280 bitmap with a 720 x 1152 area starts at (0, 64). Bitmap.createBitmap throws if
            // the area extends past the picture, so a larger area is cut down to the picture.
            int rectWidth = Math.min(TakePhotoHoldingIdCardActivity.getRectWidth(activity), bp.getWidth());
            int rectHeight = Math.min(TakePhotoHoldingIdCardActivity.getRectHeight(activity), bp.getHeight());
            Bitmap rectBitmap = Bitmap.createBitmap(bp, bp.getWidth() / 2 - rectWidth / 2, bp.getHeight() / 2 - rectHeight / 2, rectWidth, rectHeight);
            String imageName = TakePhotoHoldingIdCardActivity.getImageName(activity);
            ImageSaver.instance.saveBitmap(rectBitmap, imageName, true, new PictureSaveCallback(rectBitmap, this, bp));
        }
    }

    @Override
    public void onPictureDataBack(byte[] data) {
        AppLogger.info("onPictureDataBack");
    }

    @Override
    public void onProgress(long duration) {
    }//录制进度回调

    public TakePhotoRecordCallback(TakePhotoHoldingIdCardActivity activity) {
        this.activity = activity;
    }
}
