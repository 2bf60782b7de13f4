/*
 * Persists the user profile, store info, app configuration and login token in shared preferences
 * through SpUtils, storing the three beans as Gson JSON under fixed keys. Each getter reads its
 * key back and parses it, and returns null when the stored text is blank. The token is kept under
 * the key named by AppConfig's token header. clearCache removes the user, store and token entries
 * but keeps the app configuration.
 */
package app.common;

import com.google.gson.Gson;
import com.qm.provider.bean.AppConfigBean;
import com.qm.provider.bean.MySelfBean;
import com.qm.provider.bean.UserInfo;

import app.config.AppConfig;
import app.util.SpUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserCache {
    public final void clearCache() {
        SpUtils.remove("userInfo");
        SpUtils.remove("storeInfo");
        // The token's key is the header name, so saveToken and this removal depend on the same
        // AppConfig value.
        SpUtils.remove(AppConfig.Companion.getTokenHeader());
    }

    public final void saveAppConfig(@NotNull AppConfigBean bean) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        String content = (new Gson()).toJson(bean);
        Intrinsics.checkExpressionValueIsNotNull(content, "Gson().toJson(bean)");
        // This replaces any earlier configuration stored under the same key.
        SpUtils.putString("appConfig", content);
    }

    public final void saveStoreInfo(@NotNull MySelfBean mySelfBean) {
        Intrinsics.checkParameterIsNotNull(mySelfBean, "mySelfBean");
        String content = (new Gson()).toJson(mySelfBean);
        Intrinsics.checkExpressionValueIsNotNull(content, "Gson().toJson(mySelfBean)");
        SpUtils.putString("storeInfo", content);
    }

    public final void saveUserInfo(@NotNull UserInfo userInfo) {
        Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
        String content = (new Gson()).toJson(userInfo);
        Intrinsics.checkExpressionValueIsNotNull(content, "Gson().toJson(userInfo)");
        SpUtils.putString("userInfo", content);
    }

    public final void saveToken(@NotNull String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        SpUtils.putString(AppConfig.Companion.getTokenHeader(), token);
    }

    @Nullable
    public final AppConfigBean getAppConfig() {
        AppConfigBean bean = null;
        String content = SpUtils.getString("appConfig");
        // isBlank treats empty or whitespace-only text as absent. Malformed JSON is not caught, so
        // Gson's exception reaches the caller.
        if (!StringsKt.isBlank(content)) {
            bean = (new Gson()).fromJson(content, AppConfigBean.class);
        }

        return bean;
    }

    @Nullable
    public final MySelfBean getStoreInfo() {
        MySelfBean bean = null;
        String content = SpUtils.getString("storeInfo");
        if (!StringsKt.isBlank(content)) {
            bean = (new Gson()).fromJson(content, MySelfBean.class);
        }

        return bean;
    }

    @Nullable
    public final UserInfo getUserInfo() {
        UserInfo userInfo = null;
        String content = SpUtils.getString("userInfo");
        if (!StringsKt.isBlank(content)) {
            userInfo = (new Gson()).fromJson(content, UserInfo.class);
        }

        return userInfo;
    }

    public UserCache() {

    }

    public static final UserCache instance = new UserCache();
}
