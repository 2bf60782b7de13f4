/*
 * Binds wallet transactions into paged list rows showing the message, the creation time as given,
 * and the amount signed by transaction type.
 */
package com.qm.mine.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.mine.bean.WalletHistoryBean;

import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

public final class WalletHistoryListAdapter extends BaseQuickAdapter<WalletHistoryBean, BaseViewHolder> implements LoadMoreModule {

    public WalletHistoryListAdapter() {
        super(R.layout.item_wallet_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletHistoryBean bean) {
        if (bean != null) {
            helper.setText(ViewIds.tvTitle, bean.getMessage());
            helper.setText(ViewIds.tvTime, bean.getCreated_at());
            // Type 1 prefixes a plus and type 2 a minus, so an amount of 25 with type 2 reads -25;
            // any other type leaves tvMoney unchanged.
            if (bean.getType()==1){
                helper.setText(ViewIds.tvMoney, "+"+bean.getMoney()+"");
            }
            if (bean.getType()==2){
                helper.setText(ViewIds.tvMoney, "-"+bean.getMoney()+"");
            }
        }
    }
}
