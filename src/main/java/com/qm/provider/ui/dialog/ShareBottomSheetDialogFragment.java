/*
 * Shows a bottom-sheet share panel with two entries and forwards taps to the hosting Context,
 * which onAttach casts to ShareListener. Once the view exists, both rows get handlers through the
 * onDoubleClick extension. Each handler calls the matching listener method and then dismisses the
 * sheet. Row views are looked up through a per-fragment cache that fills lazily from getView() and
 * is emptied in onDestroyView, so a recreated view does not reuse references from the old one.
 */
package com.qm.provider.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ext.ExtensionsKt;
import com.qm.provider.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class ShareBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Maps view ids to views already found; it stays null until the first lookup.
     */
    public HashMap viewCache;

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public final void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ShareListener makes this cast throw when the fragment is
        // attached.
        listener = (Companion.ShareListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_share, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops views from the destroyed hierarchy before a new view can be created.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData is empty, so only the button wiring has an effect at this point.
        initData();
        initShareButtons();

    }


    /**
     * Must run after onCreateView, because findCachedView returns null without a root view and the
     * not-null checks would then throw.
     */
    public final void initShareButtons() {
        LinearLayout llWeChat = (LinearLayout) findCachedView(R.id.llWeChat);
        Intrinsics.checkExpressionValueIsNotNull(llWeChat, "llWeChat");
        ExtensionsKt.onDoubleClick((View) llWeChat, (Function0) (new ShareBottomSheetDialogFragment.WeChatClickAction()));
        LinearLayout llWeChatMoments = (LinearLayout) findCachedView(R.id.llWeChatMoments);
        Intrinsics.checkExpressionValueIsNotNull(llWeChatMoments, "llWeChatMoments");
        ExtensionsKt.onDoubleClick((View) llWeChatMoments, (Function0) (new ShareBottomSheetDialogFragment.MomentsClickAction()));
    }

    public Companion.ShareListener listener;


    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * The first call for an id searches the root view and stores the result, and later calls
     * return the stored view. With no root view it returns null and stores nothing. A stored null
     * reads the same as a miss, so that id is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public interface ShareListener {
            void onWeChatClick();

            void onMomentsClick();
        }
    }

    /**
     * Adapts the WeChat row's tap to the Kotlin Function0 that onDoubleClick expects, and always
     * returns Unit.
     */
    final class WeChatClickAction extends Lambda<Unit> implements Function0<Unit> {
        WeChatClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
        }


        /**
         * Without a listener the tap only closes the sheet.
         */
        public final void invokeAction() {
            Companion.ShareListener listener = ShareBottomSheetDialogFragment.this.listener;
            if (listener != null) {
                listener.onWeChatClick();
            }
            ShareBottomSheetDialogFragment.this.dismiss();
        }
    }

    /**
     * Same adapter as the WeChat action, but it calls onMomentsClick.
     */
    final class MomentsClickAction extends Lambda<Unit> implements Function0<Unit> {
        MomentsClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
        }


        public final void invokeAction() {
            Companion.ShareListener listener = ShareBottomSheetDialogFragment.this.listener;
            if (listener != null) {
                listener.onMomentsClick();
            }
            ShareBottomSheetDialogFragment.this.dismiss();
        }
    }

}
