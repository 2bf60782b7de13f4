/*
 * Shared city-loading logic for any presenter whose model is a CityService and whose view is a
 * CityView; subclasses only choose the model in createModel. Each load method subscribes to the
 * model's observable under the lifecycle provider and, after the base onSuccess, forwards the list
 * to the matching view callback.
 */
package app.presenter.base;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.service.CityService;
import app.user.UserBasePresenter;
import app.view.CityView;

import com.qm.provider.bean.LocalCityBean;

import java.util.ArrayList;

/**
 * Provinces (getHotCities) and the areas of one of them (getCities) for the view.
 */
public abstract class CityPresenterBase<M extends CityService, V extends CityView> extends BasePresenter<M, V> {
    public CityPresenterBase(Context context) {
        super(context);
    }

    public final void loadHotCities() {
        ExtensionsKt.subscribeWithLifecycle(getModel().getHotCities(), new UserBasePresenter<ArrayList<LocalCityBean>>(getView()) {
            @Override
            public void onSuccess(ArrayList<LocalCityBean> t) {
                super.onSuccess(t);
                CityPresenterBase.this.getView().onHotCitiesLoaded(t);
            }
        }, getLifecycleProvider());
    }

    /**
     * The id goes to getCities unchanged, and the result goes to onCitiesLoaded rather than
     * onHotCitiesLoaded, so the view can tell the two lists apart.
     */
    public final void loadCities(int id) {
        ExtensionsKt.subscribeWithLifecycle(getModel().getCities(id), new UserBasePresenter<ArrayList<LocalCityBean>>(getView()) {
            @Override
            public void onSuccess(ArrayList<LocalCityBean> t) {
                super.onSuccess(t);
                CityPresenterBase.this.getView().onCitiesLoaded(t);
            }
        }, getLifecycleProvider());
    }
}
