/*
 * Fades ViewPager pages by distance from centre, opaque at position 0 and transparent at ±1 or
 * beyond, and cancels the horizontal slide while shifting pages vertically instead.
 */
package com.qm.kind.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 实现ViewPager划过的每个动画效果
 */
public class MyDefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View child, float position) {
        if (0 <= position && position <= 1) {
            child.setAlpha(1 - position);
        } else if (-1 < position && position < 0) {
            child.setAlpha(1 + position);
        } else {
            child.setAlpha(0);
        }
        child.setTranslationX(-position * child.getWidth());
        child.setTranslationY(position * child.getHeight());
    }
}
