/*
 * Model contract for one news list, selected by an int type and returned as an Observable.
 */
package app.service;

import app.base.BaseModel;

import com.qm.provider.bean.InformationBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface InformationListService extends BaseModel {
    Observable<ArrayList<InformationBean>> getInformationList(int type);
}
