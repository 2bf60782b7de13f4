/*
 * Backs the withdrawal screen by loading withdrawal account info and wallet data and by submitting
 * a withdrawal. Each call goes through MineServiceImpl and a lifecycle-bound UserBasePresenter.
 * Results go to WithdrawView, not WalletView, and this presenter never calls WalletView's
 * showWalletInfo.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.WithdrawView;
import app.user.UserBasePresenter;

import com.qm.mine.bean.AccountBean;
import com.qm.mine.bean.WalletAllInfoBean;
import com.qm.provider.bean.EmptyBean;

import kotlin.jvm.internal.Intrinsics;

public final class WalletPresenter extends BasePresenter<MineService, WithdrawView> {

    @Override
    public MineService createModel() {
        return new MineServiceImpl();
    }

    /**
     * Fetches the account through the model's getAccount and passes the AccountBean to
     * showExtractInfo.
     */
    public final void loadExtractInfo() {
        ExtensionsKt.subscribeWithLifecycle(getModel().getAccount(), new UserBasePresenter<AccountBean>(getView()) {
            @Override
            public void onSuccess(AccountBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                WalletPresenter.this.getView().showExtractInfo(t);
            }
        }, getLifecycleProvider());
    }

    /**
     * isRefresh is never read. Every call asks getWalletInfo for page 1 and passes the result straight to
     * showWalletData.
     */
    public final void loadWalletData(boolean isRefresh) {
        ExtensionsKt.subscribeWithLifecycle(getModel().getWalletInfo(1), new UserBasePresenter<WalletAllInfoBean>(getView()) {
            @Override
            public void onSuccess(WalletAllInfoBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                WalletPresenter.this.getView().showWalletData(t);
            }
        }, getLifecycleProvider());
    }

    /**
     * password and money must be non-null or the call throws before any request, while type is a
     * primitive and goes to the model's withdraw without a check; on failure onExtractSuccess is
     * not called.
     */
    public final void extractMoney(String password, String money, int type) {
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(money, "money");
        ExtensionsKt.subscribeWithLifecycle(getModel().withdraw(password, money, type), new UserBasePresenter<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                WalletPresenter.this.getView().onExtractSuccess();
            }
        }, getLifecycleProvider());
    }

    public WalletPresenter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

}
