/*
 * Loads one news item by id from the information API's detail endpoint and passes the call through
 * unwrapResult to get an Observable.
 */
package app.api.impl;

import app.api.InformationApi;
import app.ext.ExtensionsKt;
import app.service.InformationService;

import com.qm.provider.bean.InformationBean;

public final class InformationRemoteSource implements InformationService {
    @Override
    public io.reactivex.Observable<InformationBean> getInformation(int id) {
        return ExtensionsKt.unwrapResult(InformationApi.holder.getApi().getDetail(id));
    }
}
