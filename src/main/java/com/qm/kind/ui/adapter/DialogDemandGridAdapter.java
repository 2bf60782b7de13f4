package com.qm.kind.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.ImageLoader;
import app.home.res.DrawableResources;
import app.home.kind.Ids;
import app.home.kind.Layouts;

/**
 * Every non-null item shows the same fixed label. The image request uses no item data, only
 * icon_avatar as the placeholder.
 */
public final class DialogDemandGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DialogDemandGridAdapter() {
        super(Layouts.item_dialog_demand_list, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String t) {
        if (t != null) {
            helper.setText(Ids.tvContent, "热门推荐");
            ImageLoader instance = ImageLoader.INSTANCE;
            ImageView imgLogo = (ImageView) helper.getView(Ids.imgLogo);
            instance.loadWithPlaceholder(imgLogo, "", DrawableResources.icon_avatar);
        }
    }
}
