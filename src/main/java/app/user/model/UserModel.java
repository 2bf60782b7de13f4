package app.user.model;

import app.modules.base.mvp.BaseModel;

import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.UserInfo;

import f.a.e_2;

import java.util.ArrayList;

/**
 * Each operation yields the unwrapped payload of its request, not the BaseResp wrapper.
 */
public interface UserModel extends BaseModel {

    e_2<UserInfo> login(String phone, String password);

    e_2<ArrayList<String>> register(String phone, String password, String code, String recommendedCode);

    e_2<ArrayList<String>> resetPassword(String phone, String code, String password);

    e_2<EmptyBean> setWithdrawalPass(String withdrawalPass, String confirmWithdrawalPass);

    e_2<EmptyBean> editWithdrawalPass(String code, String withdrawalPass);

    /**
     * It is declared here but served through LoginApi, not UserApi.
     */
    e_2<ArrayList<String>> sendCode(String phone);
}
