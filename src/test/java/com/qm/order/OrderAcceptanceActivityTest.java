package com.qm.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.qm.mine.ui.activity.OrderAcceptanceActivity;
import com.qm.order.bean.OrderBean;
import com.qm.order.ui.acitivty.OrderActivity;
import com.qm.qmzb.R;
import com.qm.user.UserTestCase;

import org.junit.Test;

import static com.qm.order.OrderActivityTest.list;
import static com.qm.order.OrderActivityTest.orders;
import static com.qm.order.OrderActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Completing a working order with a note moves it to "awaiting acceptance" and reloads its tab. */
public class OrderAcceptanceActivityTest extends UserTestCase {
    private static boolean has(java.util.List<OrderBean> orders, String orderNo) {
        return orders.stream().anyMatch(o -> o.getOrder_no().equals(orderNo));
    }

    @Test
    public void completingMovesTheOrderOn() {
        login("13800000001", "123456");
        String orderNo = orders(1).get(0).getOrder_no();
        OrderActivity screen = start(OrderActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitUntil(() -> has(list(screen.fragmentLists, 1).getData(), orderNo));
        View row = row(screen.fragmentLists, 1, 0);
        assertEquals("进行中", ((android.widget.TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        click(row.findViewById(R.id.tvCompleteTask));
        OrderAcceptanceActivity accept = start(OrderAcceptanceActivity.class, started(OrderAcceptanceActivity.class.getName()));

        click(accept.findViewById(R.id.imgCommit));
        assertEquals("请输入你的验收说明和上传交付凭证", toast());
        assertTrue(has(orders(1), orderNo));

        type(accept, R.id.tvContent, "已完成全部问卷");
        click(accept.findViewById(R.id.imgCommit));
        waitUntil(accept::isFinishing);
        assertFalse(has(orders(1), orderNo));
        assertTrue(has(orders(2), orderNo));
        waitUntil(() -> !has(list(screen.fragmentLists, 1).getData(), orderNo));
    }
}
