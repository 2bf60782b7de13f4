/*
 * Shows the attestation settings screen, where three CellAttestSetView rows each open their own
 * screen. onCreate sets the layout, makes the toolbar the action bar and points its navigation
 * arrow at onBackPressed. It then wires the rows through setupCardClicks. Every view lookup goes
 * through getCachedView, so setContentView must run before the first lookup.
 */
package com.qm.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ext.ExtensionsKt;
import com.qm.base.ui.activity.BaseActivity;
import com.qm.mine.R;
import com.qm.mine.ui.activity.attest.AttestStep1CardActivity;
import com.qm.mine.ui.activity.attest.SaveEducationExpActivity;
import com.qm.mine.ui.activity.attest.SaveWorkExpActivity;
import com.qm.mine.view.CellAttestSetView;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.anko.internals.AnkoInternals;

public final class AttestSetActivity extends BaseActivity {

    /**
     * Maps layout ids to views. getCachedView creates it on first use and it is never cleared, so
     * each id is searched in the layout at most once while it resolves to a view.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attest_set);
        Toolbar toolbar = (Toolbar) getCachedView(R.id.toolBar);
        // The title is emptied before the toolbar is handed to setSupportActionBar.
        toolbar.setTitle("");
        setSupportActionBar((Toolbar) getCachedView(R.id.toolBar));
        ((Toolbar) getCachedView(R.id.toolBar)).setNavigationOnClickListener(view -> onBackPressed());
        setupCardClicks();
    }

    /**
     * Each row starts one activity with an empty Pair array, so no extras are passed. The lambdas
     * return Unit.INSTANCE because onDoubleClick takes a Kotlin function type.
     */
    public final void setupCardClicks() {
        CellAttestSetView cellAttestCard = (CellAttestSetView) getCachedView(R.id.cellAttestCard);
        ExtensionsKt.onDoubleClick(cellAttestCard, () -> {
            AnkoInternals.internalStartActivity(this, AttestStep1CardActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
        CellAttestSetView cellAttestEducation = (CellAttestSetView) getCachedView(R.id.cellAttestEducation);
        ExtensionsKt.onDoubleClick(cellAttestEducation, () -> {
            AnkoInternals.internalStartActivity(this, SaveEducationExpActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
        CellAttestSetView cellAttestWork = (CellAttestSetView) getCachedView(R.id.cellAttestWork);
        ExtensionsKt.onDoubleClick(cellAttestWork, () -> {
            AnkoInternals.internalStartActivity(this, SaveWorkExpActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
    }

    // Looks up a view by id once and caches it
    public View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        // If findViewById returned null, that null was stored, and this branch searches the layout
        // again on the next call.
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
