/*
 * Shows the body of one notice. onCreate builds the layout and toolbar, shows the loading dialog
 * and asks the presenter for the notice whose id arrives in the intent. The MessagePresenter made
 * in initView answers through showNoticeDetail, which renders the message, or through
 * showErrorText; both close the dialog. Views come through findCachedView, which fills an
 * id-to-view map on demand.
 */
package com.qm.mine.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.R;
import com.qm.mine.bean.MessageBean;
import app.mine.view.MessageView;
import app.mine.presenter.MessagePresenter;
import app.common.LoadingDialog;
import app.eventbus.EventBusHelper;
import app.util.holder.UnreadCountRefreshEvent;

import java.util.ArrayList;
import java.util.HashMap;

public final class MessageDetailsActivity extends BaseMvpActivity<MessagePresenter> implements MessageView {

    /**
     * Maps layout ids to views found so far; stays null until the first findCachedView call
     * creates it.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void initView() {
        // onCreate calls getPresenter() to load the notice, so it relies on this presenter having
        // been set.
        setPresenter(new MessagePresenter(this));
        getPresenter().setView(this);
    }

    /**
     * Left empty: this screen shows a single notice, so deleting and listing have nothing to
     * update.
     */
    @Override
    public void onNoticeDeleted(int position, int noticeId) {
    }

    // 显示消息详情
    @Override
    public void showNoticeDetail(MessageBean info) {
        LoadingDialog.getInstance().dismiss();
        TextView tvContent = (TextView) findCachedView(R.id.tvContent);
        // Html.fromHtml turns markup in the message into styled text instead of showing the tags
        // literally.
        tvContent.setText(Html.fromHtml(info.getMessage()));
        // Loading the notice marked it read on the server: the unread badges reload.
        EventBusHelper.INSTANCE.post(new UnreadCountRefreshEvent());
    }

    @Override
    public void showMessages(ArrayList<MessageBean> list) {
    }

    @Override
    public void showErrorText(String text) {
        super.showErrorText(text);
        LoadingDialog.getInstance().dismiss();
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result from findViewById is stored too, but get returns null for it, so that id
        // is looked up again on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);

        Toolbar toolBar = (Toolbar) findCachedView(R.id.toolBar);
        toolBar.setTitle("");
        setSupportActionBar((Toolbar) findCachedView(R.id.toolBar));
        ((Toolbar) findCachedView(R.id.toolBar)).setNavigationOnClickListener(view -> onBackPressed());

        // The dialog stays open until showNoticeDetail or showErrorText dismisses it.
        LoadingDialog.getInstance().show(this);
        // Without an "id" extra the notice id 0 is requested.
        getPresenter().loadNoticeDetail(getIntent().getIntExtra("id", 0));
    }
}
