/*
 * Shared base for presenters that show a paged task list. loadTaskList moves the page counter,
 * resetting it to 1 on refresh and advancing it otherwise, then requests that page from the
 * model's task-list helper and passes the results to showTasks. On failure the counter steps back
 * so the same page is retried. The static loadTaskList fills in omitted arguments from a bit mask
 * before delegating.
 */
package app.task.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.base.BasePresenter;
import app.kind.api.KindService;
import app.task.view.KindTaskView;
import app.user.UserBasePresenter;

import com.qm.provider.bean.KindTaskBean;

import java.util.ArrayList;

public abstract class BaseTaskListPresenter<S extends KindService, V extends KindTaskView> extends BasePresenter<S, V> {
    /**
     * One-based number of the page last requested, shared by loadTaskList, its error rollback and
     * isFirstPage.
     */
    public int taskPage = 1;


    // Default-argument bridge: each set bit in the mask selects the default for that parameter
    public static void loadTaskList(BaseTaskListPresenter presenter, Integer type, Integer enterprise_id, Integer one_sort, Integer two_sort, boolean isRefresh, String search,
                                    String begin_time, String end_time, String beg_money, String end_money, String areaId, int i, Object obj) {
        if (obj == null) {
            // Example: mask 17 (bits 1 and 16) passes null for type and true for isRefresh, and
            // keeps every other argument as given.
            presenter.loadTaskList((i & 1) != 0 ? (Integer) null : type, (i & 2) != 0 ? (Integer) null : enterprise_id, (i & 4) != 0 ? (Integer) null : one_sort,
                    (i & 8) != 0 ? (Integer) null : two_sort, (i & 16) != 0 ? true : isRefresh, (i & 32) != 0 ? (String) null : search, (i & 64) != 0 ? (String) null : begin_time,
                    (i & 128) != 0 ? (String) null : end_time, (i & 256) != 0 ? (String) null : beg_money, (i & 512) != 0 ? (String) null : end_money, (i & 1024) != 0 ? (String) null : areaId
            );
            return;
        }
        // A non-null marker argument is rejected, so only the mask path runs.
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTaskListData");
    }

    public BaseTaskListPresenter(Context context) {
        super(context);
    }


    public final void loadTaskList(Integer type, Integer enterprise_id, Integer level_one_id, Integer level_two_id, boolean isRefresh, String search, String start_time, String end_time,
                                   String contract_fee_from, String contract_fee_to, String areaId) {
        if (isRefresh) {
            this.taskPage = 1;
        } else {
            this.taskPage++;
        }

        KindService model = getModel();
        // The page value is read when the request is built. Arguments follow the order of
        // TaskApi.getTaskList (type, levels, limit, page, enterprise_id, times, search, fees,
        // area), so enterprise_id moves after the page and 0 is given for limit.
        ExtensionsKt.subscribeWithLifecycle(
                KindService.TaskRepositoryHelper.getTaskList(model, type, level_one_id, level_two_id, 0, this.taskPage, enterprise_id,
                        start_time, end_time, search, contract_fee_from, contract_fee_to, areaId, 8, null),
                new UserBasePresenter<ArrayList<KindTaskBean>>(getView()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // step back so the failed page is requested again
                        if (BaseTaskListPresenter.this.taskPage != 1) {
                            BaseTaskListPresenter.this.taskPage--;
                        }
                    }

                    @Override
                    public void onNext(ArrayList<KindTaskBean> t) {
                        super.onNext(t);
                        ((KindTaskView) BaseTaskListPresenter.this.getView()).showTasks(t);
                    }
                }, getLifecycleProvider());
    }


    /**
     * True after a refresh, or after a failed second page rolls the counter back to 1.
     */
    public final boolean isFirstPage() {
        return this.taskPage == 1;
    }

}
