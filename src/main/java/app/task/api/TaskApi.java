/*
 * Declares the Retrofit HTTP endpoints for task categories, task lists, task detail and signing,
 * each returning an RxJava Observable of a wrapped response. The nested holder keeps a Kotlin Lazy
 * that runs TaskApiLoader once to build the implementation, so callers reach the service through
 * Companion.getApi() rather than creating it. Callers can leave out filters by passing null for
 * the nullable Integer and String query arguments, because Retrofit drops any query parameter
 * whose value is null.
 */
package app.task.api;

import com.qm.base.data.BaseListResp;
import com.qm.base.data.BaseResp;
import com.qm.kind.bean.TaskDetailBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.KindLevelBean;
import com.qm.provider.bean.KindTaskBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TaskApi {
    /**
     * Static alias for the holder singleton, which gives Java callers the
     * TaskApi.Companion.getApi() form of access.
     */
    TaskApiHolder Companion = TaskApiHolder.INSTANCE;

    //二级分类（分类业务）
    @GET("api/v1/get_task_two_sort")
    Observable<BaseListResp<ArrayList<KindLevelBean>>> getTaskTwoSort(@Query("id") int id);

    //一类分类（分类业务）
    @GET("api/v1/get_task_one_sort")
    Observable<BaseListResp<ArrayList<KindLevelBean>>> getTaskOneSort();

    //任务列表
    @GET("api/v1/task_list")
    Observable<BaseListResp<ArrayList<KindTaskBean>>> getTaskList(
            @Query("type") Integer type,
            @Query("one_sort") Integer one_sort,
            @Query("two_sort") Integer two_sort,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("enterprise_id") Integer enterprise_id,
            @Query("begin_time") String begin_time,
            @Query("end_time") String end_time,
            @Query("search") String search,
            @Query("beg_money") String beg_money,
            @Query("end_money") String end_money,
            @Query("aeea") String areaId
    );

    //我绑定的任务
    @GET("api/v1/get_my_bind_task")
    Observable<BaseListResp<ArrayList<KindTaskBean>>> getMyBindTasks(
            @Query("type") Integer type,
            @Query("one_sort") Integer one_sort,
            @Query("two_sort") Integer two_sort,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("enterprise_id") Integer enterprise_id,
            @Query("begin_time") String begin_time,
            @Query("end_time") String end_time,
            @Query("search") String search,
            @Query("beg_money") String beg_money,
            @Query("end_money") String end_money,
            @Query("aeea") String areaId
    );

    //任务详情
    @GET("api/v1/task_detail")
    Observable<BaseResp<TaskDetailBean>> getTaskDetail(@Query("id") String id);

    /**
     * Both the task id and the contract image reference travel as URL query parameters on this
     * POST, not in a request body.
     */
    @POST("api/v1/task_sign")
    Observable<BaseResp<EmptyBean>> signTask(
            @Query("id") int id,
            @Query("contract_img") String contract_img
    );

    final class TaskApiHolder {
        public static final TaskApiHolder INSTANCE = new TaskApiHolder();
        // Service instance is created on first access
        public static final Lazy<TaskApi> apiDelegate = LazyKt.lazy(TaskApiLoader.INSTANCE);

        /**
         * The first call runs TaskApiLoader through the lazy delegate. Kotlin's default lazy mode
         * is synchronized, so even concurrent first calls build one instance, and every later call
         * returns that same instance.
         */
        public final TaskApi getApi() {
            return apiDelegate.getValue();
        }

    }
}
