package app.ui.tabs;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Regular typeface after a, bold after b. Each is set after the super call, so it is applied last.
 */
public final class SelectedBoldTitleView extends k.a.a.a.g.c.e.a {
    public SelectedBoldTitleView(Context context, Context context1) {
        super(context1);
    }

    @Override
    public void a(int index, int totalCount) {
        super.a(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void b(int index, int totalCount) {
        super.b(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
