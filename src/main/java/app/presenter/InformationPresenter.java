/*
 * Presenter for a single news item: createModel supplies InformationRemoteSource, and
 * loadInformation subscribes to its getInformation result under the presenter's lifecycle and
 * passes the bean on to the view.
 */
package app.presenter;

import android.content.Context;

import app.api.impl.InformationRemoteSource;
import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.service.InformationService;
import app.user.UserBasePresenter;
import app.view.InformationView;

import com.qm.provider.bean.InformationBean;

/**
 * One news item by id (api/v1/get_new_detail) for the view.
 */
public final class InformationPresenter extends BasePresenter<InformationService, InformationView> {
    public InformationPresenter(Context context) {
        super(context);
    }

    @Override
    public InformationService createModel() {
        return new InformationRemoteSource();
    }

    public final void loadInformation(int id) {
        ExtensionsKt.subscribeWithLifecycle(getModel().getInformation(id), new UserBasePresenter<InformationBean>(getView()) {
            @Override
            public void onSuccess(InformationBean t) {
                // The base presenter's onSuccess runs before the view gets the bean; errors get
                // only the UserBasePresenter handling, since onError is not overridden here.
                super.onSuccess(t);
                InformationPresenter.this.getView().onInformationLoaded(t);
            }
        }, getLifecycleProvider());
    }
}
