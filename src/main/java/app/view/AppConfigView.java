/*
 * View callbacks for MessagePresenter: one for the loaded config, one for the unread count.
 */
package app.view;

import app.base.view.BaseView;

import com.qm.provider.bean.AppConfigBean;
import com.qm.provider.bean.UnReadMessageCountBean;

public interface AppConfigView extends BaseView {
    void onAppConfigLoaded(AppConfigBean bean);

    void onUnreadCountLoaded(UnReadMessageCountBean bean);
}
