/*
 * Shows a top-anchored, dialog-style activity holding a grid of demand types in a RecyclerView.
 * onCreate inflates the layout and wires the toolbar back arrow. It then sizes the window, fills
 * the adapter and calls setupListeners. Views are fetched through findCachedView, which memoizes
 * findViewById results per id. finish adds a top-transfer exit animation.
 */
package com.qm.kind.ui.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.qm.kind.ui.adapter.DialogDemandGridAdapter;

import com.gyf.immersionbar.ImmersionBar;

import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;

public final class DemandTypeDialogActivity extends BaseDialogActivity {

    /**
     * Created in setupAdapter, so it is null until onCreate has run.
     */
    public DialogDemandGridAdapter adapter;

    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findCachedView call, otherwise findViewById finds nothing and the
        // Toolbar call on the next line throws NullPointerException.
        setContentView(R.layout.dialog_activity_demand_type);
        ((Toolbar) findCachedView(ViewIds.toolBar)).setNavigationOnClickListener(v -> onBackPressed());

        setupWindow();
        setupAdapter();
        setupListeners();
    }

    public final void setupAdapter() {
        adapter = new DialogDemandGridAdapter();
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView);
        recyclerView.setAdapter(adapter);
        // Fifteen entries, so the grid renders fifteen cells.
        adapter.setNewData(CollectionsKt.listOf(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}));
    }

    public final void setupListeners() {
    }

    public final void setupWindow() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        // Top padding equal to the status bar height keeps the top-anchored content out from under
        // the status bar.
        window.getDecorView().setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Five sixths of the display height, in integer math with the multiply first: 1920 px
        // gives 1920*5/6 = 1600 px.
        windowAttributes.height = size.y * 5 / 6;
        window.setAttributes(windowAttributes);
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cachedView = viewCache.get(id);
        // A null lookup is stored too, but it reads back as a miss, so it is retried on the next
        // call.
        if (cachedView == null) {
            cachedView = findViewById(id);
            viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit uses the top-transfer animations instead of the
        // default ones.
        overridePendingTransition(R.anim.anim_top_transfer_in, R.anim.anim_top_transfer_out);
    }
}
