/*
 * Drives the withdrawal password screens: setting a first withdrawal password with a confirmation
 * copy, and changing it with a verification code. Both calls are bound to the lifecycle provider
 * and report success to the WithdrawalPassView. The EmptyBean payload carries nothing used here.
 */
package app.user.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.base.BasePresenter;
import app.rx.BaseSubscriber;
import app.user.model.UserModel;
import app.user.model.impl.UserModelImpl;
import app.user.view.WithdrawalPassView;

import com.qm.provider.bean.EmptyBean;

public final class WithdrawalPresenter extends BasePresenter<UserModel, WithdrawalPassView> {

    public WithdrawalPresenter(Context context) {
        super(context);
    }

    @Override
    public UserModel createModel() {
        return new UserModelImpl();
    }

    public final void setWithdrawalPass(String pass, String confirmPass) {
        // Both copies go to the server as given, and nothing in this presenter compares them.
        ExtensionsKt.subscribeWithLifecycle(getModel().setWithdrawalPass(pass, confirmPass), new BaseSubscriber<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                super.onSuccess(t);
                WithdrawalPresenter.this.getView().onWithdrawalPassSet();
            }
        }, getLifecycleProvider());
    }

    public final void editWithdrawalPass(String code, String newPass) {
        // Only the code and the new password are sent; the current password is not part of this
        // request.
        ExtensionsKt.subscribeWithLifecycle(getModel().editWithdrawalPass(code, newPass), new BaseSubscriber<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                super.onSuccess(t);
                WithdrawalPresenter.this.getView().onWithdrawalPassEdited();
            }
        }, getLifecycleProvider());
    }
}
