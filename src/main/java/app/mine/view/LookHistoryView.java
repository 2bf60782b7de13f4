/*
 * One callback receiving a list of LookHistoryBean as an ArrayList.
 */
package app.mine.view;

import com.qm.mine.bean.LookHistoryBean;

import java.util.ArrayList;

import app.base.view.BaseView;

public interface LookHistoryView extends BaseView {

    void showLookHistory(ArrayList<LookHistoryBean> data);

}
