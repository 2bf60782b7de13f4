/*
 * Drives the registration screen with two independent requests: sending an SMS code and submitting
 * the account. Each is subscribed through the lifecycle provider so it is tied to the screen. On
 * success each lets the base subscriber run first and then notifies the RegisterView, while
 * failures are left to BaseSubscriber.
 */
package app.user.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.base.BasePresenter;
import app.rx.BaseSubscriber;
import app.user.model.UserModel;
import app.user.model.impl.UserModelImpl;
import app.user.view.RegisterView;

import java.util.ArrayList;

public final class RegisterPresenter extends BasePresenter<UserModel, RegisterView> {

    public RegisterPresenter(Context context) {
        super(context);
    }

    @Override
    public UserModel createModel() {
        return new UserModelImpl();
    }

    public final void sendCode(String phone) {
        // The code request reaches LoginApi through the model, and its list payload is not used.
        ExtensionsKt.subscribeWithLifecycle(getModel().sendCode(phone), new BaseSubscriber<ArrayList<String>>(getView()) {
            @Override
            public void onSuccess(ArrayList<String> t) {
                super.onSuccess(t);
                RegisterPresenter.this.getView().onCodeSent();
            }
        }, getLifecycleProvider());
    }

    public final void register(String phone, String pass, String verificationCode, String inviteCode) {
        ExtensionsKt.subscribeWithLifecycle(getModel().register(phone, pass, verificationCode, inviteCode), new BaseSubscriber<ArrayList<String>>(getView()) {
            @Override
            public void onSuccess(ArrayList<String> t) {
                super.onSuccess(t);
                RegisterPresenter.this.getView().onRegisterSuccess();
            }
        }, getLifecycleProvider());
    }
}
