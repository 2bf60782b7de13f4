/*
 * Top-anchored, dialog-style activity for entering a price interval and returning it to its
 * caller. onCreate inflates the layout, wires the toolbar back arrow and sizes the window to its
 * content. It then prefills both fields from the startMoney and endMoney intent extras and binds
 * the confirm button. Confirm validates the interval and, when it is accepted, finishes with
 * RESULT_OK and the same two extras holding the entered text. Views come from a per-id
 * findViewById cache, and finish adds a top-transfer exit animation.
 */
package com.qm.kind.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.common.ToastHelper;

import app.ext.ExtensionsKt;

import kotlin.Unit;

import java.util.HashMap;

public final class PriceDialogActivity extends BaseActivity {

    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_price);
        ((Toolbar) findCachedView(ViewIds.toolBar)).setNavigationOnClickListener(v -> onBackPressed());

        setupWindow();
        fillFromIntent();
        setupConfirmButton();
    }

    public final void setupConfirmButton() {
        TextView tvConfirm = (TextView) findCachedView(ViewIds.tvConfirm);
        ExtensionsKt.onDoubleClick(tvConfirm, () -> {
            EditText edPriceIntervalStart = (EditText) findCachedView(ViewIds.edPriceIntervalStart);
            String startMoney = edPriceIntervalStart.getText().toString();
            EditText edPriceIntervalEnd = (EditText) findCachedView(ViewIds.edPriceIntervalEnd);
            String endMoney = edPriceIntervalEnd.getText().toString();
            // The order is checked only when both fields are non-empty, so a blank side passes
            // straight through. Start 500 with end 200 shows a toast saying the end amount must be
            // at least the start, and the activity stays open. 200 and 500, or 300 and 300, return
            // a result.
            if (!startMoney.isEmpty() && !endMoney.isEmpty() && Integer.parseInt(startMoney) > Integer.parseInt(endMoney)) {
                ToastHelper.instance.showToast(PriceDialogActivity.this, "结束金额必须大于等于开始金额");
            } else {
                Intent intent = new Intent();
                // The field text is returned unparsed, blank fields included.
                intent.putExtra("startMoney", startMoney);
                intent.putExtra("endMoney", endMoney);

                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Reads the same keys the confirm handler writes, so passing a previous result back in
     * restores that interval.
     */
    public final void fillFromIntent() {
        ((EditText) findCachedView(ViewIds.edPriceIntervalStart)).setText(getIntent().getStringExtra("startMoney"));
        ((EditText) findCachedView(ViewIds.edPriceIntervalEnd)).setText(getIntent().getStringExtra("endMoney"));
    }

    public final void setupWindow() {
        // One UNSPECIFIED spec is used for both axes so the root measures to its natural content
        // size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        LinearLayout rootView = (LinearLayout) findCachedView(ViewIds.rootView);
        rootView.measure(widthSpec, widthSpec);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        window.getDecorView().setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The status bar height is added because the decor view's top padding pushes content down
        // by that amount. A 600 px root with a 72 px status bar gives 672 px.
        windowAttributes.height = rootView.getMeasuredHeight() + ImmersionBar.getStatusBarHeight(this);
        window.setAttributes(windowAttributes);
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cachedView = viewCache.get(id);
        // A stored null reads back as a miss, so failed lookups are retried on later calls.
        if (cachedView == null) {
            cachedView = findViewById(id);
            viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the top-transfer animations replace the default exit.
        overridePendingTransition(R.anim.anim_top_transfer_in, R.anim.anim_top_transfer_out);
    }
}
