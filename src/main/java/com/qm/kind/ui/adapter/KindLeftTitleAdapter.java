/*
 * Shows category titles in a side list. The selected title gets a white background and a visible
 * marker line; the others get a transparent background with the line gone.
 */
package com.qm.kind.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.provider.bean.KindLevelBean;

import app.res2.ViewIds;
import com.qm.qmzb.R;

public final class KindLeftTitleAdapter extends BaseQuickAdapter<KindLevelBean, BaseViewHolder> {
    public KindLeftTitleAdapter() {
        super(R.layout.item_kind_type_title);
    }

    @Override
    public void convert(BaseViewHolder helper, KindLevelBean t) {
        if (t != null) {
            // Both branches set the background and the line, so a recycled row never carries over
            // another row's selection state.
            if (t.isSelect()) {
                helper.setBackgroundColor(ViewIds.rootView, Color.parseColor("#FFFFFF"));
                helper.setGone(ViewIds.line, false);
            } else {
                helper.setBackgroundColor(ViewIds.rootView, Color.parseColor("#00000000"));
                // setGone with true removes the line from the layout altogether.
                helper.setGone(ViewIds.line, true);
            }
            helper.setText(ViewIds.tvTitle, t.getName());
        }
    }
}
