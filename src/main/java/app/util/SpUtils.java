package app.util;

import android.content.SharedPreferences;

import app.config.AppConfig;

import com.qm.base.common.BaseApplication;

import i.y.d.j_2;

/**
 * Static init opens the preferences, so the application context must exist before first use.
 */
public final class SpUtils {
    public static SharedPreferences prefs;

    public static final int getInt(String key) {
        j_2.b(key, "key");
        // A missing key and a stored 0 both read as 0.
        return prefs.getInt(key, 0);
    }

    public static final void putInt(String key, int value) {
        j_2.b(key, "key");
        SharedPreferences.Editor editor = prefs.edit();
        j_2.a(editor, "editor");
        editor.putInt(key, value);
        // apply() writes to disk asynchronously; the in-memory value is visible at once.
        editor.apply();
        editor.apply();
    }

    public static final void putString(String key, String value) {
        j_2.b(key, "key");
        j_2.b(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        j_2.a(editor, "editor");
        editor.putString(key, value);
        editor.apply();
        editor.apply();
    }

    /**
     * Never returns null: a missing key or null value gives an empty string.
     */
    public static final String getString(String key) {
        j_2.b(key, "key");
        String value = prefs.getString(key, "");
        if (value == null) {
            value = "";
        }

        j_2.a((Object) value, "sp.getString(key, \"\")?:\"\"");
        return value;
    }

    public static final void remove(String key) {
        j_2.b(key, "key");
        SharedPreferences.Editor editor = prefs.edit();
        j_2.a(editor, "editor");
        editor.remove(key);
        editor.apply();
        editor.apply();
    }

    static {
        new SpUtils();
        // Mode 0 is Context.MODE_PRIVATE; the file name comes from the app key.
        SharedPreferences sharedPreferences = BaseApplication.contextHolder.getAppContext().getSharedPreferences(AppConfig.companion.getAppKey(), 0);
        j_2.a(sharedPreferences, "getAppContext().getShare\u2026ME, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }
}
