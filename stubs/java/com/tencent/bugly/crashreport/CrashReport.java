package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Bugly's crash reporting, a vendor service: the real SDK reports to the vendor's
 * servers, which can't be had here. It only notes that reporting was asked for.
 */
public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting (stand-in) for app id " + appId);
    }
}
