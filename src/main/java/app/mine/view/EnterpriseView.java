/*
 * Receives EnterprisePresenter's results: a searched enterprise, the bound list, and data-free
 * signals after a successful bind request or removal.
 */
package app.mine.view;

import com.qm.mine.bean.EnterpriseBean;
import com.qm.mine.bean.SearchedEnterpriseBean;

import java.util.ArrayList;

import app.base.view.BaseView;

public interface EnterpriseView extends BaseView {

    void showSearchedEnterprise(SearchedEnterpriseBean data);

    void showBindEnterprises(ArrayList<EnterpriseBean> data);

    void onRequestBindSuccess();

    void onRemoveBindSuccess();
}
