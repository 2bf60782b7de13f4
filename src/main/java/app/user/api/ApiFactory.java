/*
 * Builds the UserApi service on demand by asking the shared Retrofit factory for an
 * implementation, and INSTANCE serves as the lazy initializer in UserApi.
 */
package app.user.api;

import app.net.RetrofitFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiFactory extends Lambda<UserApi> implements Function0<UserApi> {
    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    @Override
    public final UserApi invoke() {
        return RetrofitFactory.Companion.getInstance().createService(UserApi.class);
    }
}
