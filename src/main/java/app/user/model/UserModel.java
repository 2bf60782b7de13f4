/*
 * Defines the user operations the presenters call, each returning an Observable of the payload
 * rather than the response envelope. Login takes only phone and password and leaves the device
 * fields to the implementation.
 */
package app.user.model;

import app.base.BaseModel;

import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface UserModel extends BaseModel {

    Observable<UserInfo> login(String phone, String password);

    Observable<ArrayList<String>> register(String phone, String password, String code, String recommendedCode);

    Observable<ArrayList<String>> resetPassword(String phone, String code, String password);

    Observable<EmptyBean> setWithdrawalPass(String withdrawalPass, String confirmWithdrawalPass);

    Observable<EmptyBean> editWithdrawalPass(String code, String withdrawalPass);

    Observable<ArrayList<String>> sendCode(String phone);
}
