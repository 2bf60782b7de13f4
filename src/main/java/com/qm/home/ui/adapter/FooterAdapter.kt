/*
 * Single-layout quick adapter that shows only each InformationBean's title in the tvTitle of
 * item_home_footer_list; whoever owns the adapter supplies its data.
 */
package com.qm.home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qm.provider.bean.InformationBean
import com.qm.qmzb.R

/**
 * Titles of one footer card (problems or rules) on the home tab.
 */
class FooterAdapter : BaseQuickAdapter<InformationBean, BaseViewHolder>(R.layout.item_home_footer_list) {
    override fun convert(holder: BaseViewHolder, item: InformationBean) {
        holder.setText(R.id.tvTitle, item.title)
    }
}
