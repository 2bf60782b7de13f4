/*
 * Supplies the zero-argument factory that CityApi's lazy holder runs, asking the shared
 * RetrofitFactory to build a CityApi implementation.
 */
package app.api;

import app.net.RetrofitFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CityApiProvider extends Lambda<CityApi> implements Function0<CityApi> {
    public static final CityApiProvider INSTANCE = new CityApiProvider();

    public CityApiProvider() {
        super(0);
    }

    @Override
    public final CityApi  invoke() {
        return RetrofitFactory.Companion.getInstance().createService(CityApi.class);
    }

}
