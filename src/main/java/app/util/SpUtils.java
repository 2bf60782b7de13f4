/*
 * Reads and writes ints and strings in one private SharedPreferences file, named by AppConfig's
 * app key and opened the first time the class is used. Every accessor goes through the static
 * prefs, so the application context must be reachable before any of them is called. Writes are
 * committed with apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConfig;

import com.qm.base.common.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class SpUtils {
    public static SharedPreferences prefs;

    public static final int getInt(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // The default of 0 means a missing key and a stored 0 read the same.
        return prefs.getInt(key, 0);
    }

    public static final void putInt(String key, int value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putInt(key, value);
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure.
        editor.apply();
        editor.apply();
    }

    public static final void putString(String key, String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putString(key, value);
        editor.apply();
        editor.apply();
    }

    public static final String getString(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // A missing key gives "", and the null check also turns a null result into "", so callers
        // never receive null.
        String value = prefs.getString(key, "");
        if (value == null) {
            value = "";
        }

        Intrinsics.checkExpressionValueIsNotNull(value, "sp.getString(key, \"\")?:\"\"");
        return value;
    }

    public static final void remove(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        // Removing a key that is not present leaves the stored values unchanged.
        editor.remove(key);
        editor.apply();
        editor.apply();
    }

    static {
        // Runs once, on first use of SpUtils and before any accessor, and needs BaseApplication's
        // context to be available by then.
        new SpUtils();
        // The file name comes from the app key.
        SharedPreferences sharedPreferences = BaseApplication.contextHolder.getAppContext().getSharedPreferences(AppConfig.Companion.getAppKey(), Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "getAppContext().getShare\u2026ME, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }
}
