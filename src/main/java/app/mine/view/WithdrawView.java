/*
 * WalletPresenter's targets: withdrawal account info, wallet data, and a data-free signal after a
 * successful withdrawal.
 */
package app.mine.view;

import com.qm.mine.bean.AccountBean;
import com.qm.mine.bean.WalletAllInfoBean;

import app.base.view.BaseView;

public interface WithdrawView extends BaseView {

    void showExtractInfo(AccountBean data);

    void showWalletData(WalletAllInfoBean data);

    void onExtractSuccess();

}
