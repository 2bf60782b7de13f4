/*
 * Implements UserModel by forwarding each call to the lazily built UserApi service, except
 * sendCode, which goes to LoginApi. Every resulting Observable passes through unwrapResult so that
 * subscribers receive the payload type the interface declares.
 */
package app.user.model.impl;

import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.UserInfo;

import app.ext.ExtensionsKt;
import app.api.LoginApi;
import app.user.api.UserApi;
import app.user.model.UserModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public final class UserModelImpl implements UserModel {

    @Override
    public Observable<UserInfo> login(String phone, String pass) {
        // Mask 12 sets both default bits, so the null and 0 here are discarded. The request then
        // sends equipment_num as an empty string and equipment_type as 1.
        return ExtensionsKt.unwrapResult(UserApi.DefaultImpls.login$default(UserApi.holder.getApi(), phone, pass, null, 0, 12, null));
    }

    @Override
    public Observable<ArrayList<String>> register(String phone, String pass, String verificationCode, String inviteCode) {
        return ExtensionsKt.unwrapResult(UserApi.holder.getApi().register(phone, pass, verificationCode, inviteCode));
    }

    @Override
    public Observable<ArrayList<String>> resetPassword(String phone, String code, String pass) {
        return ExtensionsKt.unwrapResult(UserApi.holder.getApi().resetPassword(phone, code, pass));
    }

    @Override
    public Observable<EmptyBean> setWithdrawalPass(String pass, String confirmPass) {
        return ExtensionsKt.unwrapResult(UserApi.holder.getApi().setWithdrawalPass(pass, confirmPass));
    }

    @Override
    public Observable<EmptyBean> editWithdrawalPass(String code, String newPass) {
        return ExtensionsKt.unwrapResult(UserApi.holder.getApi().editWithdrawalPass(code, newPass));
    }

    @Override
    public Observable<ArrayList<String>> sendCode(String phone) {
        // SMS codes for both registration and password reset come from LoginApi, not UserApi.
        return ExtensionsKt.unwrapResult(LoginApi.holder.getApi().sendSmsCode(phone));
    }
}
