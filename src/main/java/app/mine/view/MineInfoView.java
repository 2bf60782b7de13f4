/*
 * MineInfoPresenter's targets: certification and user info beans, plus the list positions of
 * deleted work and education entries.
 */
package app.mine.view;

import com.qm.mine.bean.AttestBean;
import com.qm.provider.bean.MySelfBean;

import app.base.view.BaseView;

public interface MineInfoView extends BaseView {

    void showCertification(AttestBean data);

    void showUserInfo(MySelfBean data);

    void onWorkDeleted(int pos);

    void onEducationDeleted(int pos);

}
