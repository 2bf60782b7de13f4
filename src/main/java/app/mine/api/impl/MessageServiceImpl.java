/*
 * Implements MessageService by sending each call to an API from MineApi.Companion.create() and
 * passing the response through an ExtensionsKt unwrap helper. The class holds no fields, so calls
 * share no state.
 */
package app.mine.api.impl;

import com.qm.mine.bean.MessageBean;
import com.qm.provider.bean.EmptyBean;

import app.ext.ExtensionsKt;
import app.mine.api.MineApi;
import app.mine.api2.MessageService;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 消息相关业务逻辑实现类
 *
 */
public final class MessageServiceImpl implements MessageService {
    /**
     * Only page varies between calls; 0, 2 and null are passed as fixed values every time.
     */
    @Override
    public Observable<ArrayList<MessageBean>> getMessages(int page) {
        // remaining parameters fall back to their default values
        return ExtensionsKt.unwrapListResult(MineApi.MineApiDefaults.getMessageListDefaults(MineApi.Companion.create(),page,0,2,null));
    }

    @Override
    public Observable<MessageBean> getMessage(int id) {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().getNoticeDetail(id));
    }

    @Override
    public Observable<EmptyBean> deleteMessage(int id) {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().deleteNotice(id));
    }

}
