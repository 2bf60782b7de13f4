/*
 * Binds searched enterprise entries into list rows with load-more paging, showing each company's
 * name and its logo, and exposes the bind button for child-click handling.
 */
package com.qm.mine.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.mine.bean.SearchedEnterpriseBean;

import app.res.drawable.DrawableIds;
import app.res.drawable.ViewIds;
import com.qm.qmzb.R;
import app.util.ImageLoader;

public final class AllCompanyListAdapter extends BaseQuickAdapter<SearchedEnterpriseBean, BaseViewHolder> implements LoadMoreModule {

    public AllCompanyListAdapter() {
        super(R.layout.item_all_company_list, null);
        // Registering tvBind lets the item-child click listener receive taps on that button, so
        // the host can tell which row's company was chosen.
        addChildClickViewIds(ViewIds.tvBind);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchedEnterpriseBean bean) {
        if (bean != null) {
            helper.setText(ViewIds.tvCompanyName, bean.getEnterprise_name());
            ImageLoader.INSTANCE.loadWithPlaceholder((ImageView) helper.getView(ViewIds.imgAvatar), bean.getLogo(), DrawableIds.icon_avatar);
        }
    }
}
