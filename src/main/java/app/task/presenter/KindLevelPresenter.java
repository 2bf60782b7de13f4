/*
 * Loads first-level and second-level categories through a KindServiceImpl model and pushes each
 * result to the matching KindLevelView callback. It also inherits paged task loading from
 * BaseTaskListPresenter.
 */
package app.task.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.kind.api.KindService;
import app.kind.api.impl.KindServiceImpl;
import app.task.view.KindLevelView;
import app.user.UserBasePresenter;

import com.qm.provider.bean.KindLevelBean;

import java.util.ArrayList;

public final class KindLevelPresenter extends BaseTaskListPresenter<KindService, KindLevelView> {
    public KindLevelPresenter(Context context) {
        super(context);
    }

    @Override
    public KindService createModel() {
        return new KindServiceImpl();
    }

    /**
     * The type argument goes unchanged to getLevelsByType and the result goes to showTwoSorts.
     * Errors are left to UserBasePresenter's default handling because onError is not overridden.
     */
    public final void loadTwoSorts(int type) {
        ExtensionsKt.subscribeWithLifecycle(this.getModel().getLevelsByType(type),
                new UserBasePresenter<ArrayList<KindLevelBean>>(this.getView()) {
                    @Override
                    public void onNext(ArrayList<KindLevelBean> t) {
                        super.onNext(t);
                        ((KindLevelView) KindLevelPresenter.this.getView()).showTwoSorts(t);
                    }
                }, this.getLifecycleProvider());
    }

    /**
     * Takes no argument and sends the whole top-level list to showOneSorts.
     */
    public final void loadOneSorts() {
        ExtensionsKt.subscribeWithLifecycle(this.getModel().getKindLevels(), new UserBasePresenter<ArrayList<KindLevelBean>>(this.getView()) {
            @Override
            public void onNext(ArrayList<KindLevelBean> t) {
                super.onNext(t);
                ((KindLevelView) KindLevelPresenter.this.getView()).showOneSorts(t);
            }
        }, this.getLifecycleProvider());
    }
}
