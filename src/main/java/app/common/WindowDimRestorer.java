/*
 * Undoes ToastHelper's window dimming when the toast view detaches. It resets alpha to 1, clears
 * the dim-behind flag and writes the params back to the activity's window.
 */
package app.common;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class WindowDimRestorer implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.params.alpha = 1.0F;
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Window window = this.activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "context.window");
        window.setAttributes(this.params);
    }

    public WindowDimRestorer(WindowManager.LayoutParams params, Activity activity) {
        this.params = params;
        this.activity = activity;
    }

    public final WindowManager.LayoutParams params;
    public final Activity activity;
}
