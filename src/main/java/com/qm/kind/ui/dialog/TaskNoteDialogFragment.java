/*
 * Agreement prompt dialog shown before taking a task, which reports acceptance to its host
 * activity. The host must implement Companion.TaskNoteListener, because onAttach casts the context
 * to it. onCreate sets a no-title style. onStart sizes the window to the screen width minus 40 dp
 * per side, dims the background by half and applies cancelable. onViewCreated builds the styled
 * prompt text, then binds the buttons. Tapping the text opens KindAgreementContentActivity with
 * agreementContent as an extra. Views come from a per-id cache that onDestroyView clears.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.qm.kind.ui.activity.KindAgreementContentActivity;

import app.res2.ViewIds;
import com.qm.qmzb.R;

import app.ext.ExtensionsKt;
import app.util.DensityUtils;
import app.util.TextStyler;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.Unit;

import java.util.HashMap;

public final class TaskNoteDialogFragment extends DialogFragment {

    public static final class Companion {

        public interface TaskNoteListener {

            void onAgree();
        }
    }

    public Companion.TaskNoteListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement TaskNoteListener.
        listener = (Companion.TaskNoteListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set here, before the dialog is built, for the style to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_task_note, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops references into the destroyed hierarchy so a recreated view is looked up afresh.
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
                // px. Without display metrics the size is left unchanged.
                params.width = metrics.widthPixels - DensityUtils.dpToPx(horizontalPaddingDp) * 2;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(params);
        }
        // False blocks dismissal by back press or outside touch. The flag is re-read on every
        // start.
        setCancelable(cancelable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds the prompt from a lead-in asking the user to read and agree, followed by the task
        // agreement title. A color from R.color.colorYellowE76400 is applied before create().
        TextStyler styler = TextStyler.with((TextView) findCachedView(ViewIds.tvContent));
        styler.append("接受任务必须阅读同意此");
        styler.append("《示例平台任务协议》");
        styler.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.colorYellowE76400));
        styler.create();

        // Runs after the text is styled. tvContent is then also bound as the link to the full
        // agreement.
        setupButtons();
    }

    // region buttons

    public final void setupButtons() {
        ImageView imgDelete = (ImageView) findCachedView(ViewIds.imgDelete);
        // Closing through imgDelete dismisses without calling the listener, so the host gets no
        // answer.
        ExtensionsKt.onDoubleClick(imgDelete, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        ImageView imgAgree = (ImageView) findCachedView(ViewIds.imgAgree);
        ExtensionsKt.onDoubleClick(imgAgree, () -> {
            // Only imgAgree notifies the host, and it dismisses afterwards.
            if (listener != null) {
                listener.onAgree();
            }
            dismiss();
            return Unit.INSTANCE;
        });
        TextView tvContent = (TextView) findCachedView(ViewIds.tvContent);
        ExtensionsKt.onDoubleClick(tvContent, () -> {
            // Passes the field's current value under the key agreementContent, and Anko puts each
            // pair into the started intent's extras.
            Pair[] params = {new Pair<>("agreementContent", agreementContent)};
            FragmentActivity activity = requireActivity();
            AnkoInternals.internalStartActivity(activity, KindAgreementContentActivity.class, params);
            return Unit.INSTANCE;
        });
    }

    // endregion

    public boolean cancelable = false;

    public final float horizontalPaddingDp = 40.0F;

    public final float dimAmount = 0.5F;

    public HashMap<Integer, View> viewCache;

    /**
     * Sent to the agreement screen when the text is tapped. It is public so it can be assigned
     * before that happens.
     */
    public String agreementContent = "";

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cachedView = viewCache.get(id);
        if (cachedView == null) {
            View view = getView();
            // With no fragment view yet, or none any more, the method returns null without
            // caching, so a later call can still succeed.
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
