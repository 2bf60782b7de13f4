/*
 * Concrete news-list presenter: loadInformationList is inherited from
 * InformationListPresenterBase, and createModel plugs in InformationListRemoteSource as the
 * service that base presenter queries.
 */
package app.presenter;

import android.content.Context;

import app.api.impl.InformationListRemoteSource;
import app.presenter.base.InformationListPresenterBase;
import app.service.InformationListService;
import app.view.InformationListView;

/**
 * The news list of one type (api/v1/get_news) for InformationDetailsActivity.
 */
public final class InformationListPresenter extends InformationListPresenterBase<InformationListService, InformationListView> {
    public InformationListPresenter(Context context) {
        super(context);
    }

    @Override
    public InformationListService createModel() {
        return new InformationListRemoteSource();
    }
}
