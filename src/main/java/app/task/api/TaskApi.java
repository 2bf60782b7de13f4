package app.task.api;

import com.qm.base.data.BaseListResp;
import com.qm.base.data.BaseResp;
import com.qm.kind.bean.TaskDetailBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.KindLevelBean;
import com.qm.provider.bean.KindTaskBean;

import f.a.e_2;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import o.y.d_2;
import o.y.l_2;
import o.y.q;

/**
 * Endpoint definitions for the task screens. The implementation is built on first use of
 * TaskApiHolder.getApi().
 */
public interface TaskApi {
    /**
     * Lets callers reach the shared instance through TaskApi.Companion.getApi().
     */
    TaskApiHolder Companion = TaskApiHolder.INSTANCE;

    //二级分类（分类业务）
    @d_2("api/v1/get_task_two_sort")
    e_2<BaseListResp<ArrayList<KindLevelBean>>> getTaskTwoSort(@q("id") int id);

    //一类分类（分类业务）
    @d_2("api/v1/get_task_one_sort")
    e_2<BaseListResp<ArrayList<KindLevelBean>>> getTaskOneSort();

    //任务列表
    @d_2("api/v1/task_list")
    e_2<BaseListResp<ArrayList<KindTaskBean>>> getTaskList(
            @q("type") Integer type,
            @q("one_sort") Integer one_sort,
            @q("two_sort") Integer two_sort,
            @q("limit") int limit,
            @q("page") int page,
            @q("enterprise_id") Integer enterprise_id,
            @q("begin_time") String begin_time,
            @q("end_time") String end_time,
            @q("search") String search,
            @q("beg_money") String beg_money,
            @q("end_money") String end_money,
            @q("aeea") String areaId
    );

    //我绑定的任务
    @d_2("api/v1/get_my_bind_task")
    e_2<BaseListResp<ArrayList<KindTaskBean>>> getMyBindTasks(
            @q("type") Integer type,
            @q("one_sort") Integer one_sort,
            @q("two_sort") Integer two_sort,
            @q("limit") int limit,
            @q("page") int page,
            @q("enterprise_id") Integer enterprise_id,
            @q("begin_time") String begin_time,
            @q("end_time") String end_time,
            @q("search") String search,
            @q("beg_money") String beg_money,
            @q("end_money") String end_money,
            @q("aeea") String areaId
    );

    //任务详情
    @d_2("api/v1/task_detail")
    e_2<BaseResp<TaskDetailBean>> getTaskDetail(@q("id") String id);

    /**
     * Sends the task id together with the contract image string. The body carries no data beyond
     * EmptyBean.
     */
    @l_2("api/v1/task_sign")
    e_2<BaseResp<EmptyBean>> signTask(
            @q("id") int id,
            @q("contract_img") String contract_img
    );

    /**
     * Holds the one TaskApi implementation for the whole process.
     */
    final class TaskApiHolder {
        public static final TaskApiHolder INSTANCE = new TaskApiHolder();
        // Service instance is created on first access
        public static final Lazy<TaskApi> apiDelegate = LazyKt.lazy(TaskApiLoader.INSTANCE);

        /**
         * Every call returns the same instance. With Kotlin's default lazy mode,
         * TaskApiLoader.invoke runs once, even if the first calls arrive from several threads.
         */
        public final TaskApi getApi() {
            return apiDelegate.getValue();
        }

    }
}
