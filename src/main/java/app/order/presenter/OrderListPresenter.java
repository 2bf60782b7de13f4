/*
 * Drives paged loading of the order list by moving the page counter, asking the model for that
 * page, and passing each result to the view. The counter changes before every request and is
 * stepped back when a load-more fails.
 */
package app.order.presenter;

import android.content.Context;

import com.qm.order.bean.OrderBean;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.order.model.OrderListModel;
import app.order.model.impl.OrderListModelImpl;
import app.order.view.OrderListView;
import app.user.UserBasePresenter;

import java.util.ArrayList;

public final class OrderListPresenter extends BasePresenter<OrderListModel, OrderListView> {

    //当前页码，从1开始
    public int pageIndex = 1;

    public OrderListPresenter(Context context) {
        super(context);
    }

    @Override
    public OrderListModel createModel() {
        return new OrderListModelImpl();
    }

    /**
     * Example: after pages 1 and 2 have loaded, a load-more asks for page 3. If that fails,
     * pageIndex returns to 2, so the next load-more tries page 3 again.
     */
    public final void loadOrders(boolean isRefresh, Integer orderType) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        ExtensionsKt.subscribeWithLifecycle(getModel().requestOrders(orderType, pageIndex),
            new UserBasePresenter<ArrayList<OrderBean>>(getView()) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    //如果加载失败需要对pageIndex--
                    if (pageIndex != 1) pageIndex--;
                }

                @Override
                public void onNext(ArrayList<OrderBean> t) {
                    super.onNext(t);
                    OrderListPresenter.this.getView().showOrderList(t);
                }
            },
            getLifecycleProvider()
        );
    }

    public final boolean isFirstPage() {
        return pageIndex == 1;
    }
}
