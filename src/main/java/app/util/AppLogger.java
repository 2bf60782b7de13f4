/*
 * Static wrappers over android.util.Log with one fixed tag; log and debug both write at debug
 * level, while info and logError write at info and error level.
 */
package app.util;

import android.util.Log;

/**
 * The app's log lines, all under one tag.
 */
public final class AppLogger {
    private static final String TAG = "qmzb";

    private AppLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
