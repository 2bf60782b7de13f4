/*
 * Shows a short custom toast centered on screen and three quarters of the display wide, and dims
 * the calling activity's window while the toast's view is attached. Each call inflates a new view
 * with the message, sizes it from the display width and dims the window. It then gives the view a
 * WindowDimRestorer, so the dimming is undone when the view detaches.
 */
package app.common;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qm.qmzb.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ToastHelper {
    /**
     * The single static Toast is created once from the application, then reused with a freshly
     * inflated view.
     */
    public final void showToast(@NotNull Activity context, @NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        View view = LayoutInflater.from(context).inflate(R.layout.toast_tip, null);
        View tipView = view.findViewById(R.id.tvTip);
        Intrinsics.checkExpressionValueIsNotNull(tipView, "view.findViewById(R.id.tvTip)");
        ((TextView) tipView).setText(msg);
        WindowManager wm = context.getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(wm, "context.windowManager");
        android.graphics.Point size = new android.graphics.Point();
        Display display = wm.getDefaultDisplay();
        display.getSize(size);
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
        }

        Toast currentToast = toast;
        if (currentToast != null) {
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.setDuration(Toast.LENGTH_SHORT);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            // The width is size.x * 3 / 4 in integer pixels, so a 1080 px wide display gives 810.
            // The height wraps the text.
            view.setLayoutParams(new FrameLayout.LayoutParams(size.x * 3 / 4, FrameLayout.LayoutParams.WRAP_CONTENT));
            // Dimming happens before show, so the window is already dimmed when the toast appears.
            this.dimWindow(view, context);
            currentToast.setView(view);
            currentToast.show();
        }

    }

    public final void dimWindow(View view, Activity context) {
        Window window = context.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "context.window");
        WindowManager.LayoutParams params = window.getAttributes();
        // Alpha 0.8 makes the activity window partly transparent, and FLAG_DIM_BEHIND then dims
        // whatever lies behind it.
        params.alpha = 0.8F;
        window = context.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "context.window");
        window.setAttributes(params);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The restorer keeps this same params object and activity, so on detach it can set alpha
        // back to 1 and clear the flag.
        view.addOnAttachStateChangeListener(new WindowDimRestorer(params, context));
    }

    public ToastHelper() {

    }

    public static Toast toast;

    public static final ToastHelper instance = new ToastHelper();
}
