/*
 * Agreement dialog that the user can leave only through its close or agree button. Its text is
 * assembled with TextStyler from fixed paragraphs and two clickable titles, each of which opens
 * InformationDetailsActivity. Both buttons notify the host's AgreementListener and then dismiss.
 * The listener is taken from the context in onAttach, so the hosting activity must implement it.
 * onStart sizes the window to the screen width minus a margin per side and sets the dim level.
 * Child views come from a cache that onDestroyView clears, so a recreated view is searched afresh.
 */
package com.qm.user.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qm.provider.ui.activity.InformationDetailsActivity;

import app.ext.ExtensionsKt;
import app.util.DensityUtils;
import app.util.TextStyler;
import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class AgreeMentDialogFragment extends DialogFragment {
    /**
     * Applied in onStart; false stops back presses and outside taps from dismissing, leaving the
     * two buttons as the only exits.
     */
    public boolean cancelable = false;
    /**
     * Margin for each side in dp, converted to pixels in onStart.
     */
    public final float horizontalMargin = 40.0F;
    /**
     * Dims the screen behind the dialog halfway, on the window's scale from 0 (no dim) to 1 (fully
     * dark).
     */
    public final float dimAmount = 0.5F;
    /**
     * Shared factory; newInstance returns a new fragment on every call.
     */
    public static final AgreeMentDialogFragment.Factory factory = new AgreeMentDialogFragment.Factory();

    public AgreeMentDialogFragment.Factory.AgreementListener listener;

    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_protocol, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host doesn't implement AgreementListener;
        // the buttons read this field when clicked.
        this.listener = (AgreeMentDialogFragment.Factory.AgreementListener)context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops views of the destroyed hierarchy from being returned after
        // the view is recreated.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both run here because findCachedView needs getView(), which is available once
        // onCreateView has returned.
        this.setupProtocolText();
        this.bindButtons();

    }

    public final void setupProtocolText() {
        TextView contentView = (TextView)this.findCachedView(ViewIds.tvContent);
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would not react
        // to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView = (TextView)this.findCachedView(ViewIds.tvContent);
        // Color 0 is fully transparent, so a tapped link shows no highlight box.
        contentView.setHighlightColor(0);
        TextStyler styler = TextStyler.with((TextView)this.findCachedView(ViewIds.tvContent));
        styler.append("欢迎您使用示例应用！请您务必审核阅读、 充分理解\u201c服务协议\u201d和\u201c隐私政策\u201d各条款 包括不限于：");
        styler.append("\n\n1、我们为实现特定功能收集您的信息，例如，在征得您的同意后，我们会收集您的个人信息，用于您在使用示范应用工作时，方便高效且安全；");
        styler.append("\n\n2、您可以在设置页面访问，更正您的个人信息。");
        styler.append("\n\n您可以通过阅读完整版");
        styler.append("《服务协议》");
        styler.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the details screen with "type" 9; the second title below uses 10.
                Fragment fragment = AgreeMentDialogFragment.this;
                Pair[] params = new Pair[]{new Pair<>("type", 9)};
                // requireActivity throws if the fragment has already been detached when the link
                // is tapped.
                FragmentActivity activity = fragment.requireActivity();
                AnkoInternals.internalStartActivity(activity, InformationDetailsActivity.class, params);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link text is drawn in colorAccent without the default underline.
                ds.setColor(ContextCompat.getColor(AgreeMentDialogFragment.this.requireContext(), R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        });
        styler.append("和");
        styler.append("《隐私协议》");
        styler.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Fragment fragment = AgreeMentDialogFragment.this;
                Pair[] params = new Pair[]{new Pair<>("type", 10)};
                FragmentActivity activity = fragment.requireActivity();
                AnkoInternals.internalStartActivity(activity, InformationDetailsActivity.class, params);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(AgreeMentDialogFragment.this.requireContext(), R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        });
        styler.append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
        // create() must come after every append and span.
        styler.create();
    }

    public final void bindButtons() {
        TextView buttonView = (TextView)this.findCachedView(ViewIds.tvClose);
        ExtensionsKt.onDoubleClick(buttonView, (Function0)(new Function0() {
            public Object invoke() {
                this.onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Notifies the listener, if one is attached, before dismissing; in SplashActivity,
                // onClose finishes every activity.
                AgreeMentDialogFragment.Factory.AgreementListener listener = AgreeMentDialogFragment.getListener(AgreeMentDialogFragment.this);
                if(listener != null) {
                    listener.onClose();
                }

                AgreeMentDialogFragment.this.dismiss();
            }
        }));
        buttonView = (TextView)this.findCachedView(ViewIds.tvAgree);
        ExtensionsKt.onDoubleClick(buttonView, (Function0)(new Function0() {
            public Object invoke() {
                this.onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // In SplashActivity, onAgree stores the launch count and opens the next screen;
                // the dialog then dismisses itself.
                AgreeMentDialogFragment.Factory.AgreementListener listener = AgreeMentDialogFragment.getListener(AgreeMentDialogFragment.this);
                if(listener != null) {
                    listener.onAgree();
                }

                AgreeMentDialogFragment.this.dismiss();
            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the untitled style and
        // R.style.MyDialogStyle apply to it.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window;
        if(dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }

        if(window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = this.dimAmount;
            Context context = this.getContext();
            Resources resources;
            if(context != null) {
                resources = context.getResources();
            } else {
                resources = null;
            }

            DisplayMetrics metrics;
            if(resources != null) {
                metrics = resources.getDisplayMetrics();
            } else {
                metrics = null;
            }

            if(metrics != null) {
                // screen width minus the margin on both sides
                int horizontalMargin = DensityUtils.dpToPx(this.horizontalMargin);
                // For example, a 1080 px wide screen on which 40 dp is 120 px gives a width of
                // 1080 - 240 = 840 px.
                attributes.width = metrics.widthPixels - 2 * horizontalMargin;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }

            // Setting the attributes back is what applies the new width, height and dim to the
            // window.
            window.setAttributes(attributes);
        }

        this.setCancelable(this.cancelable);
    }
    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }
    /**
     * Unlike the activity's cache, this returns null without storing anything when the fragment
     * has no view yet or it was destroyed.
     */
    public View findCachedView(int resId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        if((view = (View)this.viewCache.get(resId)) == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }

    /**
     * FragmentManager needs a public no-argument constructor to recreate the fragment after a
     * configuration change.
     */
    public AgreeMentDialogFragment() {
    }

    public static final AgreeMentDialogFragment.Factory.AgreementListener getListener(AgreeMentDialogFragment fragment) {
        return fragment.listener;
    }

    public static final class Factory {

        public final AgreeMentDialogFragment newInstance() {
            return new AgreeMentDialogFragment();
        }

        public Factory() {
        }

        /**
         * Implemented by the hosting activity; each button calls one method and then dismisses the
         * dialog.
         */
        public interface AgreementListener {
            void onClose();

            void onAgree();
        }
    }
}
