/*
 * Shows a two-button dialog and reports the choice to the hosting context through its
 * ActionListener. onAttach takes the listener, onCreate sets a title-less style, onCreateView
 * inflates the layout, onViewCreated wires both buttons, and onStart sizes and dims the window
 * each time it becomes visible. Views are looked up through a per-fragment id cache that
 * onDestroyView empties. Either button notifies the listener, onCancel or onConfirm, and then
 * dismisses the dialog.
 */
package com.qm.mine.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ext.ExtensionsKt;
import app.res.drawable.ViewIds;
import com.qm.qmzb.R;
import app.util.DensityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class ClearCacheDialogFragment extends DialogFragment {

    /**
     * Margin in dp kept on each side of the dialog; onStart subtracts it twice from the screen
     * width.
     */
    public final float horizontalMarginDp = 40f;
    /**
     * Applied in onStart, so false keeps back presses and outside touches from closing the dialog.
     */
    public boolean cancelable = false;

    public ClearCacheDialogFragment.Companion.ActionListener listener;
    /**
     * Maps view ids to views found under the fragment's root; created lazily and emptied when the
     * view is destroyed.
     */
    public HashMap viewCache;
    public final float dimAmount = 0.5f;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ActionListener; any other context makes this cast throw
        // ClassCastException, so the dialog cannot attach to it.
        this.listener = (Companion.ActionListener)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the style here, before the dialog is built, is what makes it take effect.
        this.setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_clear_cache, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }

        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = this.dimAmount;
            Context context = this.getContext();
            DisplayMetrics metrics = null;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    metrics = resources.getDisplayMetrics();
                }
            }

            // Full screen width minus the horizontal margin on both sides.
            if (metrics != null) {
                // If dpToPx(40f) returns 120, a 1080-pixel-wide screen gives a width of 1080 - 240
                // = 840 pixels.
                lp.width = metrics.widthPixels - DensityUtils.dpToPx(this.horizontalMarginDp) * 2;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }

            // Writing the attributes back is what applies the dim and size changes to the window.
            window.setAttributes(lp);
        }
        this.setCancelable(this.cancelable);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindButtons();
    }

    // Looks up a view by id once and caches it until the view is destroyed.
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null is treated as a miss, so an id not found earlier is searched again next
        // time.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Without a root view, as before the view exists or after it is destroyed, null is
                // returned and nothing is cached.
                return null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public final void bindButtons() {
        TextView tvCancel = (TextView)this.findCachedViewById(ViewIds.tvCancel);
        ExtensionsKt.onDoubleClick(tvCancel, new Function0() {
            public Object invoke() {
                this.invokeCancel();
                return Unit.INSTANCE;
            }

            public final void invokeCancel() {
                Companion.ActionListener actionListener = ClearCacheDialogFragment.this.listener;
                if (actionListener != null) {
                    actionListener.onCancel();
                }

                ClearCacheDialogFragment.this.dismiss();
            }
        });
        TextView tvConfirm = (TextView)this.findCachedViewById(ViewIds.tvConfirm);
        ExtensionsKt.onDoubleClick(tvConfirm, new Function0() {
            public Object invoke() {
                this.invokeConfirm();
                return Unit.INSTANCE;
            }

            public final void invokeConfirm() {
                Companion.ActionListener actionListener = ClearCacheDialogFragment.this.listener;
                if (actionListener != null) {
                    actionListener.onConfirm();
                }

                ClearCacheDialogFragment.this.dismiss();
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public interface ActionListener {
            void onCancel();

            void onConfirm();
        }
    }
}
