/*
 * Loads the paged notice list and a single notice's detail, and deletes notices, reporting each
 * result to MessageView. pageIndex is the one piece of shared state: loadMessages moves it before
 * each request, the error callback moves it back, and isFirstPage reads it.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MessageServiceImpl;
import app.mine.api2.MessageService;
import app.mine.view.MessageView;
import app.user.UserBasePresenter;

import com.qm.mine.bean.MessageBean;
import com.qm.provider.bean.EmptyBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessagePresenter extends BasePresenter<MessageService, MessageView> {

    /**
     * Starts at 1 and holds the page of the most recent request, not of the last successful one,
     * until onError rolls it back.
     */
    public int pageIndex = 1;

    /**
     * Static accessors for pageIndex, used by the onError callback inside loadMessages.
     */
    public static final int getPageIndex(MessagePresenter messagePresenter) {
        return messagePresenter.pageIndex;
    }

    public static final void setPageIndex(MessagePresenter messagePresenter, int pageIndex) {
        messagePresenter.pageIndex = pageIndex;
    }

    @Override
    public MessageService createModel() {
        return new MessageServiceImpl();
    }

    /**
     * Only id is sent to deleteMessage; pos and id are both returned unchanged to onNoticeDeleted.
     */
    public final void deleteNotice(final int pos, final int id) {
        ExtensionsKt.subscribeWithLifecycle(getModel().deleteMessage(id), new UserBasePresenter<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                MessagePresenter.this.getView().onNoticeDeleted(pos, id);
            }
        }, getLifecycleProvider());
    }

    public final void loadNoticeDetail(final int noticeId) {
        ExtensionsKt.subscribeWithLifecycle(getModel().getMessage(noticeId), new UserBasePresenter<MessageBean>(getView()) {
            @Override
            public void onSuccess(MessageBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                MessagePresenter.this.getView().showNoticeDetail(t);
            }
        }, getLifecycleProvider());
    }

    /**
     * Default-argument entry point: mask bit 2 sets num to null before calling loadMessages, and
     * isRefresh is always used as given.
     */
    public static /* synthetic */ void loadMessages$default(MessagePresenter messagePresenter, boolean isRefresh, Integer num, int mask, Object superCall) {
        if ((mask & 2) != 0) {
            num = null;
        }
        messagePresenter.loadMessages(isRefresh, num);
    }

    /**
     * When isRefresh is true, loading restarts at page 1. When false, pageIndex moves forward before the
     * request is sent, so 2 becomes 3.
     */
    public final void loadMessages(boolean isRefresh, Integer num) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // getMessages receives only the page number; the page size is not chosen here.
        ExtensionsKt.subscribeWithLifecycle(getModel().getMessages(pageIndex), new UserBasePresenter<ArrayList<MessageBean>>(getView()) {
            @Override
            public void onSuccess(ArrayList<MessageBean> t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                MessagePresenter.this.getView().showMessages(t);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                super.onError(e);
                // Rolls back a failed load-more so it can be retried: at page 3 an error sets
                // pageIndex to 2, and the next non-refresh call asks for 3 again, while a failed
                // refresh stays at 1. The check reads pageIndex when the error arrives, so a
                // loadMessages started in the meantime changes what gets decremented.
                if (pageIndex != 1) {
                    MessagePresenter messagePresenter = MessagePresenter.this;
                    setPageIndex(messagePresenter, getPageIndex(messagePresenter) - 1);
                }
            }
        }, getLifecycleProvider());
    }

    /**
     * True after a refresh or after a failed request for page 2, which rolls back to 1; false once
     * a later page is the current request.
     */
    public final boolean isFirstPage() {
        return pageIndex == 1;
    }

    public MessagePresenter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

}
