/*
 * Tests completing an order. The first test takes a server order of type 1 and finds it on tab 1
 * of the orders screen. It follows the order's complete button to the acceptance screen, where an
 * empty submit must be refused. It then picks a photo through a granted-permission picker result,
 * waits for the upload, types a note and submits. The order must move from type 1 to type 2 on the
 * server and drop out of the open tab. The second test returns a missing file and expects the
 * picture to be refused with the grid and zip list unchanged.
 */
package com.qm.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.qm.mine.ui.activity.OrderAcceptanceActivity;
import com.qm.order.bean.OrderBean;
import com.qm.order.ui.acitivty.OrderActivity;
import com.qm.qmzb.R;
import com.qm.user.UserTestCase;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.qm.order.OrderActivityTest.list;
import static com.qm.order.OrderActivityTest.orders;
import static com.qm.order.OrderActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Completing a working order with a note and a photo moves it to "awaiting acceptance" and reloads its tab. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderAcceptanceActivityTest extends UserTestCase {
    /**
     * True when any order in the list has the given number. Each order's getOrder_no is called
     * with equals, so it must not be null.
     */
    private static boolean has(java.util.List<OrderBean> orders, String orderNo) {
        return orders.stream().anyMatch(o -> o.getOrder_no().equals(orderNo));
    }

    @Test
    public void completingMovesTheOrderOn() throws Exception {
        login("13800000001", "123456");
        // Relies on the account having at least one type 1 order; get(0) fails on an empty list.
        String orderNo = orders(1).get(0).getOrder_no();
        OrderActivity screen = start(OrderActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Tab 1 loads after setCurrentItem, so the test waits until the order is in that tab's
        // adapter.
        waitUntil(() -> has(list(screen.fragmentLists, 1).getData(), orderNo));
        View row = row(screen.fragmentLists, 1, 0);
        assertEquals("进行中", ((android.widget.TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        click(row.findViewById(R.id.tvCompleteTask));
        // The complete button only records a started intent. The acceptance screen is built from
        // that intent so it receives the same extras.
        OrderAcceptanceActivity accept = start(OrderAcceptanceActivity.class, started(OrderAcceptanceActivity.class.getName()));

        click(accept.findViewById(R.id.imgCommit));
        assertEquals("请输入你的验收说明和上传交付凭证", toast());
        // The refused submit leaves the order's type unchanged on the server.
        assertTrue(has(orders(1), orderNo));

        // Both permissions are granted before the first grid cell is tapped, so the tap leads to a
        // picker intent that can be captured.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((GridView) accept.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(accept).getNextStartedActivityForResult();
        // photo writes a picture to the cache path, and its file URI is returned as the picker's
        // result.
        File photo = photo(new File(accept.getCacheDir(), "photo.jpg"));
        shadowOf(accept).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // successPathList collects the upload results; the single entry must begin with the test
        // server's base URL.
        waitUntil(() -> accept.successPathList.size() == 1);
        assertTrue(accept.successPathList.get(0).startsWith(baseUrl));

        type(accept, R.id.tvContent, "已完成全部问卷");
        click(accept.findViewById(R.id.imgCommit));
        // The screen finishing marks a completed submit, after which the order must have left type
        // 1 for type 2.
        waitUntil(accept::isFinishing);
        assertFalse(has(orders(1), orderNo));
        assertTrue(has(orders(2), orderNo));
        // The open tab refreshes itself, and the wait covers that reload dropping the order.
        waitUntil(() -> !has(list(screen.fragmentLists, 1).getData(), orderNo));
    }

    @Test
    public void aPictureThatCannotBeReadLeavesTheGridAsItWas() {
        login("13800000001", "123456");
        // Started with extras directly and an order number that need not exist, since only the
        // picture handling is checked.
        OrderAcceptanceActivity accept = start(OrderAcceptanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderAcceptanceActivity.class).putExtra("orderNum", "none").putExtra("type", 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((GridView) accept.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(accept).getNextStartedActivityForResult();
        // The file is never written, so the returned picture cannot be read.
        File missing = new File(accept.getCacheDir(), "missing.jpg");
        shadowOf(accept).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
        waitUntil(() -> "请重新选择上传图片".equals(toast()));
        // After the refusal, nothing has been added to the adapter or the zip list.
        assertEquals(0, accept.adapter.getSize());
        assertTrue(accept.localZipFileList.isEmpty());
    }
}
