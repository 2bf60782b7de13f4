/*
 * Builds the app's single Retrofit client from the base URL in AppConfig, Gson conversion that
 * rejects error envelopes, RxJava 2 call adapters, and an OkHttp client with header, token and
 * logging interceptors. The instance is created lazily on the first Companion.getInstance() call
 * and shared after that, and services are obtained through createService.
 */
package app.net;

import app.config.AppConfig;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitFactory {

    public Interceptor headerInterceptor;

    public Retrofit retrofit;

    public RetrofitFactory() {
        // Must be assigned before createOkHttpClient runs below, because that method reads this
        // field.
        headerInterceptor = new HeaderInterceptor();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppConfig.Companion.getBaseUrl());
        // The only converter factory, and it claims every type.
        builder.addConverterFactory(GsonConverterFactory.create());
        // Lets service methods return RxJava 2 types such as Observable, which the ExtensionsKt
        // helpers consume.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(createOkHttpClient());
        retrofit = builder.build();
    }

    public RetrofitFactory(DefaultConstructorMarker marker) {
        this();
    }

    public <T> T createService(Class<T> service) {
        // Returns a proxy that implements the service interface; every service shares this client,
        // its interceptors and its timeouts.
        return retrofit.create(service);
    }

    public Interceptor createTokenInterceptor() {
        return new TokenInterceptor();
    }

    public OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so the logger comes last and
        // records the Content-Type, charset and token headers added before it.
        builder.addInterceptor(headerInterceptor);
        builder.addInterceptor(createTokenInterceptor());
        builder.addInterceptor(createLoggingInterceptor());
        // Connecting and reading each fail after 10 seconds of waiting.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        return builder.build();
    }

    public Interceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor =
            new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Keep the session token out of the request log.
        interceptor.redactHeader("token");
        return interceptor;
    }

    public static final Companion Companion = new Companion(null);

    // Created on first access through Companion.getInstance().
    public static final Lazy instanceDelegate = LazyKt.lazy(InstanceInitializer.INSTANCE);

    public static final Lazy accessInstanceDelegate() {
        return instanceDelegate;
    }

    public static final class Companion {
        public static final KProperty[] delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/qm/base/net/RetrofitFactory;");
            Reflection.property1(property);
            properties[0] = property;
            delegatedProperties = properties;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RetrofitFactory getInstance() {
            Lazy lazy = RetrofitFactory.accessInstanceDelegate();
            return (RetrofitFactory) lazy.getValue();
        }
    }
}
