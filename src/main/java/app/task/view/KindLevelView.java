/*
 * Extends the task list view with callbacks for top-level and second-level category lists, which
 * KindLevelPresenter fills.
 */
package app.task.view;

import com.qm.provider.bean.KindLevelBean;

import java.util.ArrayList;

public interface KindLevelView extends KindTaskView {
    void showOneSorts(ArrayList<KindLevelBean> list);

    void showTwoSorts(ArrayList<KindLevelBean> list);
}
