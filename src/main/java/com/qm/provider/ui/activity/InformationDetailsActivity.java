/*
 * Shows an HTML article in a WebView, taken either straight from the launching intent or from a
 * presenter request. onCreate sets up the toolbar with back navigation. It then loads the
 * "content" extra directly, or, if only "type" is present, shows the shared loading dialog and
 * asks the presenter for an information list of that type. The presenter answers through
 * onInformationListLoaded or showErrorText, and both dismiss that dialog. Views are reached
 * through findCachedViewById, which keeps one lookup per id in a lazily built map.
 */
package com.qm.provider.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.provider.bean.InformationBean;

import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.common.LoadingDialog;
import app.presenter.InformationListPresenter;
import app.view.InformationListView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class InformationDetailsActivity extends BaseMvpActivity<InformationListPresenter> implements InformationListView {

    /**
     * Starts null and is created on the first findCachedViewById call. It maps view ids to the
     * View found for them.
     */
    public HashMap findViewCache;
    /**
     * This MIME type and the charset below are passed to every loadDataWithBaseURL call in this
     * activity.
     */
    public final String contentType = "text/html";
    public final String encoding = "utf-8";

    static {
        new Companion(null);
    }

    @Override
    public void initView() {
        this.setPresenter(new InformationListPresenter(this));
        this.getPresenter().setView((InformationListView) this);
    }

    @Override
    public void showErrorText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        super.showErrorText(text);
        LoadingDialog.getInstance().dismiss();
    }

    /**
     * Looks an id up once and reuses the stored View afterwards. A lookup that returned null is
     * stored too, but get then returns null, so that id is searched again on each call.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }

        View view = (View) this.findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onInformationListLoaded(ArrayList<InformationBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        LoadingDialog.getInstance().dismiss();
        // An empty list leaves the WebView unchanged, and only the first item's content is ever
        // rendered.
        if (!list.isEmpty()) {
            ((WebView) findCachedViewById(ViewIds.webView)).loadDataWithBaseURL((String) null, list.get(0).getContent(), this.contentType, this.encoding, (String) null);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_information_details);
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolBar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolBar");
        toolbar.setTitle("");
        this.setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolBar));
        ((Toolbar) findCachedViewById(ViewIds.toolBar)).setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                InformationDetailsActivity.this.onBackPressed();
            }
        }));
        // "content" takes priority over "type". With neither extra, nothing is loaded and no
        // loading dialog appears.
        if (this.getIntent().hasExtra("content")) {
            ((WebView) findCachedViewById(ViewIds.webView)).loadDataWithBaseURL((String) null, this.getIntent().getStringExtra("content"), this.contentType, this.encoding, (String) null);
        } else if (this.getIntent().hasExtra("type")) {
            LoadingDialog.getInstance().show(this);
            // The default of 0 only matters if the "type" extra is not an int, since its presence
            // was already checked.
            this.getPresenter().loadInformationList(this.getIntent().getIntExtra("type", 0));
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
