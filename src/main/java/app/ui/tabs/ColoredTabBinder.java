/*
 * Wires a ViewPager to a MagicIndicator as a row of fixed-width text tabs, whose titles fade
 * between grey and yellow, with a rounded yellow line under the selected one. The constructor
 * builds and installs the navigator from the title list. attachAdapter must then be called to give
 * the pager its pages and bind the indicator to page changes. Titles, count and click targets are
 * read from the stored fields whenever the navigator asks, so the list and pager passed in are
 * shared references.
 */
package app.ui.tabs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qm.kind.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class ColoredTabBinder {
    public final ArrayList<String> listTitleStr;
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;
    /**
     * Width given to each title view's setWidth, which Android treats as pixels.
     */
    public final int itemWidth;

    public ColoredTabBinder(ArrayList<String> listTitleStr, ViewPager viewPager, MagicIndicator magicIndicator, int itemWidth) {
        this.listTitleStr = listTitleStr;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        this.itemWidth = itemWidth;

        CommonNavigator mCommonNavigator = new CommonNavigator(viewPager.getContext());
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The number of tabs is the title count, so an empty list shows no tabs.
                return getListTitleStr().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator mColorLine = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the 100 given to setLineWidth instead of
                // following the title's width.
                mColorLine.setMode(LinePagerIndicator.MODE_EXACTLY);
                // This colour is resolved from com.qm.mine.R, while the title colours below come
                // from com.qm.kind.R.
                mColorLine.setColors(ContextCompat.getColor(context, com.qm.mine.R.color.colorYellowFF9C1B));
                mColorLine.setLineWidth(100f);
                mColorLine.setRoundRadius(20f);
                mColorLine.setYOffset(16f);
                return mColorLine;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView mColorTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                mColorTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorGray666));
                mColorTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorYellowFF9C1B));
                mColorTitleView.setText(getListTitleStr().get(index));
                mColorTitleView.setTextSize(16f);
                mColorTitleView.setGravity(Gravity.CENTER);
                mColorTitleView.setWidth(getItemWidth());
                mColorTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap moves the pager to that tab's position, so titles must be in the
                        // same order as the adapter's pages.
                        getViewPager().setCurrentItem(index);
                    }
                });
                mColorTitleView.requestLayout();
                return mColorTitleView;
            }
        });
        magicIndicator.setNavigator(mCommonNavigator);
    }

    public ArrayList<String> getListTitleStr() {
        return listTitleStr;
    }

    /**
     * Call once after construction; bind forwards the pager's scroll and selection events to the
     * indicator, so the colour fade and the line follow swipes as well as taps.
     */
    public void attachAdapter(FragmentPagerAdapter viewPagerAdapter) {
        viewPager.setAdapter(viewPagerAdapter);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

}
