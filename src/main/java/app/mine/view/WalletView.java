/*
 * One callback receiving a WalletAllInfoBean; WalletPresenter targets WithdrawView instead.
 */
package app.mine.view;

import com.qm.mine.bean.WalletAllInfoBean;

import app.base.view.BaseView;

public interface WalletView extends BaseView {

    void showWalletInfo(WalletAllInfoBean data);

}
