/*
 * Lists the provinces of the work-region dialog; the selected province gets highlighted text and a
 * visible marker line.
 */
package com.qm.kind.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.provider.bean.LocalCityBean;

import app.res2.ViewIds;
import com.qm.qmzb.R;

public final class DialogWorkRegionProvincesAdapter extends BaseQuickAdapter<LocalCityBean, BaseViewHolder> {
    public DialogWorkRegionProvincesAdapter() {
        super(R.layout.item_work_region_provinces_list);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalCityBean t) {
        if (t != null) {
            // When hidden, the line still takes up its space, so selected and unselected rows keep
            // the same layout.
            helper.setVisible(ViewIds.line, t.isSelected());
            helper.setText(ViewIds.tvProvinces, t.getAreaName());
            helper.setTextColor(ViewIds.tvProvinces, t.isSelected() ? Color.parseColor("#ff8206") : Color.parseColor("#333333"));
        }
    }
}
