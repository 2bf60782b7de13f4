/*
 * Declares the user account HTTP endpoints as Retrofit POST calls that send every argument as a
 * query parameter and return RxJava Observables wrapping a BaseResp. A nested holder creates the
 * implementation once, lazily, through ApiFactory. A static helper fills in the default device
 * arguments for login.
 */
package app.user.api;

import com.qm.base.data.BaseResp;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    // Holds default arguments for login: equipment_num "" and equipment_type 1
    final class DefaultImpls {
        /**
         * Bit 4 of mask selects the default equipmentNum and bit 8 selects the default
         * equipmentType. For example, mask 12 (4 plus 8) replaces both, so the values passed for
         * them are ignored.
         */
        public static Observable login$default(UserApi api, String phone, String password, String equipmentNum, int equipmentType, int mask, Object handler) {
            // A non-null handler is rejected outright, so callers must pass null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
            }
            return api.login(phone, password, (mask & 4) != 0 ? "" : equipmentNum, (mask & 8) != 0 ? 1 : equipmentType);
        }
    }

    final class ApiHolder {
        public static final ApiHolder instance = new ApiHolder();

        /**
         * The value is computed on the first getApi call, so the Retrofit service is built only
         * when a request is first made and reused afterwards.
         */
        public static final Lazy apiLazy = LazyKt.lazy(ApiFactory.INSTANCE);

        public final UserApi getApi() {
            return (UserApi) apiLazy.getValue();
        }
    }

    ApiHolder holder = ApiHolder.instance;

    @POST("api/v1/login")
    Observable<BaseResp<UserInfo>> login(@Query("phone") String phone, @Query("password") String password, @Query("equipment_num") String equipmentNum, @Query("equipment_type") int equipmentType);

    @POST("api/v1/register")
    Observable<BaseResp<ArrayList<String>>> register(@Query("phone") String phone, @Query("password") String password, @Query("code") String code, @Query("recommended_code") String recommendedCode);

    @POST("api/v1/ret_pass")
    Observable<BaseResp<ArrayList<String>>> resetPassword(@Query("phone") String phone, @Query("code") String code, @Query("password") String password);

    @POST("api/v1/set_withdrawal_pass")
    Observable<BaseResp<EmptyBean>> setWithdrawalPass(@Query("withdrawal_pass") String pass, @Query("confirm_withdrawal_pass") String confirmPass);

    @POST("api/v1/edit_withdrawal_pass")
    Observable<BaseResp<EmptyBean>> editWithdrawalPass(@Query("code") String code, @Query("withdrawal_pass") String pass);
}
