/*
 * Presenter backing the main screen with two sources: the app config comes from the model built by
 * createModel, while the unread count comes from a separate UnreadCountRemoteSource held in a
 * field, because BasePresenter carries only one model type. Each load method subscribes under the
 * presenter's lifecycle and passes the bean to the matching AppConfigView callback.
 */
package app.presenter;

import android.content.Context;

import app.api.impl.AppConfigRemoteSource;
import app.api.impl.UnreadCountRemoteSource;
import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.service.AppConfigService;
import app.service.UnreadCountService;
import app.user.UserBasePresenter;
import app.view.AppConfigView;

import com.qm.provider.bean.AppConfigBean;
import com.qm.provider.bean.UnReadMessageCountBean;

/**
 * The main screen's app config (api/v1/get_config) and unread notice count (api/v1/notice_count).
 */
public final class MessagePresenter extends BasePresenter<AppConfigService, AppConfigView> {
    /**
     * Created with the presenter and reused by every loadUnreadCount call; it is not the object
     * getModel returns.
     */
    public final UnreadCountService unreadCountService = new UnreadCountRemoteSource();

    public MessagePresenter(Context context) {
        super(context);
    }

    @Override
    public AppConfigService createModel() {
        return new AppConfigRemoteSource();
    }

    public final void loadAppConfig() {
        ExtensionsKt.subscribeWithLifecycle(getModel().fetchAppConfig(), new UserBasePresenter<AppConfigBean>(getView()) {
            @Override
            public void onSuccess(AppConfigBean t) {
                super.onSuccess(t);
                MessagePresenter.this.getView().onAppConfigLoaded(t);
            }
        }, getLifecycleProvider());
    }

    /**
     * Independent of loadAppConfig: the two may be called in any order and their results reach the
     * view separately.
     */
    public final void loadUnreadCount() {
        ExtensionsKt.subscribeWithLifecycle(unreadCountService.getUnreadCount(), new UserBasePresenter<UnReadMessageCountBean>(getView()) {
            @Override
            public void onSuccess(UnReadMessageCountBean t) {
                super.onSuccess(t);
                MessagePresenter.this.getView().onUnreadCountLoaded(t);
            }
        }, getLifecycleProvider());
    }
}
