/*
 * Tests the orders screen and the main screen's orders tab. orders fetches the server's first page
 * of a type with a blocking call, so assertions compare against what the server holds. list and
 * row reach into the ViewPager's AllOrderFragment pages for the adapter and a laid-out row. The
 * tests check the five tabs, row text and colour, clicks and delete, and that a recreated screen's
 * restored pages still filter by type. They also check the empty view for a new account. These
 * statics are shared with OrderAcceptanceActivityTest.
 */
package com.qm.order;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ext.ExtensionsKt;
import app.order.api.OrderApi;

import com.qm.kind.ui.activity.KindTaskDetailsActivity;
import com.qm.order.bean.OrderBean;
import com.qm.order.ui.acitivty.OrderActivity;
import com.qm.order.ui.adapter.OrderAdapter;
import com.qm.order.ui.fragment.AllOrderFragment;
import com.qm.order.ui.fragment.OrderFragment;
import com.qm.provider.view.BottomNavigationView;
import com.qm.qmzb.MainActivity;
import com.qm.qmzb.R;
import com.qm.user.UserTestCase;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders screen and the orders tab: five tabs, each listing the user's orders of its state. */
public class OrderActivityTest extends UserTestCase {
    /** The user's orders of that state (null: all), first page, as the server has them. */
    static List<OrderBean> orders(Integer type) {
        // unwrapListResult turns the wrapped reply into the list, and blockingFirst waits for it
        // on the test thread. It asks for page 1 of size 10, so any orders beyond ten are not
        // seen.
        return ExtensionsKt.unwrapListResult(OrderApi.Companion.getOrderApi().getOrderListData(type, 1, 10)).blockingFirst();
    }

    static OrderAdapter list(List<?> pages, int tab) {
        // The page's view must exist already, because requireView throws when the fragment has
        // none.
        return (OrderAdapter) ((RecyclerView) ((AllOrderFragment) pages.get(tab)).requireView().findViewById(R.id.recyclerView)).getAdapter();
    }

    /** The row views of the page's list, laid out. */
    static View row(List<?> pages, int tab, int position) {
        RecyclerView rv = ((AllOrderFragment) pages.get(tab)).requireView().findViewById(R.id.recyclerView);
        // Measuring and laying out at exactly 1080x1920 makes the RecyclerView bind its rows.
        // Without it, or for a position past what fits, findViewHolderForAdapterPosition gives
        // null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListTheOrdersOfTheirState() {
        login("13800000001", "123456");
        // Fetched before the screen starts, as the expected contents of tab 0 (all) and tab 4.
        List<OrderBean> all = orders(null);
        List<OrderBean> paid = orders(4);
        OrderActivity screen = start(OrderActivity.class);
        assertEquals(5, ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().getCount());
        // Sizes match only once the fragment has loaded the same first page.
        waitUntil(() -> list(screen.fragmentLists, 0).getData().size() == all.size());
        View first = row(screen.fragmentLists, 0, 0);
        assertEquals(all.get(0).getTitle(), text(first, R.id.tvProjectName));
        // The money is shown as ￥ followed by the value exactly as the server gives it.
        assertEquals("￥" + all.get(0).getMoney(), text(first, R.id.tvMoney));
        assertTrue(text(first, R.id.tvTime).startsWith("报名时间："));

        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(4);
        waitUntil(() -> list(screen.fragmentLists, 4).getData().size() == paid.size());
        View row = row(screen.fragmentLists, 4, 0);
        assertEquals("已结款", text(row, R.id.tvStatus));
        // The ARGB colour expected for this state's label.
        assertEquals(0xFF6E97FF, ((TextView) row.findViewById(R.id.tvStatus)).getCurrentTextColor());
        // The complete button is hidden for this state.
        assertEquals(View.GONE, row.findViewById(R.id.tvCompleteTask).getVisibility());
        click(row);
        // A row click opens the task details, with the task id passed as a string extra.
        assertEquals(String.valueOf(paid.get(0).getTask_id()), started(KindTaskDetailsActivity.class.getName()).getStringExtra("id"));
        click(row.findViewById(R.id.imgDelete));
        // Checked without waiting, so the delete tap must remove the row from the adapter
        // synchronously.
        assertEquals(paid.size() - 1, list(screen.fragmentLists, 4).getData().size());
    }

    @Test
    public void recreatedScreensTabsKeepTheirState() {
        login("13800000001", "123456");
        List<OrderBean> paid = orders(4);
        ActivityController<OrderActivity> screen = Robolectric.buildActivity(OrderActivity.class).setup();
        // recreate destroys and rebuilds the activity, and the fragment manager restores the old
        // pages.
        screen.recreate();
        ViewPager pager = screen.get().findViewById(R.id.viewPager);
        pager.setCurrentItem(4);
        // the pages the fragment manager gave back, not the new ones the screen made
        List<?> restored = Collections.singletonList(screen.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":4"));
        // The restored page is wrapped in a one-item list so that list(...,0) reads it. Every
        // order it loads must still have status 4.
        waitUntil(() -> list(restored, 0).getData().size() == paid.size());
        for (OrderBean order : list(restored, 0).getData()) {
            assertEquals(4, order.getStatus());
        }
    }

    @Test
    public void newUserSeesNoOrdersInTheMainScreensOrdersTab() {
        // register returns the new account's phone, which is used to log in.
        login(register("abc123"), "abc123");
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).orderItem.performClick();
        // Idles 100 ms of looper time so the tab switch is committed before currentFragment is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        OrderFragment tab = (OrderFragment) main.currentFragment;
        assertEquals(5, ((ViewPager) tab.requireView().findViewById(R.id.viewPager)).getAdapter().getCount());
        OrderAdapter list = list(tab.fragmentLists, 0);
        // A new account has no orders, so the adapter ends up showing its empty layout.
        waitUntil(list::hasEmptyView);
        assertEquals("暂无订单", text(list.getEmptyLayout(), R.id.tvContent));
    }
}
