/*
 * A non-cancelable progress dialog with a message line, built from the progress_dialog layout.
 * Builder keeps a context and a message, and create makes the dialog and applies the message.
 * onCreate stretches the window to full width. An empty or missing message leaves whatever text
 * the layout defines.
 */
package com.qm.provider.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarDialog extends AppCompatDialog {


    public final TextView messageView;

    public ProgressBarDialog(Context context) {
        super(context, R.style.ProgressDialog);
        // Inflated with no parent, then added as content below, filling the dialog in both
        // directions.
        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);

        View messageView = view.findViewById(ViewIds.tv_message);
        Intrinsics.checkExpressionValueIsNotNull(messageView, "view.findViewById(R.id.tv_message)");
        this.messageView = (TextView) messageView;
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Back presses cannot cancel the dialog, so the code that shows it must also dismiss it.
        super.setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        Window window1 = this.getWindow();
        if (window1 != null) {
            WindowManager.LayoutParams params = null;
            if (attributes != null) {
                // Stretches the window to full width; height keeps the style's value.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                params = attributes;
            }
            window1.setAttributes(params);
        }
    }

    public final void setMessage(CharSequence message) {
        // Null or empty messages are ignored, so the layout's own text stays.
        if (!TextUtils.isEmpty(message)) {
            this.messageView.setText(message);
        }

    }

    public static final class Builder {
        public final Context context;
        /**
         * Null until setMessage is called; create still works, and the layout text remains.
         */
        public CharSequence message;

        public Builder(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.context = context;
        }

        /**
         * Rejects null and returns the builder so calls can be chained.
         */
        public final Builder setMessage(CharSequence charSequence) {
            Intrinsics.checkParameterIsNotNull(charSequence, "charSequence");
            this.message = charSequence;
            return this;
        }

        public final ProgressBarDialog create() {

            ProgressBarDialog dialog = new ProgressBarDialog(this.context);
            dialog.setMessage(this.message);
            return dialog;
        }
    }
}
