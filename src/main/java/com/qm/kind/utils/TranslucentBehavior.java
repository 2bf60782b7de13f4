/*
 * CoordinatorLayout behavior for a Toolbar: every TextView sibling counts as a dependency, and
 * each move of one recomputes the toolbar's background alpha from the dependency's y position over
 * scrollRange, keeping the RGB fixed at 63, 81, 181.
 */
package com.qm.kind.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Fades the toolbar's background in as the TextView it depends on moves down, reaching full
 * opacity after the scroll range.
 */
public class TranslucentBehavior extends CoordinatorLayout.Behavior<Toolbar> {
    /**
     * 0 means not measured yet; once set from the toolbar's bottom it is never recomputed, so a
     * later toolbar resize keeps the first range.
     */
    public int scrollRange=0;

    public TranslucentBehavior() {
    }

    public TranslucentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, Toolbar child, View dependency) {
        return dependency instanceof TextView;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, Toolbar child, View dependency) {
        // The range is fixed on the first change as twice the toolbar's bottom. For example, a
        // bottom of 120 gives a range of 240, so a dependency at y=120 gives alpha
        // (int)(0.5*255)=127.
        if(scrollRange==0) {
            scrollRange = child.getBottom()*2;
        }
        float progress = dependency.getY()/scrollRange;
        // Capped at 1 so the alpha never goes past 255.
        progress = progress >= 1 ? 1 : progress;
        child.setBackgroundColor(Color.argb((int)(progress * 255), 63, 81, 181));
        // Returning true tells CoordinatorLayout that the toolbar changed.
        return true;
    }

}
