/*
 * Declares one Retrofit GET endpoint for the home page payload, delivered as an Observable of
 * BaseResp wrapping HomeBean.
 */
package app.api;

import com.qm.base.data.BaseResp;
import com.qm.provider.bean.HomeBean;

import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;

public interface HomeApi {
    /**
     * Reading holder initializes HomeApiHolder, which only prepares the Lazy. The service is
     * created at the first getApi call.
     */
    HomeApiHolder holder = HomeApiHolder.instance;

    static final class HomeApiHolder {
        public static final HomeApiHolder instance;

        static public final Lazy apiLazy ;

        static {
            instance = new HomeApiHolder();
            apiLazy = LazyKt.lazy(HomeApiProvider.INSTANCE);
        }

    public final HomeApi getApi() {
            return (HomeApi ) apiLazy.getValue();
        }

    }
    /**
     * 获取首页数据
     */
    @retrofit2.http.GET("api/v1/get_index")
    Observable<BaseResp<HomeBean>> getIndex();

}
