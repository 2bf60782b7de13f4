// Stand-in for the Aliyun short-video recorder SDK (com.aliyun.recorder / com.aliyun.svideo): it is
// not served by the Maven registry. The camera is a device, so this is a plain stand-in that lets
// the app run (see com.aliyun.recorder.AliyunRecorderCreator for what it does).
package com.aliyun.svideo.sdk.external.struct.recorder;

/** getType() is the android.hardware.Camera facing id. */
public enum CameraType {
    BACK(0),
    FRONT(1);

    private final int type;

    CameraType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
