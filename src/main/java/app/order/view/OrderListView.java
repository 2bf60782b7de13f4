/*
 * Receives each loaded page of orders from the presenter for display.
 */
package app.order.view;

import com.qm.order.bean.OrderBean;

import app.base.view.BaseView;

import java.util.ArrayList;

public interface OrderListView extends BaseView {

    void showOrderList(ArrayList<OrderBean> orders);
}
