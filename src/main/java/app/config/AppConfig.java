/*
 * Holds the network settings as mutable static strings, which are read through Companion getters
 * that call the static access methods.
 */
package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConfig {
    public static final Companion Companion = new Companion(null);

    /**
     * TokenInterceptor uses this as the preferences key for the saved token; the header it sends
     * is named "token" whatever this holds.
     */
    public static String tokenHeader = "token";

    /**
     * Read only when RetrofitFactory's single instance is built, so later changes do not reach
     * that instance.
     */
    public static String baseUrl = "https://api.service.example";

    public static String appKey = "YOUR_APP_KEY";

    public static final String accessTokenHeader() {
        return tokenHeader;
    }

    public static final String accessBaseUrl() {
        return baseUrl;
    }

    public static final String accessAppKey() {
        return appKey;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTokenHeader() {
            return AppConfig.accessTokenHeader();
        }

        public final String getBaseUrl() {
            return AppConfig.accessBaseUrl();
        }

        public final String getAppKey() {
            return AppConfig.accessAppKey();
        }
    }
}
