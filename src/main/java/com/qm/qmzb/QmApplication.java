/*
 * Application entry that, after the base setup in super.onCreate, starts crash reporting with an
 * app ID and initializes push messaging with debug mode off.
 */
package com.qm.qmzb;

import cn.jpush.android.api.JPushInterface;

import com.qm.base.common.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

public final class QmApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(this.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

}
