// Stand-in for the Aliyun short-video recorder SDK (com.aliyun.recorder / com.aliyun.svideo): it is
// not served by the Maven registry. The camera is a device, so this is a plain stand-in that lets
// the app run (see com.aliyun.recorder.AliyunRecorderCreator for what it does).
package com.aliyun.recorder.supply;

import android.view.SurfaceView;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo;

public interface AliyunIRecorder {
    void setDisplayView(SurfaceView surfaceView);

    void setMediaInfo(MediaInfo mediaInfo);

    void setCamera(CameraType cameraType);

    int getCameraCount();

    void setGop(int gop);

    void setVideoBitrate(int bitrate);

    void setVideoQuality(VideoQuality quality);

    void setExposureCompensationRatio(float ratio);

    void setFocusMode(int mode);

    void setBeautyStatus(boolean on);

    void applyFilter(EffectFilter filter);

    void setTakePicturePreview(boolean takePicturePreview);

    void setRotation(int rotation);

    void setOutputPath(String path);

    void setRecordCallback(RecordCallback callback);

    AliyunIClipManager getClipManager();

    void startPreview();

    void stopPreview();

    /** needBitmap: onPictureBack(Bitmap), else onPictureDataBack(JPEG bytes). */
    void takePicture(boolean needBitmap);

    void startRecording();

    void stopRecording();

    void cancelRecording();

    void finishRecording();

    void destroy();
}
