/*
 * Reads the saved token from SpUtils, using AppConfig's tokenHeader value as the key.
 */
package app.net;

import app.config.AppConfig;
import app.util.SpUtils;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored token, when there is one, to every request.
 */
public final class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The value is read twice, once for this check and once for the header; the header name
        // stays "token" even if AppConfig's key changes.
        if (SpUtils.getString(AppConfig.Companion.getTokenHeader()).length() > 0) {
            builder.addHeader("token", SpUtils.getString(AppConfig.Companion.getTokenHeader()));
        }
        return chain.proceed(builder.build());
    }
}
