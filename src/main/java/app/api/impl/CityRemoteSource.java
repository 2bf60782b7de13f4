package app.api.impl;

import app.api.CityApi;
import app.ext.ExtensionsKt;
import app.service.CityService;

import com.qm.provider.bean.LocalCityBean;

import java.util.ArrayList;

public final class CityRemoteSource implements CityService {
    @Override
    public f.a.e_2<ArrayList<LocalCityBean>> getCities(int id) {
        return ExtensionsKt.unwrapResult(CityApi.Companion.getService().getAreas(id));
    }

    @Override
    public f.a.e_2<ArrayList<LocalCityBean>> getHotCities() {
        return ExtensionsKt.unwrapResult(CityApi.Companion.getService().getProvinces());
    }
}
