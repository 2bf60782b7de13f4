/*
 * Shows a one-tab pager of task lists filtered by two level ids taken from the launching intent,
 * plus a back button and a search entry. onCreate sets the layout, reads both ids, then builds the
 * pager and wires the buttons. Each of those steps finds its views through getCachedView, so the
 * layout must be set first. The ids go into the single list fragment and are passed on to the
 * search screen under the same extra names.
 */
package com.qm.kind.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qm.base.ui.activity.BaseActivity;
import com.qm.kind.ui.fragment.KindTaskListFragment;

import app.ext.ExtensionsKt;
import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.ui.tabs.ColoredTabBinder;
import app.res.ResourceIds;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/kind/taskList")
public final class KindTaskListActivity extends BaseActivity {
    /**
     * Set from the "firstLevelId" extra in onCreate, or 0 when that extra is absent; passed to the
     * list fragment and to the search screen.
     */
    public int firstLevelId;

    public int twoLevelId;

    /**
     * Created on first use; maps a view id to the view found for it and is filled only by
     * getCachedView.
     */
    public HashMap viewCache;
    public List<Fragment> fragmentLists;

    /**
     * Runs only after onCreate has set the layout and read both ids, because the fragment is built
     * from those ids here.
     */
    public final void initSet() {
        fragmentLists = CollectionsKt.mutableListOf(new Fragment[]{KindTaskListFragment.Companion.newInstance(1, firstLevelId, twoLevelId)});
        ViewPager viewPager = (ViewPager) getCachedView(ViewIds.viewPager);
        // The limit follows the page count, so every page stays attached; adding a fragment to the
        // list raises the limit with no other change.
        viewPager.setOffscreenPageLimit(fragmentLists.size());

        Point point = new Point();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getSize(point); //屏幕宽度
        ArrayList<String> titles = CollectionsKt.arrayListOf("最新");
        MagicIndicator tabLayout = (MagicIndicator) getCachedView(ViewIds.tabLayout);
        // Each tab gets a third of the screen width, e.g. 360 px on a 1080 px wide display. There
        // is one title for the one fragment, so the title list and the fragment list must grow
        // together.
        ColoredTabBinder colorChangeTabBinder = new ColoredTabBinder(titles, viewPager, tabLayout, point.x / 3);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The page loads lazily on setUserVisibleHint, which only this behaviour calls.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same instance every time; it was built once in initSet.
                return fragmentLists.get(position);
            }

            @Override
            public int getCount() {
                return fragmentLists.size();
            }
        };
        colorChangeTabBinder.attachAdapter(mAdapter);
    }

    /**
     * Both handlers look up their views again when they fire, through the cache.
     */
    public final void initBackAndSearch() {
        ImageView imageView = (ImageView) getCachedView(ViewIds.imgBack);
        ExtensionsKt.onDoubleClick(imageView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invokeUnit();
                return Unit.INSTANCE;
            }

            public final void invokeUnit() {
                KindTaskListActivity.this.onBackPressed();
            }
        });
        TextView textView = (TextView) getCachedView(ViewIds.tvSearch);
        ExtensionsKt.onDoubleClick(textView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invokeUnit();
                return Unit.INSTANCE;
            }

            public final void invokeUnit() {
                KindTaskListActivity activity = KindTaskListActivity.this;
                // Animates the search bar into the search screen as a shared element, paired with
                // the view there that carries the same transition name from resources.
                Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, (LinearLayout) activity.getCachedView(ViewIds.llSearch), activity.getString(ResourceIds.transitionName_searchViewLayout)).toBundle();
                // Sends both ids under the same keys that onCreate reads them from.
                activity.startActivity(AnkoInternals.createIntent(activity, KindSearchTaskActivity.class, new Pair[]{new Pair("firstLevelId", Integer.valueOf(activity.firstLevelId)), new Pair("twoLevelId", Integer.valueOf(activity.twoLevelId))}), options);
            }
        });
    }

    /**
     * Finds each id once with findViewById and then serves it from the map. A missing id returns
     * null; that null is stored but reads back as a miss, so every later call searches the layout
     * again.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kind_task_list);
        // Both ids fall back to 0 when the launching intent lacks the extra.
        firstLevelId = getIntent().getIntExtra("firstLevelId", 0);
        twoLevelId = getIntent().getIntExtra("twoLevelId", 0);
        initSet();
        initBackAndSearch();
    }
}
