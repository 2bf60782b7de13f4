/*
 * Adds a JSON content type and a charset header to every outgoing request before passing it down
 * the chain.
 */
package app.net;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // addHeader appends, so a request that already carries either header sends it twice.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("charset", "utf-8");
        return chain.proceed(builder.build());
    }
}
