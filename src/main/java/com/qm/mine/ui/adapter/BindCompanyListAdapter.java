/*
 * Binds enterprise entries into a paged company list, each row showing the company name and its
 * logo, with icon_avatar as the placeholder image.
 */
package com.qm.mine.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.mine.bean.EnterpriseBean;

import app.res.drawable.DrawableIds;
import app.res.drawable.ViewIds;
import com.qm.qmzb.R;
import app.util.ImageLoader;

public final class BindCompanyListAdapter extends BaseQuickAdapter<EnterpriseBean, BaseViewHolder> implements LoadMoreModule {

    public BindCompanyListAdapter() {
        // Passing null starts the adapter with no rows, and unlike the company search list no
        // child views are registered for clicks.
        super(R.layout.item_bind_company_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, EnterpriseBean bean) {
        if (bean != null) {
            helper.setText(ViewIds.tvCompanyName, bean.getEnterprise_name());
            ImageLoader.INSTANCE.loadWithPlaceholder((ImageView) helper.getView(ViewIds.imgAvatar), bean.getLogo(), DrawableIds.icon_avatar);
        }
    }
}
