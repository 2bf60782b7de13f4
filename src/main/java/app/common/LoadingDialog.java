package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.qm.provider.view.ProgressBarDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One dialog is shared through the singleton. It is reused until dismissed or until its screen
 * finishes, so later calls from a live screen keep the first context.
 */
public class LoadingDialog {
    public ProgressBarDialog dialog;

    /**
     * Clearing the field makes the next show build a fresh dialog from its own context.
     */
    public void dismiss() {
        Dialog current = this.dialog;
        if (current != null) {
            current.dismiss();
            this.dialog = null;
        }

    }

    public void show(@NotNull Context context) {
        this.show(context, "加载中，请稍后...");
    }

    /**
     * The text lands in the message slot and the title is null.
     */
    public void show(@NotNull Context context, @Nullable String content) {
        this.show(context, null, content);
    }

    public void show(@NotNull Context context, @Nullable String title, @Nullable String message) {
        this.showDialog(context, title, message, false, null);
    }

    /**
     * A listener is only set when non-null,
     * so one from an earlier call stays on the reused dialog.
     */
    public void showDialog(@NotNull Context context, @Nullable String title, @Nullable String message, boolean isCancelable, @Nullable DialogInterface.OnDismissListener dismissListener) {
        // A dialog left up by a screen that has finished has no window to show in: build a new one.
        Activity owner = this.dialog == null ? null : (Activity) ((ContextWrapper) this.dialog.getContext()).getBaseContext();
        if (owner == null || owner.isFinishing() || owner.isDestroyed()) {
            ProgressBarDialog.Builder builder = new ProgressBarDialog.Builder(context);
            builder.setMessage(message);
            this.dialog = builder.create();
        }
        this.dialog.setTitle(title);
        this.dialog.setMessage(message);
        this.dialog.setCancelable(isCancelable);
        if (dismissListener != null) {
            this.dialog.setOnDismissListener(dismissListener);
        }

        this.dialog.show();
    }

    public static LoadingDialog getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        @NotNull
        public static final LoadingDialog instance = new LoadingDialog();

        @NotNull
        public static LoadingDialog getInstance() {
            return instance;
        }
    }
}
