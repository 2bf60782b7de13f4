/*
 * Adds no behavior of its own; it supplies a KindServiceImpl model so that BaseTaskListPresenter's
 * paged task loading can drive a KindTaskView.
 */
package app.task.presenter;

import android.content.Context;

import app.kind.api.KindService;
import app.kind.api.impl.KindServiceImpl;
import app.task.view.KindTaskView;

public final class MyBindTaskPresenter extends BaseTaskListPresenter<KindService, KindTaskView> {
    public MyBindTaskPresenter(Context context) {
        super(context);
    }

    @Override
    public KindService createModel() {
        return new KindServiceImpl();
    }

}
