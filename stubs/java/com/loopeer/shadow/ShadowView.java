// Stand-in for loopeer ShadowView (com.loopeer.shadow): the Maven registry does not serve it.
// The app uses it as a card container that it shows and hides: a plain FrameLayout (the layout's
// own background draws the card).
package com.loopeer.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowView extends FrameLayout {
    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
