/*
 * Drives MainActivity and its home tab against the backend replacement. login signs a user in
 * through the app's own UserApi. openMain starts the activity and waits until the home adapter is
 * filled. nextStarted and toastTip read what a click or a failure produced. The tests cover tab
 * switching and the double back press, the unread badge, the home list's layout and where its
 * entries lead, the address header and the location failure, and the notices. The location a test
 * may set is a system property, which is cleared after each test.
 */
package com.qm.home;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qm.home.bean.ApplyActive;
import com.qm.home.bean.Title;
import com.qm.home.ui.NoticeMoreListActivity;
import com.qm.home.ui.adapter.HomeAdapter;
import com.qm.home.ui.fragment.HomeFragment;
import com.qm.kind.ui.fragment.KindFragment;
import com.qm.mine.ui.fragment.MineFragment;
import com.qm.provider.bean.KindLevelBean;
import com.qm.provider.bean.KindTaskBean;
import com.qm.provider.bean.UserInfo;
import com.qm.provider.ui.activity.InformationDetailsActivity;
import com.qm.provider.ui.activity.NoticeDetailsActivity;
import com.qm.provider.view.BottomNavigationView;
import com.qm.qmzb.MainActivity;
import com.qm.qmzb.R;

import app.common.UserCache;
import app.eventbus.EventBusHelper;
import app.test.AppTestCase;
import app.user.UserManager;
import app.user.api.UserApi;
import app.util.holder.IntegerValue;

import java.time.Duration;
import java.util.List;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: the main screen and its home tab, as a logged-in user opens them. */
public class MainAndHomeTest extends AppTestCase {
    /**
     * Set by openMain, or by a test that starts the activity itself.
     */
    private MainActivity main;
    /**
     * The view of fragment 0, the home tab, which the tests search for their views.
     */
    private View home;

    @After
    public void clearLocation() {
        // Clearing the property keeps a location set by one test from reaching the next.
        System.clearProperty("qmzb.location");
    }

    private static UserInfo login() {
        // The login goes through the app's own API, blocking until it answers. The token and user
        // are then saved through UserManager, so the screens start as a logged-in user.
        UserInfo user = UserApi.ApiHolder.instance.getApi().login("13800000001", "123456", "", 1).blockingFirst().getData();
        UserManager.Companion.getInstance().saveToken(user.getToken());
        UserManager.Companion.getInstance().saveUser(user);
        return user;
    }

    /** Starts the main screen and waits until the home tab is filled from get_index. */
    private HomeAdapter openMain() {
        // The permission is granted before setup, so the activity starts with location access
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        home = main.getFragmentList().get(0).getView();
        // 400 ms of looper time covers the delayed 300 ms home load, so its request goes out
        // before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter();
        // The wait ends once the get_index reply has filled the adapter.
        waitUntil(() -> !adapter.getData().isEmpty());
        return adapter;
    }

    private static Intent nextStarted() {
        // idle first lets a start posted by the click take place, then the start is read from the
        // application's shadow.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private String toastTip() {
        // The toast uses its own layout, and its text is in tvTip.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvTip)).getText().toString();
    }

    @Test
    public void mainScreenSwitchesTabsKeepsConfigSetsAliasAndExitsOnDoubleBack() {
        UserInfo user = login();
        openMain();
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView);
        bar.kindItem.performClick();
        assertTrue(main.currentFragment instanceof KindFragment);
        bar.mineItem.performClick();
        assertTrue(main.currentFragment instanceof MineFragment);
        bar.homeItem.performClick();
        assertTrue(main.currentFragment instanceof HomeFragment);
        // Once the app config has arrived, the alias saved for the push service must equal the
        // logged-in user's id.
        waitUntil(() -> UserCache.instance.getAppConfig() != null);
        assertEquals(String.valueOf(user.getId()), RuntimeEnvironment.getApplication()
                .getSharedPreferences("jpush_stand_in", 0).getString("alias", null));
        // The first back press only shows the tip and keeps the activity. The second one finishes
        // it.
        main.onBackPressed();
        assertEquals("再按一次退出程序", toastTip());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void unreadCountReachesTheHomeBadge() {
        login();
        openMain();
        TextView badge = home.findViewById(R.id.unReadCount);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        // The pattern allows one or two digits without a leading zero: 7 and 42 match, 0 and "99+"
        // do not.
        assertTrue(badge.getText().toString().matches("[1-9][0-9]?"));
    }

    @Test
    public void badgeCapsAt99AndHidesAtZero() {
        // No login is needed here, because the counts are posted on the event bus directly.
        openMain();
        TextView badge = home.findViewById(R.id.unReadCount);
        // 150 is above 99, so the badge shows "99+". A count of 0 hides the badge instead of
        // showing it.
        EventBusHelper.INSTANCE.post(new IntegerValue(150));
        assertEquals("99+", badge.getText().toString());
        EventBusHelper.INSTANCE.post(new IntegerValue(0));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void homeTabIsFilledFromGetIndexAndItsEntriesOpenTheirScreens() {
        HomeAdapter adapter = openMain();
        List<Object> data = adapter.getData();
        assertTrue(data.get(0) instanceof KindLevelBean);
        // sign counts the leading categories. For example, with 8 categories at 0 to 7, the
        // sign-up block is at 8, its title at 9 and the first task at 10.
        int sign = 0;
        while (data.get(sign) instanceof KindLevelBean) sign++;
        assertTrue(data.get(sign) instanceof ApplyActive);
        assertEquals(new Title("最新需求"), data.get(sign + 1));
        assertTrue(data.get(sign + 2) instanceof KindTaskBean);
        assertEquals(new Title("合作保障"), data.get(data.size() - 1));
        View flipper = home.findViewById(R.id.flipperView);
        assertTrue(((android.view.ViewGroup) flipper).getChildCount() > 0);
        // The notice flipper and the point row must have the same number of children, one point
        // per notice.
        assertEquals(((android.view.ViewGroup) flipper).getChildCount(),
                ((android.view.ViewGroup) home.findViewById(R.id.llNoticePoint)).getChildCount());
        View footer = adapter.getFooterLayout();
        // The two footer cards appear only when their own requests have answered, so the test
        // waits for them.
        waitUntil(() -> footer.findViewById(R.id.cardProblem).getVisibility() == View.VISIBLE
                && footer.findViewById(R.id.cardRules).getVisibility() == View.VISIBLE);

        KindLevelBean category = (KindLevelBean) data.get(0);
        // Position 0 is a category, and the opened list must carry its id. A missing extra gives
        // -1 and fails.
        adapter.getOnItemClickListener().onItemClick(adapter, home, 0);
        Intent list = nextStarted();
        assertEquals("com.qm.kind.ui.activity.KindTaskListActivity", list.getComponent().getClassName());
        assertEquals(category.getId(), list.getIntExtra("firstLevelId", -1));

        KindTaskBean task = (KindTaskBean) data.get(sign + 2);
        adapter.getOnItemClickListener().onItemClick(adapter, home, sign + 2);
        assertEquals(String.valueOf(task.getId()), nextStarted().getStringExtra("id"));

        ApplyActive active = (ApplyActive) data.get(sign);
        // A bare view carrying the imgGotoSign id drives the child-click branch without laying out
        // the row.
        View goSign = new View(main);
        goSign.setId(R.id.imgGotoSign);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, goSign, sign);
        // The sign-up banner's content is what is passed on as the task id.
        assertEquals(active.getBanner().getContent(), nextStarted().getStringExtra("id"));

        home.findViewById(R.id.flSearch).performClick();
        assertEquals("com.qm.kind.ui.activity.KindSearchTaskActivity", nextStarted().getComponent().getClassName());
        home.findViewById(R.id.imgContact).performClick();
        assertEquals("com.qm.mine.ui.activity.MessageActivity", nextStarted().getComponent().getClassName());

        RecyclerView problems = footer.findViewById(R.id.problemRecyclerView);
        // Unspecified measure specs and a 1000 x 1000 layout make the RecyclerView create its
        // rows, so child 0 exists to be clicked.
        problems.measure(0, 0);
        problems.layout(0, 0, 1000, 1000);
        problems.getChildAt(0).performClick();
        Intent info = nextStarted();
        assertEquals(InformationDetailsActivity.class.getName(), info.getComponent().getClassName());
        assertNotNull(info.getStringExtra("content"));

        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) home.findViewById(R.id.refreshLayout)).setRefreshing(true);
        ((HomeFragment) main.getFragmentList().get(0)).onRefresh();
        // The wait ends when the spinner stops, which happens when the reload has answered.
        waitUntil(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) home.findViewById(R.id.refreshLayout)).isRefreshing());
        // An unchanged size means the refresh replaced the list rather than appending to it. A
        // single footer child means the footer was not added a second time.
        assertEquals(data.size(), adapter.getData().size());
        assertEquals(1, adapter.getFooterLayout().getChildCount());
    }

    @Test
    public void homeHeaderShowsTheCurrentAddress() {
        // The header must end up showing the third, address part of this property.
        System.setProperty("qmzb.location", "31.23,121.47,上海市黄浦区");
        openMain();
        TextView address = home.findViewById(R.id.tvAddress);
        waitUntil(() -> "上海市黄浦区".equals(address.getText().toString()));
    }

    @Test
    public void homeViewGoneBeforeItsFixAndFirstLoadStaysQuiet() {
        System.setProperty("qmzb.location", "31.23,121.47,上海市黄浦区");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        androidx.fragment.app.Fragment tab = main.getFragmentList().get(0);
        // the view goes, comes back asking for a new fix, and goes again before the fix and the 300 ms load
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        // 400 ms runs past the pending fix and the delayed load. The test passes if that work,
        // arriving while the view is gone, throws nothing and leaves the tab detached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(tab.isDetached());
    }

    @Test
    public void failedLocationSaysSo() {
        openMain();
        // No location property is set here, so the tip shown must be the location-failure text.
        waitUntil(() -> ShadowToast.getLatestToast() != null && "定位失败".equals(toastTip()));
    }

    @Test
    public void noticesOpenTheirDetailsAndMoreListsThemAll() {
        openMain();
        home.findViewById(R.id.tvNoticeOne).performClick();
        Intent detail = nextStarted();
        assertEquals(NoticeDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // A notice id from the server is positive, so 0, the default for a missing extra, fails.
        assertTrue(detail.getIntExtra("id", 0) > 0);

        home.findViewById(R.id.tvMore).performClick();
        Intent more = nextStarted();
        assertEquals(NoticeMoreListActivity.class.getName(), more.getComponent().getClassName());
        // resolveActivity finds the intent only if the manifest declares the activity.
        assertNotNull("declared in the manifest", main.getPackageManager().resolveActivity(more, 0));
        NoticeMoreListActivity list = Robolectric.buildActivity(NoticeMoreListActivity.class, more).setup().get();
        RecyclerView notices = list.findViewById(R.id.recyclerView);
        // The list must show one row for each notice passed in "noticeList".
        assertEquals(more.getParcelableArrayListExtra("noticeList").size(), notices.getAdapter().getItemCount());
    }
}
