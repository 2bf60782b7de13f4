// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the Maven registry does not
// serve it. A tab strip bound to a ViewPager; only the members the app uses, in own code.
package net.lucode.hackware.magicindicator.abs;

/** What MagicIndicator drives: attached once, then fed the pager's page events. */
public interface IPagerNavigator {
    /**
     * Lacks MagicIndicator's onDetachFromMagicIndicator and notifyDataSetChanged.
     */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
