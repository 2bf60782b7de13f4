/*
 * Shows an order list screen: a toolbar whose navigation button goes back, and a ViewPager of five
 * AllOrderFragment pages tied to a MagicIndicator tab strip. onCreate builds the page list first.
 * It then hands the titles, pager, indicator and screen width to OrderTabBinder, which installs
 * the pager adapter. Views are fetched through findCachedViewById, which keeps each lookup in
 * viewCache.
 */
package com.qm.order.ui.acitivty;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qm.base.ui.activity.BaseActivity;
import com.qm.order.R;
import app.order.tabs.OrderTabBinder;
import com.qm.order.ui.fragment.AllOrderFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ARouter registers the activity under this path, so it can be opened by the path string instead
 * of by class.
 */
@Route(path = "/order/orderList")
public final class OrderActivity extends BaseActivity {

    /**
     * Built in onCreate and read by position in the pager adapter, so its order must match the
     * order of the tab titles.
     */
    public List<Fragment> fragmentLists;
    // Views already looked up, keyed by id
    public HashMap viewCache;

    /**
     * Returns the cached view for id, or looks it up once and stores it; a null lookup is stored
     * too, but because get then yields null it is retried on every call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        Toolbar toolBar = (Toolbar) findCachedViewById(R.id.toolBar);
        toolBar.setTitle("");
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolBar));
        ((Toolbar) findCachedViewById(R.id.toolBar)).setNavigationOnClickListener(v -> onBackPressed());
        // Pages are created with arguments 0 to 4, so position p shows the page built with p under
        // title p.
        fragmentLists = CollectionsKt.listOf(
                AllOrderFragment.Companion.newInstance(0),
                AllOrderFragment.Companion.newInstance(1),
                AllOrderFragment.Companion.newInstance(2),
                AllOrderFragment.Companion.newInstance(3),
                AllOrderFragment.Companion.newInstance(4)
        );
        ((ViewPager) findCachedViewById(R.id.viewPager)).setOffscreenPageLimit(fragmentLists.size());

        Point screenSize = new Point();
        // The display size is in pixels, and only its width, x, is passed on.
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        ArrayList<String> tabTitles = CollectionsKt.arrayListOf("全部任务", "工作中", "已完成", "已验收", "已结款");
        new OrderTabBinder(
                tabTitles,
                (ViewPager) findCachedViewById(R.id.viewPager),
                (MagicIndicator) findCachedViewById(R.id.tabLayout),
                screenSize.x
        ).bindViewPager(new FragmentPagerAdapter(
                getSupportFragmentManager(),
                -2
        ) {
            @Override
            public Fragment getItem(int position) {
                return fragmentLists.get(position);
            }

            @Override
            public int getCount() {
                return fragmentLists.size();
            }
        });
    }
}
