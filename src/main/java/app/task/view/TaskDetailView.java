/*
 * View contract for the task detail screen. It receives the detail, the home tasks without the
 * current one, and a signal once a contract is signed.
 */
package app.task.view;

import app.base.view.BaseView;

import com.qm.kind.bean.TaskDetailBean;
import com.qm.provider.bean.KindTaskBean;

import java.util.List;

public interface TaskDetailView extends BaseView {
    void showTaskDetail(TaskDetailBean bean);

    void onSignSuccess();

    void showFilteredTasks(List<KindTaskBean> list);
}
