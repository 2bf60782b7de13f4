/*
 * Shows the category screen. It opens a loading dialog, asks the presenter for first-level
 * categories and, when they arrive, builds one KindMainLevelTaskFragment page per category in a
 * ViewPager with matching tab titles. Tapping the search text opens KindSearchTaskActivity with a
 * shared-element transition. Views are read through a per-fragment cache that is emptied in
 * onDestroyView. showTasks and showTwoSorts do nothing here.
 */
package com.qm.kind.ui.fragment;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qm.base.ui.fragment.BaseMvpFragment;
import com.qm.kind.ui.activity.KindSearchTaskActivity;
import com.qm.provider.bean.KindLevelBean;
import com.qm.provider.bean.KindTaskBean;

import com.gyf.immersionbar.ImmersionBar;
import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.task.presenter.KindLevelPresenter;
import app.res.ResourceIds;
import app.common.LoadingDialog;
import org.jetbrains.anko.internals.AnkoInternals;
import app.task.view.KindLevelView;
import app.ui.tabs.PlainTabBinder;
import app.ext.ExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class KindFragment extends BaseMvpFragment<KindLevelPresenter> implements KindLevelView {
    public static final Companion Companion = new Companion();
    /**
     * Cache of ids to views for the current view hierarchy only.
     */
    public HashMap viewCache5;
    /**
     * Holds one page per first-level category, in the same order as the tab titles, and the pager
     * adapter reads it.
     */
    public List<Fragment> fragmentLists;

    @Override
    public void initView() {
        Context context = this.requireContext();
        // The presenter is built from the context and later serves the category load started in
        // onViewCreated.
        this.setPresenter(new KindLevelPresenter(context));
        getPresenter().setView(this);
    }

    /**
     * 返回layout布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The base class's return value is discarded, and this inflated layout becomes the
        // fragment's view.
        return inflater.inflate(R.layout.fragment_kind, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so without this a recreated view would
        // be handed the old ones.
        clearViewCache();
    }

    /**
     * 初始化View的代码写在这个生命周期里面
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.setTitleBar(this, this.findCachedViewById(ViewIds.toolBar));
        initSearchView();
        // The dialog is closed by either showOneSorts or showErrorText, whichever answer comes
        // first.
        LoadingDialog.getInstance().show(requireContext());
        getPresenter().loadOneSorts();
    }

    @Override
    public void showTasks(ArrayList<KindTaskBean> list) {
    }

    @Override
    public void showErrorText(String text) {
        super.showErrorText(text);
        // Closes the dialog on failure too, so it is not left covering the screen.
        LoadingDialog.getInstance().dismiss();
    }

    /**
     * 初始化搜索点击事件
     */
    public final void initSearchView() {
        TextView tvSearch = (TextView) findCachedViewById(ViewIds.tvSearch);
        ExtensionsKt.onDoubleClick(tvSearch, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The tapped search text is the shared element, and the search activity animates
                // from it through the transition name taken from resources.
                Bundle option = ActivityOptionsCompat.makeSceneTransitionAnimation(KindFragment.this.requireActivity(), (TextView) findCachedViewById(ViewIds.tvSearch), getString(ResourceIds.transitionName_searchView)).toBundle();
                // An empty pair array means the intent carries no extras.
                Pair[] pairs = new Pair[0];
                startActivity(AnkoInternals.createIntent(requireActivity(), KindSearchTaskActivity.class, pairs), option);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void clearViewCache() {
        if (viewCache5 != null) {
            viewCache5.clear();
        }
    }

    @Override
    public void showOneSorts(ArrayList<KindLevelBean> list) {
        LoadingDialog.getInstance().dismiss();
        // With no categories, the dialog is closed but no pager or tabs are built.
        if (list.isEmpty()) {
            return;
        }
        fragmentLists = new ArrayList<>();

        Point point = new Point();
        requireActivity().getWindowManager().getDefaultDisplay().getSize(point);

        for (KindLevelBean levelBean : list) {

            fragmentLists.add(KindMainLevelTaskFragment.Companion.newInstance(levelBean.getId()));
        }

        ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.viewPager);
        // A limit equal to the page count keeps every page alive once it has been created, so
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragmentLists.size());

        // The capacity is a sizing hint equal to the list's size.
        ArrayList<String> tabTitleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (KindLevelBean levelBean : list) {
            tabTitleList.add((levelBean.getName()));
        }

        //设置适配器
        MagicIndicator tabLayout = (MagicIndicator) findCachedViewById(ViewIds.tabLayout);
        PlainTabBinder plainTabBinder = new PlainTabBinder(tabTitleList, viewPager, tabLayout);
        // The child manager is used because the pages are nested inside this fragment. The pages
        // load lazily on setUserVisibleHint, which only this behaviour calls.
        FragmentManager childFragmentManager = getChildFragmentManager();
        plainTabBinder.attachAdapter(new FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                // The pager uses the stored instances, so each tab shows the page built for its
                // category above.
                return fragmentLists.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragmentLists.get(i);
            }
        });

        // Requests second-level data for the first category, and showTwoSorts leaves that result
        // unused here.
        getPresenter().loadTwoSorts(list.get(0).getId());
    }

    /**
     * Returns null without caching when the fragment has no view yet, so a later call will look
     * again.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache5 == null) {
            this.viewCache5 = new HashMap();
        }
        View view = (View) this.viewCache5.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache5.put(i, view);
        }
        return view;
    }

    @Override
    public void showTwoSorts(ArrayList<KindLevelBean> list) {
    }

    /**
     * Factory holder: newInstance takes no arguments and returns a plain fragment.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KindFragment newInstance() {
            return new KindFragment();
        }
    }
}
