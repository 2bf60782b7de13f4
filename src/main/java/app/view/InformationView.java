/*
 * View callback that receives the single news item InformationPresenter loaded.
 */
package app.view;

import app.base.view.BaseView;

import com.qm.provider.bean.InformationBean;

public interface InformationView extends BaseView {
    void onInformationLoaded(InformationBean data);
}
