/*
 * Declares Retrofit GET endpoints for the app configuration and the unread-notice count, each
 * wrapped in BaseResp. Neither takes parameters, and both are reached through holder.getApi().
 */
package app.api;

import com.qm.base.data.BaseResp;
import com.qm.provider.bean.AppConfigBean;
import com.qm.provider.bean.UnReadMessageCountBean;

import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;

public interface CommonApi {
    CommonApiHolder holder = CommonApiHolder.instance;

    static final class CommonApiHolder {
        public static final CommonApiHolder instance;

        static public final Lazy apiLazy ;

        static {
            instance = new CommonApiHolder();
            apiLazy = LazyKt.lazy(CommonApiProvider.INSTANCE);
        }

    public final CommonApi getApi() {
            // The Lazy field is a raw type, so its value has to be cast, and the cast matches what
            // CommonApiProvider.invoke returns.
            return (CommonApi ) apiLazy.getValue();
        }

    }
    /**
     * 获取应用配置
     */
    @retrofit2.http.GET("api/v1/get_config")
    Observable<BaseResp<AppConfigBean>> getConfig ();
    /**
     * 获取未读消息数量
     */
    @retrofit2.http.GET("api/v1/notice_count")
    Observable<BaseResp<UnReadMessageCountBean>> getNoticeCount ();

}
