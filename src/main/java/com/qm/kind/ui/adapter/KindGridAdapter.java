package com.qm.kind.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.provider.bean.KindLevelBean;

import app.util.ImageLoader;
import app.home.res.DrawableResources;
import app.home.kind.Ids;
import app.home.kind.Layouts;

/**
 * Category grid cell with an icon and a name. icon_kind_grid_default is passed as the placeholder
 * for the icon URL.
 */
public final class KindGridAdapter extends BaseQuickAdapter<KindLevelBean, BaseViewHolder> {
    public KindGridAdapter() {
        super(Layouts.item_kind_grid_list, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder helper, KindLevelBean t) {
        if (t != null) {
            ImageLoader instance = ImageLoader.INSTANCE;
            ImageView imgLogo = (ImageView) helper.getView(Ids.imgLogo);
            instance.loadWithPlaceholder(imgLogo, t.getIcon(), DrawableResources.icon_kind_grid_default);
            helper.setText(Ids.tvTitle, t.getName());
        }
    }
}
