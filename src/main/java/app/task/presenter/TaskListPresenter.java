/*
 * Paged task-list presenter that builds directly on BasePresenter and repeats
 * BaseTaskListPresenter's page counter logic. It requests pages through the model's
 * getExclusiveOrder helper with no enterprise filter and sends results to KindTaskView.showTasks.
 * A failed load steps the counter back so that page is retried. The static loadTaskList fills in
 * omitted arguments from a bit mask.
 */
package app.task.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.base.BasePresenter;
import app.kind.api.KindService;
import app.kind.api.impl.KindServiceImpl;
import app.task.view.KindTaskView;
import app.user.UserBasePresenter;

import com.qm.provider.bean.KindTaskBean;

import java.util.ArrayList;

public final class TaskListPresenter extends BasePresenter<KindService, KindTaskView> {
    public int taskPage = 1;

    // Default-argument bridge: each set bit in the mask selects the default for that parameter
    public static void loadTaskList(TaskListPresenter presenter, Integer type, Integer level_one_id, Integer level_two_id, boolean isRefresh, String search,
                                    String start_time, String end_time, String contract_fee_from, String contract_fee_to,
                                    String areaId, int i, Object obj) {
        // Unlike the base class bridge, this one never checks the marker object. Example: mask 8
        // forces isRefresh to true, and mask 1023 sets all ten parameters to their defaults, which
        // means nulls plus a refresh.
        presenter.loadTaskList((i & 1) != 0 ? (Integer) null : type, (i & 2) != 0 ? (Integer) null : level_one_id, (i & 4) != 0 ? (Integer) null : level_two_id,
                (i & 8) != 0 ? true : isRefresh, (i & 16) != 0 ? (String) null : search, (i & 32) != 0 ? (String) null : start_time,
                (i & 64) != 0 ? (String) null : end_time, (i & 128) != 0 ? (String) null : contract_fee_from,
                (i & 256) != 0 ? (String) null : contract_fee_to, (i & 512) != 0 ? (String) null : areaId
        );
    }

    public TaskListPresenter(Context context) {
        super(context);
    }


    @Override
    public KindService createModel() {
        return new KindServiceImpl();
    }

    public final void loadTaskList(Integer type, Integer level_one_id, Integer level_two_id, boolean isRefresh, String search, String start_time, String end_time, String contract_fee_from, String contract_fee_to, String areaId) {
        KindService model;
        // A refresh restarts at page 1; any other call advances to the next page before the
        // request is built.
        if (isRefresh) {
            this.taskPage = 1;
        } else {
            this.taskPage++;
        }
        model = getModel();
        // enterprise_id is always passed as null here, and 0 is passed just before the page
        // number.
        ExtensionsKt.subscribeWithLifecycle(
                KindService.TaskRepositoryHelper.getExclusiveOrder(model, type, level_one_id, level_two_id, 0, this.taskPage, null,
                        start_time, end_time, search, contract_fee_from, contract_fee_to, areaId, 40, null),
                new UserBasePresenter<ArrayList<KindTaskBean>>(getView()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // step back so the failed page is requested again
                        if (TaskListPresenter.this.taskPage != 1) {
                            TaskListPresenter.this.taskPage--;
                        }
                    }

                    @Override
                    public void onNext(ArrayList<KindTaskBean> t) {
                        super.onNext(t);
                        ((KindTaskView) TaskListPresenter.this.getView()).showTasks(t);
                    }
                }, getLifecycleProvider());
    }

    public final boolean isFirstPage() {
        return this.taskPage == 1;
    }
}
