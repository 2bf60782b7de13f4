package app.mine.api2;

import com.qm.mine.bean.MessageBean;
import com.qm.provider.bean.EmptyBean;

import app.base.CoolInterface;

import f.a.e_2;

import java.util.ArrayList;

/**
 * 消息相关业务逻辑接口
 *
 */
public interface MessageService extends CoolInterface {
    /**
     * 获取所有消息
     */
    e_2<ArrayList<MessageBean>> getMessages(int  page);

    /**
     * 获取特定消息内容
     */
    e_2<MessageBean> getMessage(int  id);

    /**
     * 删除消息
     */
    e_2<EmptyBean> deleteMessage(int  id);
}
