package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import i.y.d.j_2;

public final class KeyboardUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * 隐藏键盘
         *
         * @param view view
         */
        public final void hideKeyboard(View view) {
            // Returns without effect when the input method service is unavailable.
            j_2.b(view, "view");
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Flag 0 means no extra hide conditions.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }


    }
}
