/*
 * Binds work-experience entries into list rows with the company name, content and a time span
 * joined from begin and end times.
 */
package com.qm.mine.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.mine.bean.WorkInfoBean;

import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

public final class WorkExpAdapter extends BaseQuickAdapter<WorkInfoBean, BaseViewHolder> {

    public WorkExpAdapter() {
        super(R.layout.item_work_exp_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, WorkInfoBean bean) {
        if (bean != null) {
            helper.setText(ViewIds.tvWorkName, bean.getCompany_name());
            // Both times are concatenated as given around a hyphen, so a null end time shows the
            // text null.
            helper.setText(ViewIds.tvTimeDuration, bean.getBegin_time() + "-" + bean.getEnd_time());
            helper.setText(ViewIds.tvDes, bean.getContent());
        }
    }
}
