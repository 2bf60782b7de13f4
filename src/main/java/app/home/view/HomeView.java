/*
 * Home screen view: the information list callbacks, plus showHome for home data.
 */
package app.home.view;

import com.qm.provider.bean.HomeBean;

import app.view.InformationListView;

/**
 * 作用：首页类
 */
public interface HomeView extends InformationListView {
    void showHome(HomeBean homeBean);
}
