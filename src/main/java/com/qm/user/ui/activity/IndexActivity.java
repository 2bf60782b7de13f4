/*
 * Shows a three-page swipeable guide built from drawable resources, then routes to the main
 * screen. initViewPager fills the adapter and attaches it to a ViewPager2 that keeps all pages
 * offscreen. It hides the skip text on the last page and hooks both the skip text and the last
 * page's enter image to navigateToMain. The adapter shows the enter image only on the last item,
 * and ItemChildClickListener reacts only to that image on that item.
 */
package com.qm.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qm.base.ui.activity.BaseActivity;

import app.ext.ExtensionsKt;
import app.res3.DrawableRes2;
import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * 描述：导航页
 */
public final class IndexActivity extends BaseActivity {
    /**
     * Map from view id to view, used by findViewCached.
     */
    public HashMap findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_index);
        this.initViewPager();
    }

    public final void navigateToMain() {
        // Opens the main route with the CLEAR_TOP and SINGLE_TOP flags and custom animations; this
        // activity is not finished here.
        ARouter.getInstance().build("/app/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).withTransition(R.anim.user_login_in, R.anim.user_splash_out).navigation(this);
    }

    public final void initViewPager() {
        ViewPagerAdapter adapter = new IndexActivity.ViewPagerAdapter();
        // Page order follows this array, and its last entry is the page that shows the enter image
        // and hides the skip text.
        int[] images = new int[]{DrawableRes2.icon_index1, DrawableRes2.icon_index2, DrawableRes2.icon_index3};
        adapter.setNewData(ArraysKt.toList(images));
        // Clicks on registered child views go to ItemChildClickListener, which needs the adapter
        // to find the last position.
        adapter.setOnItemChildClickListener(new ItemChildClickListener(adapter, this));
        ViewPager2 pager = (ViewPager2)this.findViewCached(ViewIds.viewPager);
        Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
        pager.setAdapter(adapter);
        ViewPager2 pagerView = (ViewPager2)this.findViewCached(ViewIds.viewPager);
        Intrinsics.checkNotNullExpressionValue(pagerView, "viewPager");
        // With three items the limit is 3, so every page stays created while swiping.
        pagerView.setOffscreenPageLimit(adapter.getData().size());
        pagerView = (ViewPager2)this.findViewCached(ViewIds.viewPager);
        // 最后一页隐藏“跳过”按钮
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TextView jumpView = (TextView)IndexActivity.this.findViewCached(ViewIds.tvJump);
                Intrinsics.checkNotNullExpressionValue(jumpView, "tvJump");
                // Example: with three pages, position 2 hides the skip text and positions 0 and 1
                // show it.
                jumpView.setVisibility(position == adapter.getData().size() - 1 ? View.GONE : View.VISIBLE);
            }
        };
        pagerView.registerOnPageChangeCallback(pageCallback);
        TextView jumpView = (TextView)this.findViewCached(ViewIds.tvJump);
        Intrinsics.checkNotNullExpressionValue(jumpView, "tvJump");
        // Skipping goes straight to the main screen from any page.
        ExtensionsKt.onDoubleClick(jumpView, (Function0)(new Function0() {
            public Object invoke() {
                IndexActivity.this.navigateToMain();
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * A null result is stored but treated as a miss, so that id is queried again on the next call.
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
     * Binds each drawable id to one full guide page.
     */
    public final class ViewPagerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        @Override
        public void convert(BaseViewHolder helper, Integer item) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            // A null item leaves the page unbound.
            if (item != null) {
                ImageView logoView = (ImageView)helper.getView(ViewIds.imgLogo);
                Glide.with(logoView.getContext()).load(item).into(logoView);
                // setGone is true for every position except the last, so only the final page shows
                // the enter image.
                helper.setGone(ViewIds.imgInto, helper.getAdapterPosition() != this.getData().size() - 1);
            }

        }

        public ViewPagerAdapter() {
            super(R.layout.item_index_list);
            // Registering imgInto makes its clicks reach the item child click listener.
            this.addChildClickViewIds(new int[]{ViewIds.imgInto});
        }
    }
}
