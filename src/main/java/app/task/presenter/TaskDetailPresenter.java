/*
 * Drives the task detail screen. It loads one task's detail, then fetches the home data and shows
 * the home tasks minus the one on screen; separately, it submits a signed contract. Results reach
 * the TaskDetailView through showTaskDetail, showFilteredTasks and onSignSuccess. Errors fall to
 * UserBasePresenter's handling because none of the observers override onError.
 */
package app.task.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.base.BasePresenter;
import app.kind.api.KindService;
import app.kind.api.impl.KindServiceImpl;
import app.task.view.TaskDetailView;
import app.user.UserBasePresenter;

import com.qm.kind.bean.TaskDetailBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.HomeBean;
import com.qm.provider.bean.KindTaskBean;

import java.util.ArrayList;
import java.util.List;

public final class TaskDetailPresenter extends BasePresenter<KindService, TaskDetailView> {
    public TaskDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public KindService createModel() {
        return new KindServiceImpl();
    }

    public final void loadTaskDetail(String id) {
        ExtensionsKt.subscribeWithLifecycle(this.getModel().getTaskDetail(id), new UserBasePresenter<TaskDetailBean>(this.getView()) {
            @Override
            public void onNext(TaskDetailBean t) {
                super.onNext(t);
                ((TaskDetailView) TaskDetailPresenter.this.getView()).showTaskDetail(t);

                // Runs only after the detail arrives, because the exclusion needs its id. If the
                // detail request fails, no related list is requested.
                TaskDetailPresenter.this.loadHomeTasksExcept(t.getId());
            }
        }, this.getLifecycleProvider());
    }

    public final void submitSign(int id, String contract_img) {
        // onSignSuccess fires only when the model's submitContract emits a value.
        ExtensionsKt.subscribeWithLifecycle(this.getModel().submitContract(id, contract_img), new UserBasePresenter<EmptyBean>(this.getView()) {
            @Override
            public void onNext(EmptyBean t) {
                super.onNext(t);
                ((TaskDetailView) TaskDetailPresenter.this.getView()).onSignSuccess();
            }

        }, this.getLifecycleProvider());
    }

    public final void loadHomeTasksExcept(int id) {
        ExtensionsKt.subscribeWithLifecycle(this.getModel().getHome(), new UserBasePresenter<HomeBean>(this.getView()) {
            @Override
            public void onNext(HomeBean t) {
                super.onNext(t);
                TaskDetailView view = (TaskDetailView) TaskDetailPresenter.this.getView();
                // home tasks without the one currently shown
                List<KindTaskBean> list = new ArrayList<>();
                for (KindTaskBean task : t.getTask()) {
                    // Example: home tasks with ids 5, 7 and 9 and an id of 7 yield 5 and 9. Every
                    // task with a matching id is dropped, and when none match the whole list is
                    // shown.
                    if (task.getId() != id) {
                        list.add(task);
                    }
                }
                view.showFilteredTasks(list);
            }
        }, this.getLifecycleProvider());
    }

}
