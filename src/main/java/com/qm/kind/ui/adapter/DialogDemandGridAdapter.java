/*
 * Binds string items to the grid cells of a demand dialog.
 */
package com.qm.kind.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.ImageLoader;
import app.home.res.DrawableResources;
import app.res2.ViewIds;
import com.qm.qmzb.R;

public final class DialogDemandGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DialogDemandGridAdapter() {
        super(R.layout.item_dialog_demand_list);
    }

    @Override
    public void convert(BaseViewHolder helper, String t) {
        // A null item is not bound, so the recycled cell keeps whatever was shown in it before.
        if (t != null) {
            // This text is the same for every item.
            helper.setText(ViewIds.tvContent, "热门推荐");
            ImageLoader instance = ImageLoader.INSTANCE;
            ImageView imgLogo = (ImageView) helper.getView(ViewIds.imgLogo);
            instance.loadWithPlaceholder(imgLogo, "", DrawableResources.icon_avatar);
        }
    }
}
