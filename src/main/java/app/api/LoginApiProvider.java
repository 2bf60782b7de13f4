/*
 * The lambda that LoginApi's holder runs through lazy to get a LoginApi from the shared
 * RetrofitFactory. Its constructor passes arity 0 to the Kotlin Lambda base.
 */
package app.api;

import app.net.RetrofitFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginApiProvider extends Lambda<LoginApi> implements Function0<LoginApi> {
    public static final LoginApiProvider INSTANCE = new LoginApiProvider();

    public LoginApiProvider() {
        super(0);
    }

    @Override
    public final LoginApi  invoke() {
        return RetrofitFactory.Companion.getInstance().createService(LoginApi.class);
    }

}
