/*
 * Confirmation dialog with cancel and confirm buttons that reports the choice to its host
 * activity. The host must implement Companion.GoToAttestListener, because onAttach casts the
 * context to it. onCreate sets a no-title style. onStart sizes the window to the screen width
 * minus 40 dp on each side, dims the background by half and applies cancelable. onViewCreated
 * binds the buttons. Views are looked up through a per-id cache that onDestroyView clears.
 */
package com.qm.kind.ui.dialog;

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
import app.util.DensityUtils;

import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.Unit;

import java.util.HashMap;

public final class GoToAttestDialogFragment extends DialogFragment {

    public static final class Companion {

        public interface GoToAttestListener {

            void onConfirm();

            void onCancel();
        }
    }

    public Companion.GoToAttestListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement the listener interface.
        listener = (Companion.GoToAttestListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_goto_attest, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cached views belong to the destroyed hierarchy, and clearing them stops a recreated view
        // from reusing stale references.
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            DisplayMetrics metrics = null;
            Context context = getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    metrics = resources.getDisplayMetrics();
                }
            }
            if (metrics != null) {
                // With widthPixels 1080 and dpToPx returning 120, the width is 1080 - 240 = 840
                // px. Without display metrics the window keeps its existing width and height.
                params.width = metrics.widthPixels - DensityUtils.dpToPx(horizontalPaddingDp) * 2;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(params);
        }
        // The flag is read on each start, so a change takes effect the next time the dialog
        // starts. False keeps back presses and outside touches from dismissing it.
        setCancelable(cancelable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupButtons();
    }

    // region buttons

    public final void setupButtons() {
        TextView tvCancel = (TextView) findCachedView(ViewIds.tvCancel);
        ExtensionsKt.onDoubleClick(tvCancel, () -> {
            // The listener is told before dismissal, and both buttons dismiss whether or not a
            // listener is set.
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
            return Unit.INSTANCE;
        });
        TextView tvConfirm = (TextView) findCachedView(ViewIds.tvConfirm);
        ExtensionsKt.onDoubleClick(tvConfirm, () -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
            return Unit.INSTANCE;
        });
    }

    // endregion

    public boolean cancelable = false;

    /**
     * Margin kept on each side of the dialog, in dp; onStart converts it to pixels.
     */
    public final float horizontalPaddingDp = 40.0F;

    /**
     * Window dim behind the dialog, on the 0 (none) to 1 (fully dark) scale.
     */
    public final float dimAmount = 0.5F;

    public HashMap<Integer, View> viewCache;

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cachedView = viewCache.get(id);
        if (cachedView == null) {
            View view = getView();
            // Before onCreateView or after the view is destroyed there is nothing to search. The
            // null is returned without caching, so a later call can still find the view.
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(id);
            viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
