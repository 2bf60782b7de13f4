/*
 * Shared news-list logic for any presenter whose model is an InformationListService and whose view
 * is an InformationListView; subclasses only choose the model. The load method subscribes under
 * the lifecycle provider and passes the list on after the base onSuccess.
 */
package app.presenter.base;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.service.InformationListService;
import app.user.UserBasePresenter;
import app.view.InformationListView;

import com.qm.provider.bean.InformationBean;

import java.util.ArrayList;

/**
 * The news list of one type (api/v1/get_news) for the view.
 */
public abstract class InformationListPresenterBase<M extends InformationListService, V extends InformationListView> extends BasePresenter<M, V> {
    public InformationListPresenterBase(Context context) {
        super(context);
    }

    /**
     * The type goes to the model unchanged; no list is kept here, so each result reaches the view
     * only through onInformationListLoaded.
     */
    public final void loadInformationList(int type) {
        ExtensionsKt.subscribeWithLifecycle(getModel().getInformationList(type), new UserBasePresenter<ArrayList<InformationBean>>(getView()) {
            @Override
            public void onSuccess(ArrayList<InformationBean> t) {
                super.onSuccess(t);
                InformationListPresenterBase.this.getView().onInformationListLoaded(t);
            }
        }, getLifecycleProvider());
    }
}
