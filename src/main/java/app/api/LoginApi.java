/*
 * Declares the single endpoint that requests a verification code for a phone number, exposed as an
 * Observable through holder.getApi().
 */
package app.api;

import com.qm.base.data.BaseResp;

import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The phone goes into the URL query even though the method is POST, so sendSmsCode(p) requests
 * api/v1/sms_code?phone=p.
 */
public interface LoginApi {
    LoginApiHolder holder = LoginApiHolder.instance;

    static final class LoginApiHolder {
        public static final LoginApiHolder instance;

        static public final Lazy apiLazy ;

        static {
            instance = new LoginApiHolder();
            apiLazy = LazyKt.lazy(LoginApiProvider.INSTANCE);
        }

    public final LoginApi getApi() {
            return (LoginApi ) apiLazy.getValue();
        }

    }
    /**
     * 获取验证码
     */
    @POST("api/v1/sms_code")
    Observable<BaseResp<ArrayList<String>>> sendSmsCode(@Query("phone") String phone);

}
