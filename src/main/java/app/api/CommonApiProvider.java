/*
 * A zero-arity lambda that builds a CommonApi from the shared RetrofitFactory. CommonApi's holder
 * hands INSTANCE to lazy, so invoke runs on the first getApi.
 */
package app.api;

import app.net.RetrofitFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommonApiProvider extends Lambda<CommonApi> implements Function0<CommonApi> {
    public static final CommonApiProvider INSTANCE = new CommonApiProvider();

    public CommonApiProvider() {
        super(0);
    }

    @Override
    public final CommonApi  invoke() {
        return RetrofitFactory.Companion.getInstance().createService(CommonApi.class);
    }

}
