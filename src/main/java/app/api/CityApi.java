/*
 * Declares Retrofit GET endpoints for the province list and for the child areas of a given pid, so
 * that getAreas(12) requests api/v1/get_area?pid=12. Callers reach the shared implementation
 * through holder.getApi().
 */
package app.api;

import com.qm.base.data.BaseResp;
import com.qm.provider.bean.LocalCityBean;

import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import retrofit2.http.Query;

public interface CityApi {
    CityApiHolder holder = CityApiHolder.instance;

    static final class CityApiHolder {
        public static final CityApiHolder instance;

        static public final Lazy apiLazy ;

        static {
            instance = new CityApiHolder();
            // Kotlin's lazy is synchronized by default, so the first getApi builds the service
            // through CityApiProvider once, and every later call reuses it.
            apiLazy = LazyKt.lazy(CityApiProvider.INSTANCE);
        }

    public final CityApi getApi() {
            return (CityApi ) apiLazy.getValue();
        }

    }
    /**
     * 获取省份列表
     */
    @retrofit2.http.GET("api/v1/get_province")
    Observable<BaseResp<ArrayList<LocalCityBean>>> getProvinces();
    /**
     * 获取下级区域列表
     */
    @retrofit2.http.GET("api/v1/get_area")
    Observable<BaseResp<ArrayList<LocalCityBean>>> getAreas(@Query("pid") int pid);

}
