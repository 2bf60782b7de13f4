/*
 * Binds tasks to rows of the main category list: title, price, signup count, city, head count and
 * a logo rounded on its right side. As a LoadMoreModule, the adapter lets the list append further
 * pages.
 */
package com.qm.kind.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.provider.bean.KindTaskBean;

import app.util.ImageLoader;
import app.res2.ViewIds;
import com.qm.qmzb.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class KindMainTaskListAdapter extends BaseQuickAdapter<KindTaskBean, BaseViewHolder> implements LoadMoreModule {
    public KindMainTaskListAdapter() {
        super(R.layout.item_kind_detail_list);
    }

    @Override
    public void convert(BaseViewHolder helper, KindTaskBean t) {
        if (t != null) {
            helper.setText(ViewIds.tvProjectName, t.getTitle());
            helper.setText(ViewIds.tvMoney, "￥" + t.getMoney());
            // The signup count is followed by a single character written as a char code.
            helper.setText(ViewIds.tvCount, "已报名" + t.getSign_count() + (char) 21333);
            CharSequence city = t.getCity();
            // An absent or empty city falls back to "未知".
            helper.setText(ViewIds.tvAddress, city == null || city.length() == 0 ? "未知" : t.getCity());
            helper.setText(ViewIds.tvPeopleCount, t.getMax_people() + "人");
            ImageLoader instance = ImageLoader.INSTANCE;
            String logo = t.getLogo();
            ImageView imgLogo = (ImageView) helper.getView(ViewIds.imgLogo);
            // This loader takes the address first and the view second; only the right-hand corners
            // are rounded.
            instance.loadTransformed(logo, imgLogo, RoundedCornersTransformation.CornerType.RIGHT);
        }
    }
}
