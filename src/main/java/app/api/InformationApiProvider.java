/*
 * Builds the InformationApi implementation from the shared RetrofitFactory. InformationApi's
 * holder passes INSTANCE to Kotlin's lazy, which calls invoke on the first getApi and caches the
 * result.
 */
package app.api;

import app.net.RetrofitFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationApiProvider extends Lambda<InformationApi> implements Function0<InformationApi> {
    public static final InformationApiProvider INSTANCE = new InformationApiProvider();

    public InformationApiProvider() {
        super(0);
    }

    @Override
    public final InformationApi  invoke() {
        return RetrofitFactory.Companion.getInstance().createService(InformationApi.class);
    }

}
