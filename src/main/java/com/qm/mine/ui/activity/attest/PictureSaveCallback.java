/*
 * Receives the result of saving the cropped capture. Either way it recycles the cropped bitmap. On
 * success it passes the saved file path to the activity held by the record callback, which
 * compresses and uploads it.
 */
package com.qm.mine.ui.activity.attest;

import android.graphics.Bitmap;

import app.common.ImageSaver;

public final class PictureSaveCallback implements ImageSaver.Callback {
    public final Bitmap rectBitmap;
    public final TakePhotoRecordCallback callback;

    @Override
    public void onError(Exception e) {
        rectBitmap.recycle();
    }

    @Override
    public void onSuccess(String path) {
        rectBitmap.recycle();
        TakePhotoHoldingIdCardActivity.uploadPicturePath(callback.activity, path);
    }

    public PictureSaveCallback(Bitmap rectBitmap, TakePhotoRecordCallback recordCallback, Bitmap fullBitmap) {
        this.rectBitmap = rectBitmap;
        this.callback = recordCallback;
    }
}
