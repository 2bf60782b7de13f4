/*
 * Binds messages into paged list rows showing title, body, a placeholder avatar, an unread marker
 * and a creation time cut to minute precision. Both date formats live on the adapter and are
 * reused for every row it binds.
 */
package com.qm.mine.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.mine.bean.MessageBean;

import app.res.drawable.DrawableIds;
import app.res.drawable.ViewIds;
import com.qm.qmzb.R;
import app.util.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> implements LoadMoreModule {
    public final SimpleDateFormat dateTimeFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());

    public MessageAdapter() {
        super(R.layout.item_message_list, null);
    }


    @Override
    public void convert(BaseViewHolder helper, MessageBean bean) {
        try {
            if (bean != null) {
                helper.setText(ViewIds.tvCompanyName, bean.getTitle());
                ImageLoader.INSTANCE.loadWithPlaceholder((ImageView) helper.getView(ViewIds.imgAvatar), "", DrawableIds.icon_avatar);
                helper.setText(ViewIds.tvDes,bean.getMessage());
                // The marker is hidden once is_read equals 1, and it always shows the digit 1
                // rather than a count.
                helper.setGone(ViewIds.tvTitleRightPoint,bean.is_read()==1);
                helper.setText(ViewIds.tvTitleRightPoint,"1");

                // created_at must match yyyy-MM-dd HH:mm:ss; the seconds are dropped on display,
                // so a time ending 03:04:05 shows as 03:04, while text in another pattern raises a
                // ParseException.
                Date date = dateTimeFormat.parse(bean.getCreated_at());
                helper.setText(ViewIds.tvTime,minuteFormat.format(date!=null?date:""));
            }
        } catch (ParseException e) {
            // Returning RuntimeException lets the call site use throw, so the parse failure leaves
            // convert unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the parse failure unchecked, since convert cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
