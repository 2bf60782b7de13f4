/*
 * MessagePresenter's targets: a page of messages, a deletion echoing position and id, and one
 * notice's detail.
 */
package app.mine.view;

import com.qm.mine.bean.MessageBean;

import java.util.ArrayList;

import app.base.view.BaseView;

public interface MessageView extends BaseView {

    void showMessages(ArrayList<MessageBean> data);

    void onNoticeDeleted(int pos, int id);

    void showNoticeDetail(MessageBean data);
}
