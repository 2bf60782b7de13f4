/*
 * Passes the context and orientation straight to the androidx DividerItemDecoration and adds no
 * behaviour of its own.
 */
package com.qm.mine.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * List divider: the androidx one, drawn with the drawable given through setDrawable.
 */
public class MyDividerItemDecoration extends DividerItemDecoration {
    public MyDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
