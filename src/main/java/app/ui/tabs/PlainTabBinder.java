/*
 * Wires a ViewPager to a MagicIndicator as a row of small text tabs with no underline, where bold
 * type is the only mark of the selected title. The constructor installs a navigator that reads
 * titles and the pager from the stored fields. attachAdapter then sets the pages and binds the
 * indicator to page changes.
 */
package app.ui.tabs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qm.kind.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public final class PlainTabBinder {
    public final List<String> listTitleStr;
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;

    public PlainTabBinder(List<String> listTitleStr, ViewPager viewPager, MagicIndicator magicIndicator) {
        this.listTitleStr = listTitleStr;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;

        CommonNavigator mCommonNavigator = new CommonNavigator(viewPager.getContext());
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count equals the title count; taps map title positions straight to pager
                // pages, so both must list items in the same order.
                return getListTitleStr().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // no indicator line under the titles
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // SelectedBoldTitleView's constructor hands only its second Context to the super
                // class, so the same context is given twice.
                SelectedBoldTitleView mColorTitleView = new SelectedBoldTitleView(context, context);
                mColorTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBlack333));
                // Normal and selected colours are identical, so the colour transition cannot be
                // seen.
                mColorTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBlack333));
                mColorTitleView.setText(getListTitleStr().get(index));
                mColorTitleView.setTextSize(12f);
                mColorTitleView.setGravity(Gravity.CENTER);
                mColorTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getViewPager().setCurrentItem(index);
                    }
                });
                mColorTitleView.requestLayout();
                return mColorTitleView;
            }
        });
        magicIndicator.setNavigator(mCommonNavigator);
    }

    public List<String> getListTitleStr() {
        return listTitleStr;
    }

    public void attachAdapter(FragmentPagerAdapter viewPagerAdapter) {
        // bind forwards page changes to the navigator, which calls onSelected and onDeselected on
        // the title views and so switches the bold typeface.
        viewPager.setAdapter(viewPagerAdapter);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

}
