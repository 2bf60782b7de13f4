/*
 * Drives the password reset screen. One request sends an SMS code and another resets the password
 * with that code. Each is bound to the lifecycle provider and reports success to the PasswordView
 * after the base subscriber's handling.
 */
package app.user.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.base.BasePresenter;
import app.rx.BaseSubscriber;
import app.user.model.UserModel;
import app.user.model.impl.UserModelImpl;
import app.user.view.PasswordView;

import java.util.ArrayList;

public final class ResetPasswordPresenter extends BasePresenter<UserModel, PasswordView> {

    public ResetPasswordPresenter(Context context) {
        super(context);
    }

    @Override
    public UserModel createModel() {
        return new UserModelImpl();
    }

    public final void sendCode(String phone) {
        ExtensionsKt.subscribeWithLifecycle(getModel().sendCode(phone), new BaseSubscriber<ArrayList<String>>(getView()) {
            @Override
            public void onSuccess(ArrayList<String> t) {
                super.onSuccess(t);
                ResetPasswordPresenter.this.getView().onCodeSent();
            }
        }, getLifecycleProvider());
    }

    /**
     * Parameters arrive as code, phone, pass, but the model takes phone, code, pass, so this call
     * reorders them. Keep both orders in mind when changing either signature.
     */
    public final void resetPassword(String code, String phone, String pass) {
        ExtensionsKt.subscribeWithLifecycle(getModel().resetPassword(phone, code, pass), new BaseSubscriber<ArrayList<String>>(getView()) {
            @Override
            public void onSuccess(ArrayList<String> t) {
                super.onSuccess(t);
                ResetPasswordPresenter.this.getView().onPasswordSet();
            }
        }, getLifecycleProvider());
    }
}
