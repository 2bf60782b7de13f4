/*
 * Contract for loading one page of orders, optionally filtered by order type.
 */
package app.order.model;

import com.qm.order.bean.OrderBean;

import app.base.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface OrderListModel extends BaseModel {
    public abstract Observable<ArrayList<OrderBean>> requestOrders(Integer orderType, int pageIndex);
}
