package com.qm.kind.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.res2.ViewIds;
import app.common.ImageSaver;
import app.common.ToastHelper;

import com.qm.provider.bean.UserInfo;
import com.qm.provider.view.SignatureView;

/**
 * Saves the signature bitmap under the user's id. On success it returns the saved file path to the
 * screen that started the activity; on failure it says so and the pad stays open.
 */
public final class SignUploadTask implements Runnable {
    public final SignConfirmAction action;
    public final UserInfo info;

    public SignUploadTask(UserInfo userInfo, SignConfirmAction signConfirmAction) {
        this.info = userInfo;
        this.action = signConfirmAction;
    }

    @Override
    public final void run() {
        ((SignatureView) this.action.activity.getCachedView(ViewIds.signView)).saveBitmap(this.info.getId(), new ImageSaver.Callback() {
            @Override
            public void onSuccess(final String path) {
                // The toast, the result and finish touch UI state, so they are posted to the UI
                // thread.
                SignUploadTask.this.action.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Toast toast = Toast.makeText(SignUploadTask.this.action.activity, "成功", Toast.LENGTH_SHORT);
                        toast.show();
                        // The caller reads the file location from the "path" extra.
                        SignUploadTask.this.action.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", path));
                        SignUploadTask.this.action.activity.finish();
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                // The save runs off the UI thread, so the message is posted to it.
                SignUploadTask.this.action.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ToastHelper.instance.showToast(SignUploadTask.this.action.activity, "签名保存失败");
                    }
                });
            }
        });
    }
}
