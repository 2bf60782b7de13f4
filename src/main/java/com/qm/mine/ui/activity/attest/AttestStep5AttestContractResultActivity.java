/*
 * Shows the result page after the attestation contract is submitted, with one button that opens
 * AttestStep6ReviewResultActivity. Back, from the toolbar or the system key, returns to
 * AttestCenterActivity instead of the previous attestation step.
 */
package com.qm.mine.ui.activity.attest;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseActivity;

import app.ext.ExtensionsKt;
import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.anko.internals.AnkoInternals;

import android.view.View;

import java.util.HashMap;

public final class AttestStep5AttestContractResultActivity extends BaseActivity {

    public HashMap findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_attest_commit_result);
        Toolbar toolBar = (Toolbar) findCachedViewById(ViewIds.toolBar);
        toolBar.setTitle("");
        setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolBar));
        ((Toolbar) findCachedViewById(ViewIds.toolBar)).setNavigationOnClickListener(view -> onBackPressed());
        setupLookProcessButton();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; with CLEAR_TOP and SINGLE_TOP an existing
        // AttestCenterActivity is brought forward and the activities above it, this one included,
        // are finished.
        Intent intent = AnkoInternals.createIntent(this, AttestCenterActivity.class, new Pair[0]);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public final void setupLookProcessButton() {
        TextView tvLookProcess = (TextView) findCachedViewById(ViewIds.tvLookProcess);
        ExtensionsKt.onDoubleClick(tvLookProcess, () -> {
            // This page stays open underneath the review result page.
            AnkoInternals.internalStartActivity(AttestStep5AttestContractResultActivity.this,
                    AttestStep6ReviewResultActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });
    }

    public View findCachedViewById(int id) {
        // Views are cached by id; a missing view is stored as null and looked up again on each
        // call.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }
}
