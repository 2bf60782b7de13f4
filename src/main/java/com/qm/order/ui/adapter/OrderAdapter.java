/*
 * Binds each OrderBean to a list row: title, sign-up time, amount, a colored status label, a logo,
 * and a complete-task button that is shown only for in-progress orders. The adapter also gets
 * load-more support from the quick-adapter library. Clicks on the complete-task button and the
 * delete icon go to the child click listener. A malformed created_at value escapes convert as an
 * undeclared ParseException.
 */
package com.qm.order.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util.ImageLoader;
import com.qm.order.R;
import com.qm.order.bean.OrderBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class OrderAdapter extends BaseQuickAdapter<OrderBean,BaseViewHolder> implements LoadMoreModule {

    /**
     * fullFormat parses created_at and shortFormat prints it without the year or seconds;
     * SimpleDateFormat keeps internal state, so both should be used from one thread only.
     */
    public final SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public final SimpleDateFormat shortFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    public OrderAdapter() {
        super(R.layout.item_order_list);
        // Registers these two views so that taps on them reach the adapter's child click listener
        // rather than the row click.
        addChildClickViewIds(R.id.tvCompleteTask, R.id.imgDelete);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean item) {
        try {
            if (item != null) {
                helper.setText(R.id.tvProjectName, item.getTitle());
                // created_at must match yyyy-MM-dd HH:mm:ss; any other shape throws
                // ParseException, which is handled below.
                helper.setText(R.id.tvTime, "报名时间：" + shortFormat.format(fullFormat.parse(item.getCreated_at())));
                helper.setText(R.id.tvMoney, "￥" + item.getMoney());
                String statusText = "";
                // Only status 1 shows the complete-task button, and statuses 2 to 4 hide it; any
                // other value leaves the label empty and changes neither the color nor the button
                // visibility on this row.
                switch (item.getStatus()) {
                    case 1:
                        helper.setTextColor(R.id.tvStatus, Color.parseColor("#F37D06"));
                        helper.setGone(R.id.tvCompleteTask, false);
                        statusText = "进行中";
                        break;
                    case 2:
                        helper.setGone(R.id.tvCompleteTask, true);
                        helper.setTextColor(R.id.tvStatus, Color.parseColor("#9A9A9A"));
                        statusText = "待验收";
                        break;
                    case 3:
                        helper.setGone(R.id.tvCompleteTask, true);
                        helper.setTextColor(R.id.tvStatus, Color.parseColor("#9A9A9A"));
                        statusText = "待结款";
                        break;
                    case 4:
                        helper.setGone(R.id.tvCompleteTask, true);
                        helper.setTextColor(R.id.tvStatus, Color.parseColor("#6E97FF"));
                        statusText = "已结款";
                        break;
                }
                helper.setText(R.id.tvStatus, statusText);
                ImageLoader.INSTANCE.loadRounded(helper.getView(R.id.imgLogo), item.getLogo(), 6);
            }
        } catch (ParseException e) {
            // Passes the parse failure on unchanged, without wrapping it
            throw rethrow(e);
        }
    }

    /**
     * Throws the given throwable cast to T; because T is inferred as an unchecked type at the call
     * site, a checked exception leaves convert without a throws clause, and the RuntimeException
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
