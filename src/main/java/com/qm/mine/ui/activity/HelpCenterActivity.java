/*
 * Lists help articles and opens one on tap. onCreate builds the RecyclerView and its adapter
 * first, then asks MineBasePresenter for an information list, passing the argument 5.
 * onInformationListLoaded puts the result into the adapter. Tapping a row starts
 * InformationDetailsActivity with that row's content under the "content" extra.
 */
package com.qm.mine.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.R;
import app.mine.presenter.MineBasePresenter;
import com.qm.mine.ui.adapter.HelpCenterListAdapter;
import com.qm.provider.bean.InformationBean;
import app.view.InformationListView;
import com.qm.provider.ui.activity.InformationDetailsActivity;
import com.qm.provider.view.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class HelpCenterActivity extends BaseMvpActivity<MineBasePresenter> implements InformationListView {
    public HelpCenterListAdapter adapter;
    public HashMap<Integer, View> viewCache;

    @Override
    public void initView() {
        setPresenter(new MineBasePresenter(this));
        getPresenter().setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        Toolbar toolbar = (Toolbar) getCachedView(R.id.toolBar);
        toolbar.setTitle("");
        setSupportActionBar((Toolbar) getCachedView(R.id.toolBar));
        ((Toolbar) getCachedView(R.id.toolBar)).setNavigationOnClickListener(view -> onBackPressed());
        // setupList has to run before the load, because onInformationListLoaded writes into the
        // adapter it creates.
        setupList();
        getPresenter().loadInformationList(5);
    }

    public final void setupList() {
        HelpCenterListAdapter listAdapter = new HelpCenterListAdapter();
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                // position indexes adapter.getData(), which holds the list last passed to
                // setNewData. The article's content is the only extra sent.
                AnkoInternals.internalStartActivity(HelpCenterActivity.this, InformationDetailsActivity.class,
                        new Pair[]{new Pair<>("content",
                                adapter.getData().get(position).getContent())});
            }
        });
        // Assigned before any tap can occur, so the click listener above, which reads
        // this.adapter, never sees it unset.
        this.adapter = listAdapter;
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recyclerView);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_wallet_list_line_bg);
        // getDrawable may return null; the decoration then keeps its default divider.
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(decoration);
        RecyclerView listView = (RecyclerView) getCachedView(R.id.recyclerView);
        listView.setAdapter(adapter);
    }

    @Override
    public void onInformationListLoaded(ArrayList<InformationBean> list) {
        adapter.setNewData(list);
        // Only an empty result gets an EmptyView. A non-empty list is shown by setNewData alone.
        if (list.isEmpty()) {
            adapter.setEmptyView(new EmptyView(this));
        }
    }

    // Looks up a view by id once and caches it
    public View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        // A null from findViewById is stored as null and looked up again on the next call.
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
