/*
 * Hides the soft keyboard for a view; the static hideKeyboard forwards to the Companion instance
 * so both ways of calling share one implementation.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardUtils {

    public static final Companion Companion = new Companion();

    /** Kotlin callers' static form (from Kotlin, KeyboardUtils.Companion names the nested class). */
    public static void hideKeyboard(View view) {
        Companion.hideKeyboard(view);
    }

    public static final class Companion {

        /**
         * 隐藏键盘
         *
         * @param view view
         */
        public final void hideKeyboard(View view) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            // getSystemService can return null, and then nothing is hidden; flags 0 sets neither
            // HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }


    }
}
