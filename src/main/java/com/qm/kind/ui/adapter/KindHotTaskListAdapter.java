/*
 * Binds hot tasks to list rows: a rounded logo, title, HTML description, city, head count, price,
 * the signup deadline and who may take the task. The deadline arrives as "yyyy-MM-dd HH:mm:ss"
 * text and is shown as month and day only. Any error in convert, including a parse failure, leaves
 * it unwrapped through sneakyThrow.
 */
package com.qm.kind.ui.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.provider.bean.KindTaskBean;

import app.util.ImageLoader;
import app.res2.ViewIds;
import com.qm.qmzb.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class KindHotTaskListAdapter extends BaseQuickAdapter<KindTaskBean, BaseViewHolder> {
    /**
     * Parses end_time. Text that does not match this pattern throws ParseException out of convert.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Writes the parsed deadline as month and day only, with the 月 and 日 characters after the
     * numbers.
     */
    public final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());

    public KindHotTaskListAdapter() {
        super(R.layout.item_hottask_list);
    }

    @Override
    public void convert(BaseViewHolder helper, KindTaskBean t) {
        try {
            if (t != null) {
                ImageLoader instance = ImageLoader.INSTANCE;
                ImageView imgLogo = (ImageView) helper.getView(ViewIds.imgLogo);
                // 8 is the corner radius passed to the loader.
                instance.loadRounded(imgLogo, t.getLogo(), 8);
                helper.setText(ViewIds.tvProjectName, t.getTitle());
                TextView tvProjectDes = (TextView) helper.getView(ViewIds.tvProjectDes);
                // The message is HTML, so its tags are rendered rather than shown as text.
                tvProjectDes.setText(Html.fromHtml(t.getMessage()));
                CharSequence city = t.getCity();
                // An absent or empty city shows "未知".
                helper.setText(ViewIds.tvAddress, city == null || city.length() == 0 ? "未知" : t.getCity());
                helper.setText(ViewIds.tvPeopleCount, t.getMax_people() + "人").setText(ViewIds.tvMoney, "￥" + t.getMoney());
                StringBuilder sb = new StringBuilder();
                sb.append("报名截止时间：");
                // Throws ParseException when end_time does not match dateFormat; the catch below
                // rethrows it.
                Object parse = this.dateFormat.parse(t.getEnd_time());
                sb.append(this.monthDayFormat.format(parse == null ? "" : parse));
                helper.setText(ViewIds.tvEndTime, sb.toString());
                TextView tvSpecifiedPeople = (TextView) helper.getView(ViewIds.tvSpecifiedPeople);
                // Maps the code to a label: 1 gives 指定人, 2 gives 绑定企业 and 3 gives 所有人可接单. Any
                // other value keeps 未知. For example, 2 fails the first test and then matches in
                // the inner else branch.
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
                tvSpecifiedPeople.setText(str);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any error, including a checked parse error, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
