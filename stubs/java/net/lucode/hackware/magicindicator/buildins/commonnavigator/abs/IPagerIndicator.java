// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the Maven registry does not
// serve it. A tab strip bound to a ViewPager; only the members the app uses, in own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/** Drawn over the titles; gets the title positions and the pager's page events. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
