package app.user.api;

import com.qm.base.data.BaseResp;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.UserInfo;

import f.a.e_2;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import o.y.l_2;
import o.y.q;

public interface UserApi {

    // Holds default arguments for login: equipment_num "" and equipment_type 1
    final class DefaultImpls {
        /**
         * Bit 4 of mask swaps equipmentNum for "" and bit 8 swaps equipmentType for 1. Other bits
         * are ignored, so mask 12 (4|8) takes both defaults.
         */
        public static e_2 login$default(UserApi api, String phone, String password, String equipmentNum, int equipmentType, int mask, Object handler) {
            // handler must be null, or the call throws before any request is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
            }
            return api.login(phone, password, (mask & 4) != 0 ? "" : equipmentNum, (mask & 8) != 0 ? 1 : equipmentType);
        }
    }

    final class ApiHolder {
        public static final ApiHolder instance = new ApiHolder();

        /**
         * ApiFactory runs only on the first getValue, and later calls reuse the same UserApi.
         */
        public static final Lazy apiLazy = LazyKt.lazy(ApiFactory.INSTANCE);

        public final UserApi getApi() {
            Lazy loginLazy = apiLazy;
            return (UserApi) loginLazy.getValue();
        }
    }

    /**
     * Shared entry point for callers that reach the API through getApi.
     */
    ApiHolder holder = ApiHolder.instance;

    @l_2("api/v1/login")
    e_2<BaseResp<UserInfo>> login(@q("phone") String phone, @q("password") String password, @q("equipment_num") String equipmentNum, @q("equipment_type") int equipmentType);

    @l_2("api/v1/register")
    e_2<BaseResp<ArrayList<String>>> register(@q("phone") String phone, @q("password") String password, @q("code") String code, @q("recommended_code") String recommendedCode);

    @l_2("api/v1/ret_pass")
    e_2<BaseResp<ArrayList<String>>> resetPassword(@q("phone") String phone, @q("code") String code, @q("password") String password);

    @l_2("api/v1/set_withdrawal_pass")
    e_2<BaseResp<EmptyBean>> setWithdrawalPass(@q("withdrawal_pass") String pass, @q("confirm_withdrawal_pass") String confirmPass);

    @l_2("api/v1/edit_withdrawal_pass")
    e_2<BaseResp<EmptyBean>> editWithdrawalPass(@q("code") String code, @q("withdrawal_pass") String pass);
}
