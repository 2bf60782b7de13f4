/*
 * Hosts the main screen's four bottom tabs and keeps one tab fragment visible at a time.
 * initFragments fills a lazily created list with the home, kind, order and mine fragments and adds
 * only the first to the content container. It also wires the bottom bar so each tap goes through
 * selectTab to switchFragment, which hides the current fragment and adds or shows the chosen one.
 * currentFragment and the fixed list order are shared state, and onAttachFragment relies on the
 * same index for each fragment type. The presenter loads the app config and unread counts; results
 * are stored in the user cache or posted on the event bus.
 */
package com.qm.qmzb;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.home.ui.fragment.HomeFragment;
import com.qm.kind.ui.fragment.KindFragment;
import com.qm.mine.ui.fragment.MineFragment;
import com.qm.order.ui.fragment.OrderFragment;
import com.qm.provider.bean.AppConfigBean;
import com.qm.provider.bean.UnReadMessageCountBean;
import com.qm.provider.bean.UserInfo;
import com.qm.provider.view.BottomNavigationView;

import app.eventbus.AutoRegister;
import app.eventbus.EventBusHelper;
import app.util.AppManager;
import app.res2.ViewIds;
import app.util.holder.IntegerValue;
import app.util.holder.UnreadCountRefreshEvent;
import app.common.AliasManager;
import app.common.ToastHelper;
import app.common.UserCache;
import app.presenter.MessagePresenter;
import app.view.AppConfigView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：程序入口
 */
@AutoRegister
@Route(path = "/app/main")
public final class MainActivity extends BaseMvpActivity<MessagePresenter> implements AppConfigView {

    public static final KProperty[] $$delegatedProperties;
    //点击返回键时的事件
    public long lastBackPressTime;
    /**
     * Created on the first getFragmentList call through FragmentListFactory. It holds the tabs in
     * fixed order: 0 home, 1 kind, 2 order, 3 mine.
     */
    public final Lazy fragmentListLazy = LazyKt.lazy(FragmentListFactory.INSTANCE);
    /**
     * The tab now shown. It is set at the end of initFragments and after each switchFragment call,
     * and switchFragment throws while it is still null.
     */
    public Fragment currentFragment;
    public HashMap findViewCache;

    /**
     * Must run after setContentView, because it looks up the bottom bar and adds into
     * R.id.content.
     */
    public final void initFragments() {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) this.findViewCached(ViewIds.bottomNavigationView);
        // The bar's index is used directly as a list index, so it must stay within 0 to 3.
        bottomNavigationView.setListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer index) {

                selectTab(MainActivity.this, index);

                // 第 4 个标签使用透明状态栏，其余为白色
                if (index != 3) {
                    // Both branches keep dark status bar icons and a black navigation bar; only
                    // the status bar color differs.
                    ImmersionBar statusBar = ImmersionBar.with(MainActivity.this);
                    statusBar.statusBarDarkFont(true, 0.2F);
                    statusBar.statusBarColor(android.R.color.white);
                    statusBar.navigationBarColor(android.R.color.black);
                    statusBar.init();
                } else {
                    ImmersionBar statusBar = ImmersionBar.with(MainActivity.this);
                    statusBar.statusBarDarkFont(true, 0.2F);
                    statusBar.statusBarColor(android.R.color.transparent);
                    statusBar.navigationBarColor(android.R.color.black);
                    statusBar.init();
                }

                return Unit.INSTANCE;
            }
        });
        // This adding order fixes each tab's index. onAttachFragment maps fragment types to the
        // same indices, so the two must change together.
        this.addFragment(HomeFragment.Companion.newInstance());
        this.addFragment(KindFragment.Companion.newInstance());
        this.addFragment(OrderFragment.Companion.newInstance());
        this.addFragment(MineFragment.Companion.newInstance());
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // Only the first tab is added now; each of the other three is added to the container the
        // first time switchFragment selects it.
        transaction.add(R.id.content, this.getFragmentList().get(0));
        transaction.show(this.getFragmentList().get(0));
        // commitAllowingStateLoss does not throw if the state has already been saved, but a change
        // lost that way is not restored.
        transaction.commitAllowingStateLoss();
        Fragment first = this.getFragmentList().get(0);
        Intrinsics.checkNotNullExpressionValue(first, "fragmentList[0]");
        this.currentFragment = first;
    }

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl fragmentListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "fragmentList", "getFragmentList()Ljava/util/ArrayList;");
        Reflection.property1(fragmentListProperty);
        properties[0] = fragmentListProperty;
        $$delegatedProperties = properties;
    }


    @Override
    public void initView() {
        // Creates the presenter with this activity and binds the activity as its view; onCreate
        // and getUnReadCount call getPresenter and rely on this having run.
        this.setPresenter(new MessagePresenter(this));
        this.getPresenter().setView(this);
    }

    public final ArrayList<Fragment> getFragmentList() {
        return (ArrayList<Fragment>)this.fragmentListLazy.getValue();
    }

    public final void addFragment(Fragment fragment) {
        this.getFragmentList().add(fragment);
    }

    @Override
    public void onAppConfigLoaded(AppConfigBean bean) {
        // Writes the loaded config into UserCache.instance; nothing else is done with it here.
        Intrinsics.checkNotNullParameter(bean, "bean");
        UserCache.instance.saveAppConfig(bean);
    }

    @Override
    public void onUnreadCountLoaded(UnReadMessageCountBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        EventBusHelper.INSTANCE.post(new IntegerValue(bean.getCount()));
    }

    /**
     * Memoizes findViewById by id. A null result is stored, but a null get counts as a miss, so
     * that id is looked up again on the next call.
     */
    public View findViewCached(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }

        View view = (View)findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * The index must be 0 to 3, or the list lookup throws. Example: going from tab 0 to tab 2 the
     * first time, Order is not added yet, so Home is hidden and Order is added. Going back to 0,
     * Home is already added, so Order is hidden and Home is shown.
     */
    public final void switchFragment(int index) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        Fragment current = this.currentFragment;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
            throw null;
        }

        // Selecting the visible tab skips hide and show, but the empty transaction is still
        // committed and currentFragment is set to the same fragment.
        if (!Intrinsics.areEqual(current, this.getFragmentList().get(index))) {
            Fragment target = this.getFragmentList().get(index);
            Intrinsics.checkNotNullExpressionValue(target, "fragmentList[index]");
            if (!target.isAdded()) {
                current = this.currentFragment;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                    throw null;
                }

                transaction.hide(current).add(R.id.content, this.getFragmentList().get(index));
            } else {
                current = this.currentFragment;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
                    throw null;
                }

                transaction.hide(current).show(this.getFragmentList().get(index));
            }
        }

        transaction.commitAllowingStateLoss();
        Fragment selected = this.getFragmentList().get(index);
        Intrinsics.checkNotNullExpressionValue(selected, "fragmentList[index]");
        this.currentFragment = selected;
    }

    /**
     * Delivered on the main thread. Only a logged-in user triggers loadUnreadCount; the result
     * arrives in onUnreadCountLoaded, which posts the count as an IntegerValue event.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void getUnReadCount(UnreadCountRefreshEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (UserCache.instance.getUserInfo() != null) {
            this.getPresenter().loadUnreadCount();
        }

    }

    /**
     * An attached fragment of one of the four tab types overwrites the list entry at that type's
     * fixed index, so later hide and show calls act on the attached instance. The emptiness check
     * prevents set on an empty list, which would throw.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super.onAttachFragment(fragment);
        if (!this.getFragmentList().isEmpty()) {
            if (fragment instanceof HomeFragment) {
                this.getFragmentList().set(0, fragment);
            } else if (fragment instanceof KindFragment) {
                this.getFragmentList().set(1, fragment);
            } else if (fragment instanceof OrderFragment) {
                this.getFragmentList().set(2, fragment);
            } else if (fragment instanceof MineFragment) {
                this.getFragmentList().set(3, fragment);
            }
        }
    }

    /**
     * A first press, or any press more than 2000 ms after the last, shows a prompt and records the
     * time; a second press within 2000 ms finishes all activities. Example: with the last press at
     * 0, a press at 10000 prompts, and a press at 11500 gives 1500, so the app closes. super is
     * never called.
     */
    @Override
    public void onBackPressed() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - this.lastBackPressTime > 2000L) {
            ToastHelper.instance.showToast(this, "再按一次退出程序");
            this.lastBackPressTime = nowTime;
        } else {
            AppManager.Companion.getInstance().finishAll();
        }


    }

    /**
     * setContentView must come before initFragments, because the bottom bar and the content
     * container come from this layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.initFragments();
        this.setFinishOnError(false);
        this.getPresenter().loadAppConfig();
        UserInfo userInfo = UserCache.instance.getUserInfo();
        // Only a logged-in user gets an alias, which is set to the user id as a string.
        if (userInfo != null) {
            AliasManager.instance.setAlias(String.valueOf(userInfo.getId()));
        }

    }

    /**
     * Skips every superclass implementation, so nothing is written to outState and no fragment
     * state is saved for recreation.
     */
    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    public static final void selectTab(MainActivity activity, int index) {
        activity.switchFragment(index);
    }
}
