/*
 * Fetches the unread notice count from the common API's notice-count endpoint and passes the call
 * through unwrapResult to get an Observable.
 */
package app.api.impl;

import app.api.CommonApi;
import app.ext.ExtensionsKt;
import app.service.UnreadCountService;

import com.qm.provider.bean.UnReadMessageCountBean;

public final class UnreadCountRemoteSource implements UnreadCountService {
    @Override
    public io.reactivex.Observable<UnReadMessageCountBean> getUnreadCount() {
        return ExtensionsKt.unwrapResult(CommonApi.holder.getApi().getNoticeCount());
    }
}
