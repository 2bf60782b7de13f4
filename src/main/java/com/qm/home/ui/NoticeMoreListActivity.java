/*
 * Sets up the toolbar with back navigation, builds a quick adapter over the passed notices and
 * attaches it to the recycler view. A tap reads the notice from the adapter's current data by its
 * position and starts NoticeDetailsActivity with that notice's id under "id".
 */
package com.qm.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.base.ui.activity.BaseActivity;
import com.qm.provider.bean.Notify;
import com.qm.provider.ui.activity.NoticeDetailsActivity;
import com.qm.qmzb.R;

import java.util.ArrayList;

import app.res2.ViewIds;

/**
 * All notices handed over by the home tab's notice header ("noticeList", Parcelable); a tap opens
 * the notice.
 */
public final class NoticeMoreListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_more_list);
        Toolbar toolbar = findViewById(ViewIds.toolBar);
        // The title is blanked before setSupportActionBar, so the action bar shows no activity
        // label.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ArrayList<Notify> list = getIntent().getParcelableArrayListExtra("noticeList");
        // A missing extra becomes an empty list, so the adapter never gets null and the screen
        // simply shows no rows.
        final BaseQuickAdapter<Notify, BaseViewHolder> adapter = new BaseQuickAdapter<Notify, BaseViewHolder>(R.layout.item_notice_more_list, list == null ? new ArrayList<Notify>() : list) {
            @Override
            protected void convert(BaseViewHolder holder, Notify item) {
                holder.setText(ViewIds.tvTitle, item.getTitle());
            }
        };
        // The item is looked up in adapter.getData() when the tap happens rather than in list,
        // which also works when the extra was missing.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> startActivity(
                new Intent(this, NoticeDetailsActivity.class).putExtra("id", adapter.getData().get(position).getId())));
        ((RecyclerView) findViewById(ViewIds.recyclerView)).setAdapter(adapter);
    }
}
