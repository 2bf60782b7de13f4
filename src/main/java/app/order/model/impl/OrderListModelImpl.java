/*
 * Fetches one page of orders and unwraps the list response into the order list itself.
 */
package app.order.model.impl;

import com.qm.order.bean.OrderBean;

import app.ext.ExtensionsKt;
import app.order.api.OrderApi;
import app.order.model.OrderListModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public final class OrderListModelImpl implements OrderListModel {

    @Override
    public Observable<ArrayList<OrderBean>> requestOrders(Integer orderType, int pageIndex) {
        // Mask 4 forces limit to 10 while orderType passes through unchanged. For example,
        // requestOrders(2, 3) requests type=2, page=3, limit=10.
        return ExtensionsKt.unwrapListResult(OrderApi.OrderApiDefaults.getOrderListData$default(OrderApi.Companion.getOrderApi(), orderType, pageIndex, null, 4, null));
    }
}
