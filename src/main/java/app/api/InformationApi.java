/*
 * Declares the news endpoints: a list filtered by an integer type and returned in BaseListResp,
 * and a single item looked up by id and returned in BaseResp. Both are reached through
 * holder.getApi().
 */
package app.api;

import com.qm.base.data.BaseListResp;
import com.qm.base.data.BaseResp;
import com.qm.provider.bean.InformationBean;

import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import retrofit2.http.Query;

/**
 * Both requests put their argument in the query string, so getNews(2) requests
 * api/v1/get_news?type=2 and getDetail(7) requests api/v1/get_new_detail?id=7.
 */
public interface InformationApi {
    InformationApiHolder holder = InformationApiHolder.instance;

    static final class InformationApiHolder {
        public static final InformationApiHolder instance;

        static public final Lazy apiLazy ;

        static {
            instance = new InformationApiHolder();
            apiLazy = LazyKt.lazy(InformationApiProvider.INSTANCE);
        }

    public final InformationApi getApi() {
            return (InformationApi ) apiLazy.getValue();
        }

    }
    /**
     * 获取资讯列表
     */
    @retrofit2.http.GET("api/v1/get_news")
    Observable<BaseListResp<ArrayList<InformationBean>>> getNews(@Query("type") int type);
    /**
     * 获取资讯详情
     */
    @retrofit2.http.GET("api/v1/get_new_detail")
    Observable<BaseResp<InformationBean>> getDetail(@Query("id") int id);

}
