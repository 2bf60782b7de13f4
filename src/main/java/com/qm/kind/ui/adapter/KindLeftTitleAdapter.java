package com.qm.kind.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.provider.bean.KindLevelBean;

import app.home.kind.Ids;
import app.home.kind.Layouts;

/**
 * Left category column. The selected row gets a white background and a visible line. Other rows
 * get a fully transparent background (#00000000) with the line gone, so the parent background
 * shows through.
 */
public final class KindLeftTitleAdapter extends BaseQuickAdapter<KindLevelBean, BaseViewHolder> {
    public KindLeftTitleAdapter() {
        super(Layouts.item_kind_type_title, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder helper, KindLevelBean t) {
        if (t != null) {
            if (t.isSelect()) {
                helper.setBackgroundColor(Ids.rootView, Color.parseColor("#FFFFFF"));
                helper.setGone(Ids.line, false);
            } else {
                helper.setBackgroundColor(Ids.rootView, Color.parseColor("#00000000"));
                helper.setGone(Ids.line, true);
            }
            helper.setText(Ids.tvTitle, t.getName());
        }
    }
}
