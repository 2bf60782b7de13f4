/*
 * View contract for screens that receive a page of tasks from the task list presenters.
 */
package app.task.view;

import app.base.view.BaseView;

import com.qm.provider.bean.KindTaskBean;

import java.util.ArrayList;

public interface KindTaskView extends BaseView {
    void showTasks(ArrayList<KindTaskBean> list);
}
