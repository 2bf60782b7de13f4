/*
 * Starts app-wide libraries when the Application is created and keeps it in a static field, so
 * code without a Context can get one through contextHolder. Until onCreate runs, mContext is null
 * and both holder methods return null.
 */
package com.qm.base.common;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.autosize.AutoSizeConfig;

public class BaseApplication extends MultiDexApplication {
    public static final AppContextHolder contextHolder = new AppContextHolder();

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        ARouter.init(this);
        // The AutoSize screen adaptation ignores the system font scale, so text keeps its designed
        // size.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }

    public static final class AppContextHolder {
        /**
         * Returns the same static mContext as requireContext.
         */
        public final Context getAppContext() {
            return requireContext();
        }

        public final Context requireContext() {
            return mContext;
        }
    }
}
