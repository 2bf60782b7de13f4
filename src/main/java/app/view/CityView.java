/*
 * View callbacks for CityPresenterBase, one for each city list it can load.
 */
package app.view;

import app.base.view.BaseView;

import com.qm.provider.bean.LocalCityBean;

import java.util.ArrayList;

public interface CityView extends BaseView {
    void onCitiesLoaded(ArrayList<LocalCityBean> list);

    void onHotCitiesLoaded(ArrayList<LocalCityBean> list);
}
