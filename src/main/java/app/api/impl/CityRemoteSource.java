/*
 * Serves city lists from the city API; both methods pass the raw call through unwrapResult to get
 * an Observable of city beans.
 */
package app.api.impl;

import app.api.CityApi;
import app.ext.ExtensionsKt;
import app.service.CityService;

import com.qm.provider.bean.LocalCityBean;

import java.util.ArrayList;

public final class CityRemoteSource implements CityService {
    @Override
    public io.reactivex.Observable<ArrayList<LocalCityBean>> getCities(int id) {
        // The id is forwarded unchanged to the areas endpoint.
        return ExtensionsKt.unwrapResult(CityApi.holder.getApi().getAreas(id));
    }

    @Override
    public io.reactivex.Observable<ArrayList<LocalCityBean>> getHotCities() {
        // Hot cities come from the provinces endpoint, and no id is sent.
        return ExtensionsKt.unwrapResult(CityApi.holder.getApi().getProvinces());
    }
}
