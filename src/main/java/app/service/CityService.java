/*
 * Model contract for CityPresenterBase: the hot-city list and the cities under an id, each
 * returned as an Observable.
 */
package app.service;

import app.base.BaseModel;

import com.qm.provider.bean.LocalCityBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CityService extends BaseModel {
    Observable<ArrayList<LocalCityBean>> getCities(int id);
    Observable<ArrayList<LocalCityBean>> getHotCities();
}
