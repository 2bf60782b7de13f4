/*
 * Model contract that loads the app config as an RxJava Observable.
 */
package app.service;

import app.base.BaseModel;

import com.qm.provider.bean.AppConfigBean;

import io.reactivex.Observable;

public interface AppConfigService extends BaseModel {
    Observable<AppConfigBean> fetchAppConfig();
}
