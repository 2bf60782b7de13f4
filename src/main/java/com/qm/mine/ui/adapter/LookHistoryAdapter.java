/*
 * Renders viewing history as a sectioned list: header rows from item_look_history_title show a
 * section title, while item rows show a title, signup count, logo and fixed price and description
 * text.
 */
package com.qm.mine.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.mine.bean.LookHistoryBean;

import app.res.drawable.ViewIds;
import com.qm.qmzb.R;
import app.util.ImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class LookHistoryAdapter extends BaseSectionQuickAdapter<LookHistoryBean, BaseViewHolder> implements LoadMoreModule {


    public LookHistoryAdapter() {
        super(R.layout.item_look_history_title, R.layout.item_look_history_list, null);
    }


    @Override
    public void convert(BaseViewHolder helper, LookHistoryBean bean) {
        if (bean != null) {
            // A null or empty title falls back to a fixed placeholder string; checking null first
            // keeps isEmpty from being called on null.
            helper.setText(ViewIds.tvName, bean.getTitle()==null||bean.getTitle().isEmpty()?"暂无标题" : bean.getTitle());
            helper.setText(ViewIds.tvMoney, "￥100");
            helper.setText(ViewIds.tvCount, "已报名"+bean.getSign_count()+"单");
            helper.setText(ViewIds.tvDes, "暂无描述");
            // A null logo becomes an empty string before loading, and the image gets rounded
            // corners on its right side.
            ImageLoader.INSTANCE.loadTransformed((bean.getLogo() == null ? "" : bean.getLogo()),(ImageView)helper.getView(ViewIds.imgLogo), RoundedCornersTransformation.CornerType.RIGHT);
        }
    }

    @Override
    public void convertHeader(BaseViewHolder helper, LookHistoryBean bean) {
        // Only entries flagged as title bars set the header text; any other entry leaves it
        // unchanged.
        if (bean != null && bean.isTitleBar()) {
            helper.setText(ViewIds.tvTitle, bean.getTitle());
        }
    }

}
