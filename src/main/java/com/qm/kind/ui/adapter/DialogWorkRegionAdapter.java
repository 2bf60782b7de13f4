/*
 * Lists the cities of a work-region dialog, one name per row, and marks the selected city by text
 * colour.
 */
package com.qm.kind.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.provider.bean.LocalCityBean;

import app.res2.ViewIds;
import com.qm.qmzb.R;

public final class DialogWorkRegionAdapter extends BaseQuickAdapter<LocalCityBean, BaseViewHolder> {
    public DialogWorkRegionAdapter() {
        super(R.layout.item_work_region_city_list);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalCityBean t) {
        // Null items are skipped, so a recycled row keeps its earlier text and colour.
        if (t != null) {
            helper.setText(ViewIds.tvContent, t.getAreaName());
            // The colour is set on every bind, so a reused row never keeps the highlight of a city
            // shown in it before.
            helper.setTextColor(ViewIds.tvContent, t.isSelected() ? Color.parseColor("#ff8206") : Color.parseColor("#333333"));
        }
    }
}
