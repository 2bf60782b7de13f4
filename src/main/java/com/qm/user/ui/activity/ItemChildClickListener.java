/*
 * Handles child view clicks on the guide pages: only a click on the enter image of the last page
 * calls navigateToMain on the activity. It reads the page count from the adapter it was built
 * with, so the last-position check follows the adapter's current data.
 */
package com.qm.user.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.res2.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChildClickListener implements OnItemChildClickListener {
    public final IndexActivity.ViewPagerAdapter viewPagerAdapter;
    public final IndexActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == this.viewPagerAdapter.getData().size() - 1) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            if (view.getId() == ViewIds.imgInto) {
                this.activity.navigateToMain();
            }
        }

    }

    public ItemChildClickListener(IndexActivity.ViewPagerAdapter viewPagerAdapter, IndexActivity activity) {
        this.viewPagerAdapter = viewPagerAdapter;
        this.activity = activity;
    }
}
