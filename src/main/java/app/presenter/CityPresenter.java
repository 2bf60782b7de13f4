/*
 * Concrete city presenter: the loading logic comes from CityPresenterBase, and createModel
 * supplies CityRemoteSource as the CityService it calls.
 */
package app.presenter;

import android.content.Context;

import app.api.impl.CityRemoteSource;
import app.presenter.base.CityPresenterBase;
import app.service.CityService;
import app.view.CityView;

public final class CityPresenter extends CityPresenterBase<CityService, CityView> {
    public CityPresenter(Context context) {
        super(context);
    }

    @Override
    public CityService createModel() {
        return new CityRemoteSource();
    }
}
