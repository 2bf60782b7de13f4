/*
 * Model contract for the unread count, kept apart from the config model.
 */
package app.service;

import app.base.BaseModel;

import com.qm.provider.bean.UnReadMessageCountBean;

import io.reactivex.Observable;

public interface UnreadCountService extends BaseModel {
    Observable<UnReadMessageCountBean> getUnreadCount();
}
