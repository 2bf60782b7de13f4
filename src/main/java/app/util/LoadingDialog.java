/*
 * Shows one progress dialog at a time through the shared LoadingDialog held by Holder. Each show
 * method ends in showDialog, which builds the dialog on first use and reapplies title, message and
 * cancelable on every show. dismiss closes the dialog and drops it, so the next show builds a new
 * one.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;

import com.qm.provider.view.ProgressBarDialog;

public class LoadingDialog {

    /**
     * Null until the first show and again after each dismiss.
     */
    public ProgressBarDialog dialog = null;

    public LoadingDialog() {

    }

    public static LoadingDialog getInstance() {
        return Holder.getInstance();
    }



    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

    }

    public void showDefault(Context context) {
        // Shows a fixed Chinese loading message with no title; the dialog cannot be cancelled.
        showWithMessage(context, "加载中，请稍后...");
    }

    public void showWithMessage(Context context, String msg) {
        showWithTitle(context, null, msg);
    }

    public void showWithTitle(Context context, String title, String msg) {
        showDialog(context, title, msg, false, null);
    }


    public void showDialog(Context context, String title, String msg, boolean cancelable, DialogInterface.OnDismissListener onDismissListener) {
        // An existing dialog is reused and stays tied to the context it was built with until
        // dismiss, so the context passed here is then ignored.
        if (dialog == null) {
            ProgressBarDialog.Builder builder = new ProgressBarDialog.Builder(context);
            builder.setMessage(msg);
            dialog = builder.create();
        }
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        // A null listener leaves any listener set by an earlier show on a reused dialog in place.
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        dialog.show();
    }

    public static class Holder {
        //LoadingDialog单例模式
        public static final LoadingDialog INSTANCE = new LoadingDialog();

        public static LoadingDialog getInstance() {
            return Holder.INSTANCE;
        }
    }
}
