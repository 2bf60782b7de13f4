/*
 * Shows each category in a grid cell as an icon above its name.
 */
package com.qm.kind.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.provider.bean.KindLevelBean;

import app.util.ImageLoader;
import app.home.res.DrawableResources;
import app.res2.ViewIds;
import com.qm.qmzb.R;

public final class KindGridAdapter extends BaseQuickAdapter<KindLevelBean, BaseViewHolder> {
    public KindGridAdapter() {
        super(R.layout.item_kind_grid_list);
    }

    @Override
    public void convert(BaseViewHolder helper, KindLevelBean t) {
        // A null item is not bound, so the recycled cell keeps its previous icon and title.
        if (t != null) {
            ImageLoader instance = ImageLoader.INSTANCE;
            ImageView imgLogo = (ImageView) helper.getView(ViewIds.imgLogo);
            // The default category drawable is passed as the placeholder for this icon load.
            instance.loadWithPlaceholder(imgLogo, t.getIcon(), DrawableResources.icon_kind_grid_default);
            helper.setText(ViewIds.tvTitle, t.getName());
        }
    }
}
