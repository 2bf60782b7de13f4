/*
 * Model contract that fetches one news item by its int id.
 */
package app.service;

import app.base.BaseModel;

import com.qm.provider.bean.InformationBean;

import io.reactivex.Observable;

public interface InformationService extends BaseModel {
    Observable<InformationBean> getInformation(int id);
}
