/*
 * Shows help-center entries as a plain list where each row displays only the entry's title, with
 * no load-more support.
 */
package com.qm.mine.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.provider.bean.InformationBean;

import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

public final class HelpCenterListAdapter extends BaseQuickAdapter<InformationBean, BaseViewHolder>
 {

    public HelpCenterListAdapter() {
        super(R.layout.item_help_center_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationBean bean) {
        // A null entry leaves the recycled row's text as it was.
        if (bean!= null) {
            helper.setText(ViewIds.tvContent,bean.getTitle());
        }
    }
}
