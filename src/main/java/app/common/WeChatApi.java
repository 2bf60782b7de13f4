/*
 * Holds one WeChat IWXAPI, created from the app context and registered with the app id when the
 * instance is built. WeChatApiFactory makes the instance through a Kotlin Lazy, so nothing is
 * created until Companion.getInstance or the lazy value is first read.
 */
package app.common;

import com.qm.base.common.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WeChatApi {
    public final IWXAPI getApi() {
        return this.api;
    }

    public WeChatApi() {
        IWXAPI createdApi = WXAPIFactory.createWXAPI(BaseApplication.contextHolder.getAppContext(), "YOUR_WECHAT_APP_ID", true);
        Intrinsics.checkExpressionValueIsNotNull(createdApi, "WXAPIFactory.createWXAPI…(), WE_CHAT_APP_ID, true)");
        this.api = createdApi;
        this.api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public IWXAPI api;

    public static final class Companion {
        public final WeChatApi getInstance() {
            return (WeChatApi) WeChatApi.lazyInstance.getValue();
        }

        public Companion() {

        }
    }

    @NotNull
    public static final Lazy<WeChatApi> lazyInstance = LazyKt.lazy(WeChatApiFactory.INSTANCE);

    @NotNull
    public static final Lazy<WeChatApi> getLazyInstance() {
        return lazyInstance;
    }

    public static final WeChatApi.Companion companion = new WeChatApi.Companion();

}
