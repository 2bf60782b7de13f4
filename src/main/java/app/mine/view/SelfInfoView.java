/*
 * One callback receiving a MySelfBean, with nothing beyond BaseView otherwise.
 */
package app.mine.view;

import com.qm.provider.bean.MySelfBean;

import app.base.view.BaseView;

public interface SelfInfoView extends BaseView {

    void showSelfInfo(MySelfBean data);

}
