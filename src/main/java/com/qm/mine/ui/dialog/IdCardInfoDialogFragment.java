/*
 * Shows identity-card details from an IDCardInfoBean, such as name, ID number and address, in a
 * dialog and reports which button was pressed, onBackChange or onConfirm, to the host's
 * ActionListener before dismissing. The details may arrive before or after the view exists:
 * setInfo stores the bean and fills the fields at once when the view is there, and onViewCreated
 * fills them from the stored bean otherwise. The bean is saved in instance state and restored in
 * onCreate. onStart sizes and dims the window, and views come from an id cache that onDestroyView
 * empties.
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

import com.qm.provider.bean.IDCardInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class IdCardInfoDialogFragment extends DialogFragment {
    /**
     * Margin in dp kept on each side; onStart subtracts it twice from the screen width.
     */
    public final float horizontalMarginDp = 40f;
    /**
     * Passed to setCancelable in every onStart, so false keeps back presses and outside touches
     * from closing the dialog.
     */
    public boolean cancelable = false;

    public IdCardInfoDialogFragment.Companion.ActionListener listener;
    /**
     * Details to display; null until setInfo runs or state is restored, in which case
     * onViewCreated leaves the fields as laid out.
     */
    public IDCardInfoBean bean;


    /**
     * Maps view ids to views under the fragment's root, created lazily and cleared in
     * onDestroyView.
     */
    public HashMap viewCache;
    public final float dimAmount = 0.5f;
    /**
     * Shared holder whose newInstance builds an empty fragment; details are supplied afterwards
     * through setInfo.
     */
    public static final IdCardInfoDialogFragment.Companion Companion = new IdCardInfoDialogFragment.Companion();

    // Stores the info and fills the fields right away if the view already exists.
    public final void setInfo(IDCardInfoBean bean) {
        this.bean = bean;
        // A non-null lookup means the view exists; otherwise the fields are left for onViewCreated
        // to fill from the stored bean. The bean must not be null when the view exists, since its
        // getters are called directly.
        if (this.findCachedViewById(ViewIds.tvName) != null) {
            TextView tvName = (TextView)this.findCachedViewById(ViewIds.tvName);
            tvName.setText(bean.getName());
            TextView tvIDNum = (TextView)this.findCachedViewById(ViewIds.tvIDNum);
            tvIDNum.setText(bean.getId_num());
            TextView tvSex = (TextView)this.findCachedViewById(ViewIds.tvSex);
            tvSex.setText(bean.getXingbie());
            TextView tvAge = (TextView)this.findCachedViewById(ViewIds.tvAge);
            tvAge.setText(bean.getAge());
            TextView tvAddress = (TextView)this.findCachedViewById(ViewIds.tvAddress);
            tvAddress.setText(bean.getAddress());
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ActionListener; otherwise this cast throws ClassCastException on
        // attach.
        this.listener = (IdCardInfoDialogFragment.Companion.ActionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
        // A dialog the system recreates gets back the bean it showed.
        if (savedInstanceState != null) {
            this.bean = savedInstanceState.getParcelable("bean");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bean goes into the bundle under the same key onCreate reads back, so its type must
        // stay Parcelable.
        outState.putParcelable("bean", this.bean);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_id_card_info, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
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
                // If dpToPx(40f) returns 120, a 1080-pixel-wide screen gives 1080 - 240 = 840
                // pixels of width, while the height wraps the content.
                lp.width = metrics.widthPixels - DensityUtils.dpToPx(this.horizontalMarginDp) * 2;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }

            window.setAttributes(lp);
        }
        this.setCancelable(this.cancelable);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Buttons are wired first, then the fields are filled from a bean set before the view
        // existed or restored from saved state.
        this.bindButtons();
        IDCardInfoBean item = IdCardInfoDialogFragment.this.bean;
        if (item != null) {
            TextView tvName = (TextView)IdCardInfoDialogFragment.this.findCachedViewById(ViewIds.tvName);
            tvName.setText(item.getName());
            TextView tvIDNum = (TextView)IdCardInfoDialogFragment.this.findCachedViewById(ViewIds.tvIDNum);
            tvIDNum.setText(item.getId_num());
            TextView tvSex = (TextView)IdCardInfoDialogFragment.this.findCachedViewById(ViewIds.tvSex);
            tvSex.setText(item.getXingbie());
            TextView tvAge = (TextView)IdCardInfoDialogFragment.this.findCachedViewById(ViewIds.tvAge);
            tvAge.setText(item.getAge());
            TextView tvAddress = (TextView)IdCardInfoDialogFragment.this.findCachedViewById(ViewIds.tvAddress);
            tvAddress.setText(item.getAddress());
        }

    }

    // Looks up a view by id once and caches it until the view is destroyed.
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        // A cached null counts as a miss, so an id not found earlier is searched again on the next
        // call.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // With no root view, as before onCreateView or after the view is destroyed, null
                // is returned without caching; setInfo relies on this to tell whether it can fill
                // the fields.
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
        TextView tvBackChange = (TextView)this.findCachedViewById(ViewIds.tvBackChange);
        ExtensionsKt.onDoubleClick(tvBackChange, new Function0() {
            public Object invoke() {
                this.invokeBackChange();
                return Unit.INSTANCE;
            }

            public final void invokeBackChange() {
                Companion.ActionListener actionListener = IdCardInfoDialogFragment.this.listener;
                if (actionListener != null) {
                    actionListener.onBackChange();
                }

                IdCardInfoDialogFragment.this.dismiss();
            }
        });
        TextView tvConfirm = (TextView)this.findCachedViewById(ViewIds.tvConfirm);
        ExtensionsKt.onDoubleClick(tvConfirm, new Function0() {
            public Object invoke() {
                this.invokeConfirm();
                return Unit.INSTANCE;
            }

            public final void invokeConfirm() {
                Companion.ActionListener actionListener = IdCardInfoDialogFragment.this.listener;
                if (actionListener != null) {
                    actionListener.onConfirm();
                }

                IdCardInfoDialogFragment.this.dismiss();
            }
        });
    }

    public static final class Companion {
        public final IdCardInfoDialogFragment newInstance() {
            return new IdCardInfoDialogFragment();
        }

        public Companion() {
        }

        public interface ActionListener {
            void onBackChange();

            void onConfirm();
        }
    }
}
