/*
 * Binds tasks to rows of a category's task list: title, price, signup count, HTML description, who
 * may take the task and a logo rounded on its right side. LoadMoreModule lets the list append
 * further pages.
 */
package com.qm.kind.ui.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.provider.bean.KindTaskBean;

import app.util.ImageLoader;
import app.res2.ViewIds;
import com.qm.qmzb.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class KindTaskListAdapter extends BaseQuickAdapter<KindTaskBean, BaseViewHolder> implements LoadMoreModule {
    public KindTaskListAdapter() {
        super(R.layout.item_kind_task_list);
    }

    @Override
    public void convert(BaseViewHolder helper, KindTaskBean t) {
        // Null items are skipped, so the row keeps whatever was last bound to it.
        if (t != null) {
            helper.setText(ViewIds.tvProjectName, t.getTitle());
            helper.setText(ViewIds.tvMoney, "￥" + t.getMoney());
            // The signup count is followed by a single character written as a char code.
            helper.setText(ViewIds.tvCount, "已报名" + t.getSign_count() + (char) 21333);
            TextView tvDes = (TextView) helper.getView(ViewIds.tvDes);
            // The message is rendered as HTML rather than plain text.
            tvDes.setText(Html.fromHtml(t.getMessage()));
            TextView view = (TextView) helper.getView(ViewIds.tvSpecifiedPeople);
            // Maps the code to a label: 1 gives 指定人, 2 gives 绑定企业 and 3 gives 所有人可接单. Any other
            // code, e.g. 0, keeps 未知.
            int is_specified_people = t.is_specified_people();
            String str = "未知";
            if (is_specified_people != 1) {
                if (is_specified_people != 2) {
                    if (is_specified_people == 3) {
                        str = "所有人可接单";
                    }
                } else {
                    str = "绑定企业";
                }
            } else {
                str = "指定人";
            }
            view.setText(str);
            ImageLoader instance = ImageLoader.INSTANCE;
            String logo = t.getLogo();
            ImageView imgLogo = (ImageView) helper.getView(ViewIds.imgLogo);
            // The address comes before the view in this call, and only the right-hand corners are
            // rounded.
            instance.loadTransformed(logo, imgLogo, RoundedCornersTransformation.CornerType.RIGHT);
        }
    }
}
