// Stand-in for the Aliyun short-video recorder SDK (com.aliyun.recorder / com.aliyun.svideo): it is
// not served by the Maven registry. The camera is a device, so this is a plain stand-in that lets
// the app run (see com.aliyun.recorder.AliyunRecorderCreator for what it does).
package com.aliyun.recorder.supply;

import android.graphics.Bitmap;

/** The recorder's events; all are delivered on the main looper by the stand-in. */
public interface RecordCallback {
    /** A recorded part ended (stopRecording or max duration); duration in ms. */
    void onComplete(boolean validClip, long clipDuration);

    /** finishRecording wrote the video to outputPath. */
    void onFinish(String outputPath);

    /** ms recorded in the current part. */
    void onProgress(long duration);

    void onMaxDuration();

    void onError(int errorCode);

    void onInitReady();

    void onDrawReady();

    /** takePicture(true) */
    void onPictureBack(Bitmap bitmap);

    /** takePicture(false): JPEG bytes */
    void onPictureDataBack(byte[] data);
}
