// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the Maven registry does not
// serve it. A tab strip bound to a ViewPager; only the members the app uses, in own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies the tab count, one title view per tab and an optional indicator (null for none). */
public abstract class CommonNavigatorAdapter {
    /**
     * Has no data-set observer methods, unlike MagicIndicator's adapter.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
