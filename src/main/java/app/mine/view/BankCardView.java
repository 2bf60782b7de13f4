/*
 * Callbacks for showing a saved bank card and confirming a newly added one.
 */
package app.mine.view;

import com.qm.mine.bean.AccountBankBean;

import app.view.CityView;

public interface BankCardView extends CityView {

    void showBankCard(AccountBankBean data);

    void onBankCardAdded();

}
