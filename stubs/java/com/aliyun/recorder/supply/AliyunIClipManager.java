// Stand-in for the Aliyun short-video recorder SDK (com.aliyun.recorder / com.aliyun.svideo): it is
// not served by the Maven registry. The camera is a device, so this is a plain stand-in that lets
// the app run (see com.aliyun.recorder.AliyunRecorderCreator for what it does).
package com.aliyun.recorder.supply;

/** The recorded parts of one video: their total duration and its limits, in ms. */
public interface AliyunIClipManager {
    void setMinDuration(int minDuration);

    void setMaxDuration(int maxDuration);

    int getDuration();

    void deleteAllPart();
}
