/*
 * Builds a HomeApi through the shared RetrofitFactory when HomeApi's lazy holder first asks for
 * one, and super(0) declares the lambda's zero arity.
 */
package app.api;

import app.net.RetrofitFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeApiProvider extends Lambda<HomeApi> implements Function0<HomeApi> {
    public static final HomeApiProvider INSTANCE = new HomeApiProvider();

    public HomeApiProvider() {
        super(0);
    }

    @Override
    public final HomeApi  invoke() {
        return RetrofitFactory.Companion.getInstance().createService(HomeApi.class);
    }

}
