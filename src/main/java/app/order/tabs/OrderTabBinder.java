/*
 * Builds a tab strip for a ViewPager: one title per entry in the given list, an orange underline
 * indicator, and bold text on the selected title. The constructor installs the navigator on the
 * indicator. bindViewPager must then be called with the pager adapter so the pager has pages and
 * its scrolling moves the indicator. Tapping a title switches the pager to that page.
 */
package app.order.tabs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qm.order.R;
import app.util.DensityUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class OrderTabBinder {

    /**
     * Holds the caller's list rather than a copy, and getCount and getTitleView read it each time
     * they are called.
     */
    public final ArrayList<String> titles;
    public final ViewPager viewPager;

    public final ArrayList<String> getTitles() {
        return titles;
    }

    public final void bindViewPager(final FragmentPagerAdapter viewPagerAdapter) {
        MagicIndicator magicIndicator = this.magicIndicator;
        ViewPager pager = this.viewPager;
        pager.setAdapter(viewPagerAdapter);
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator.
        // Without this call the strip does not follow swipes.
        ViewPagerHelper.bind(magicIndicator, pager);
    }

    public final ViewPager getViewPager() {
        return viewPager;
    }

    public final MagicIndicator magicIndicator;

    /**
     * onDeselected switches the text to the regular typeface and onSelected to bold, each after
     * the base call.
     */
    public static final class SelectableTitleView extends ColorTransitionPagerTitleView {
        @Override
        public void onDeselected(int index, int totalCount) {
            super.onDeselected(index, totalCount);
            setTypeface(Typeface.DEFAULT);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            super.onSelected(index, totalCount);
            setTypeface(Typeface.DEFAULT_BOLD);
        }

        /**
         * outerContext is ignored, and only context reaches the base view.
         */
        public SelectableTitleView(Context outerContext, Context context) {
            super(context);
        }
    }

    public OrderTabBinder(ArrayList<String> listTitleStr, ViewPager viewPager, MagicIndicator magicIndicator, int screenWidth) {
        this.titles = listTitleStr;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(this.viewPager.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return OrderTabBinder.this.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of matching the
                // title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                // Same orange as the selected title color, so the indicator and the active text
                // match.
                int colorOrange=Color.parseColor("#F48A08");
                linePagerIndicator.setColors(Integer.valueOf(colorOrange));//设置指示器条的颜色
                // These values are passed as raw pixels, not converted from dp, so the line's
                // on-screen size changes with display density.
                linePagerIndicator.setLineWidth(80f);//条的长度
                linePagerIndicator.setRoundRadius(20f);//条的圆角半径
                linePagerIndicator.setYOffset(10f);//条的纵向偏移
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
  
                SelectableTitleView selectableTitleView = new SelectableTitleView(context, context);

                int colorNormal = ContextCompat.getColor(context, R.color.colorBlack333);
                selectableTitleView.setNormalColor(colorNormal);//未选中title颜色

                int colorOrange=Color.parseColor("#F48A08");
                selectableTitleView.setSelectedColor(colorOrange);//选中title颜色

                selectableTitleView.setText((CharSequence) OrderTabBinder.this.getTitles().get(i));//初始化设置title文字
                // The one-argument setTextSize takes the value in sp.
                selectableTitleView.setTextSize(14);

                selectableTitleView.setGravity(Gravity.CENTER);
                int dp16 = DensityUtils.dpToPx(16.0f);
                // Only the middle tabs get 16dp of horizontal padding. With four titles, indices 1
                // and 2 are padded, while 0 and 3 keep their default padding.
                if (!(i == 0 || i == OrderTabBinder.this.getTitles().size() - 1)) {
                    selectableTitleView.setPadding(dp16, 0, dp16, 0);
                }
                selectableTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Uses the captured position i, so each title selects its own page.
                        OrderTabBinder.this.getViewPager().setCurrentItem(i);
                    }
                });
                return selectableTitleView;
            }
        });
        this.magicIndicator.setNavigator(commonNavigator);
    }
}
