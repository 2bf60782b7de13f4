/*
 * Declares the Retrofit endpoint that fetches one page of the user's task orders, and provides one
 * lazily built service for it. Callers get the service through Companion.getOrderApi(). They can
 * also go through getOrderListData$default, which fills in unset type and limit arguments from a
 * bit mask before calling the interface method.
 */
package app.order.api;

import com.qm.base.data.BaseListResp;
import com.qm.order.bean.OrderBean;

import io.reactivex.Observable;

import app.net.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderApi {
    OrderApiProvider Companion = OrderApiProvider.INSTANCE;

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null type or limit is
     * simply not sent with the request.
     */
    @GET("api/v1/my_task_order")
    public Observable<BaseListResp<ArrayList<OrderBean>>> getOrderListData(@Query("type") Integer type, @Query("page") int page, @Query("limit") Integer limit);

    public static final class OrderApiDefaults {

        // Bit 0 of defaultMask leaves type as null, bit 2 sets limit to 10
        public static Observable getOrderListData$default(OrderApi orderApi, Integer type, int page, Integer limit, int defaultMask, Object superMarker) {
            // A non-null marker is rejected before any argument is touched.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderListData");
            }
            if ((defaultMask & 1) != 0) {
                type = null;
            }
            // A limit the caller passed in is also replaced by 10 whenever bit 2 is set. For
            // example, mask 4 with limit 25 still sends limit=10.
            if ((defaultMask & 4) != 0) {
                limit = 10;
            }
            return orderApi.getOrderListData(type, page, limit);
        }

    }

    public static final class OrderApiProvider {
        public static final OrderApiProvider INSTANCE;
        public static final Lazy orderApiLazy;

        static {
            INSTANCE = new OrderApiProvider();
            // The lazy holder builds the service on the first getOrderApi call and returns that
            // same instance on every later call.
            orderApiLazy = LazyKt.lazy(OrderApiFactory.INSTANCE);
        }

        public final OrderApi getOrderApi() {
            return (OrderApi) orderApiLazy.getValue();
        }

        public static final class OrderApiFactory extends Lambda<OrderApi> implements Function0<OrderApi> {
            public static final OrderApiFactory INSTANCE = new OrderApiFactory();

            public OrderApiFactory() {
                super(0);
            }

            @Override
            public final OrderApi invoke() {
                return RetrofitFactory.Companion.getInstance().createService(OrderApi.class);
            }
        }
    }
}
