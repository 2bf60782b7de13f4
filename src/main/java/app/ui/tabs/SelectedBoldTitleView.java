package app.ui.tabs;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Regular typeface after onDeselected, bold after onSelected. Each is set after the super call, so it is applied last.
 */
public final class SelectedBoldTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView {
    public SelectedBoldTitleView(Context context, Context context1) {
        super(context1);
    }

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
}
