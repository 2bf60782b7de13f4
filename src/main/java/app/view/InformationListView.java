/*
 * View callback that receives the news list loaded for one type.
 */
package app.view;

import app.base.view.BaseView;

import com.qm.provider.bean.InformationBean;

import java.util.ArrayList;

public interface InformationListView extends BaseView {
    void onInformationListLoaded(ArrayList<InformationBean> list);
}
