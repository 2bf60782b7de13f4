/*
 * Drives the login screen. It asks UserModelImpl to log in, subscribes through the presenter's
 * lifecycle provider, and on success stores the token and user through UserManager before telling
 * the LoginView.
 */
package app.user.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.base.BasePresenter;
import app.rx.BaseSubscriber;
import app.user.UserManager;
import app.user.model.UserModel;
import app.user.model.impl.UserModelImpl;
import app.user.view.LoginView;

import com.qm.provider.bean.UserInfo;

public final class LoginPresenter extends BasePresenter<UserModel, LoginView> {

    public LoginPresenter(Context context) {
        super(context);
    }

    @Override
    public UserModel createModel() {
        return new UserModelImpl();
    }

    public final void login(String phone, String pass) {
        ExtensionsKt.subscribeWithLifecycle(getModel().login(phone, pass), new BaseSubscriber<UserInfo>(getView()) {
            @Override
            public void onSuccess(UserInfo t) {
                // The base subscriber's handling runs first. Then the token and user are saved
                // before onLoginSuccess, so the view already has a stored session when it reacts.
                super.onSuccess(t);
                UserManager.Companion.getInstance().saveToken(t.getToken());
                UserManager.Companion.getInstance().saveUser(t);
                LoginPresenter.this.getView().onLoginSuccess();
            }
        }, getLifecycleProvider());
    }
}
