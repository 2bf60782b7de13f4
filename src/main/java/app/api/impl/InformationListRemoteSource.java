/*
 * Loads the news list for a given type from the information API; unlike the single-item sources,
 * it passes the call through unwrapListResult.
 */
package app.api.impl;

import app.api.InformationApi;
import app.ext.ExtensionsKt;
import app.service.InformationListService;

import com.qm.provider.bean.InformationBean;

import java.util.ArrayList;

public final class InformationListRemoteSource implements InformationListService {
    @Override
    public io.reactivex.Observable<ArrayList<InformationBean>> getInformationList(int type) {
        return ExtensionsKt.unwrapListResult(InformationApi.holder.getApi().getNews(type));
    }
}
