/*
 * Builds the same order tab screen as the activity, but inside a fragment. onViewCreated fits the
 * toolbar with ImmersionBar, builds five AllOrderFragment pages, and has OrderTabBinder bind them
 * to the ViewPager and the MagicIndicator tab strip. The pages live in the child fragment manager,
 * so they belong to this fragment. viewCache holds views from the current view hierarchy and is
 * cleared in onDestroyView, so a recreated view does not get stale references.
 * Companion.newInstance creates instances.
 */
package com.qm.order.ui.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qm.base.ui.fragment.BaseFragment;
import com.qm.order.R;
import app.order.tabs.OrderTabBinder;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class OrderFragment extends BaseFragment {

    /**
     * Static holder in the style of a Kotlin companion object; instances are created with
     * OrderFragment.Companion.newInstance().
     */
    public static final Factory Companion = new Factory();

    public List<Fragment> fragmentLists;
    // Views already looked up, keyed by id
    public HashMap viewCache;

    /**
     * Empties the map rather than dropping it, so the next lookup fills the same map again.
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Searches only inside the fragment's root view; while there is no view it returns null and
     * caches nothing.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the toolbar to ImmersionBar as the title bar, so it is adjusted for the status
        // bar.
        ImmersionBar.setTitleBar(this, new View[]{findCachedViewById(R.id.toolBar)});
        fragmentLists = CollectionsKt.listOf(
                AllOrderFragment.Companion.newInstance(0),
                AllOrderFragment.Companion.newInstance(1),
                AllOrderFragment.Companion.newInstance(2),
                AllOrderFragment.Companion.newInstance(3),
                AllOrderFragment.Companion.newInstance(4)
        );
        ((ViewPager) findCachedViewById(R.id.viewPager)).setOffscreenPageLimit(fragmentLists.size());

        Point screenSize = new Point();
        // requireActivity throws if the fragment is not attached; the width read here is in
        // pixels.
        requireActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        ArrayList<String> tabTitles = CollectionsKt.arrayListOf("全部任务", "进行中", "已完成", "已验收", "已结款");
        new OrderTabBinder(
                tabTitles,
                (ViewPager) findCachedViewById(R.id.viewPager),
                (MagicIndicator) findCachedViewById(R.id.tabLayout),
                screenSize.x
        ).bindViewPager(new FragmentPagerAdapter(
                getChildFragmentManager(),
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so clearing them makes the next
        // onViewCreated look them up again.
        clearViewCache();
    }

    public static final class Factory {
        public Factory() {
        }

        public final OrderFragment newInstance() {
            return new OrderFragment();
        }
    }
}
