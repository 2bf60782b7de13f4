package app.mine.api2;

import com.qm.mine.bean.MessageBean;
import com.qm.provider.bean.EmptyBean;

import app.base.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 消息相关业务逻辑接口
 *
 */
public interface MessageService extends BaseModel {
    /**
     * 获取所有消息
     */
    Observable<ArrayList<MessageBean>> getMessages(int  page);

    /**
     * 获取特定消息内容
     */
    Observable<MessageBean> getMessage(int  id);

    /**
     * 删除消息
     */
    Observable<EmptyBean> deleteMessage(int  id);
}
