/*
 * Connects the bank-card screen to BankAccountServiceImpl: loadBankCard fetches the saved card,
 * and addBankCard submits a new one. Each subscribes the model's Observable through
 * subscribeWithLifecycle with a UserBasePresenter observer, so the call is bound to the
 * presenter's lifecycle provider. It extends CityPresenterBase rather than BasePresenter, and its
 * view type extends CityView.
 */
package app.mine.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.mine.api.impl.BankAccountServiceImpl;
import app.mine.api2.BankAccountService;
import app.mine.view.BankCardView;
import app.presenter.base.CityPresenterBase;
import app.user.UserBasePresenter;

import com.qm.mine.bean.AccountBankBean;
import com.qm.provider.bean.EmptyBean;

import kotlin.jvm.internal.Intrinsics;

public final class BankCardPresenter extends CityPresenterBase<BankAccountService, BankCardView> {

    @Override
    public BankAccountService createModel() {
        return new BankAccountServiceImpl();
    }

    public final void loadBankCard() {
        ExtensionsKt.subscribeWithLifecycle(getModel().getBankAccount(), new UserBasePresenter<AccountBankBean>(getView()) {
            @Override
            public void onSuccess(AccountBankBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                // The base onSuccess runs before the view receives the card.
                BankCardPresenter.this.getView().showBankCard(t);
            }
        }, getLifecycleProvider());
    }

    /**
     * Every String argument is null-checked and throws at once, before any request is built; only
     * id, a boxed Integer, may be null.
     */
    public final void addBankCard(String name, String bank_num, String bank_name, String branch_name, String province, String city, Integer id) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(bank_num, "bank_num");
        Intrinsics.checkParameterIsNotNull(bank_name, "bank_name");
        Intrinsics.checkParameterIsNotNull(branch_name, "branch_name");
        Intrinsics.checkParameterIsNotNull(province, "province");
        Intrinsics.checkParameterIsNotNull(city, "city");
        ExtensionsKt.subscribeWithLifecycle(getModel().addBankAccount(name, bank_num, bank_name, branch_name, province, city, id), new UserBasePresenter<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                // The view is told only that the card was added, and the presenter does not reload
                // the card itself.
                BankCardPresenter.this.getView().onBankCardAdded();
            }
        }, getLifecycleProvider());
    }

    public BankCardPresenter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

}
