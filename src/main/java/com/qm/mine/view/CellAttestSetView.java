/*
 * Row in the verification settings: inflates a cell layout and fills its text and left icon from
 * the `title` and `leftSrc` XML attributes. The constructors all pass through to the
 * three-argument one.
 */
package com.qm.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

/**
 * 认证设置的视图
 */
public final class CellAttestSetView extends LinearLayout {

    public final View rootView;

    public TextView contentText;
    public ImageView imageView;

    public CellAttestSetView(Context context) {
        this(context, null, 0);
    }

    public CellAttestSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellAttestSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_attest_set_cell, this);
        imageView = rootView.findViewById(ViewIds.imageView);
        contentText = rootView.findViewById(ViewIds.tvContent);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CellAttestSetView);
        // Both lookups return null when the attribute is absent, so the text ends up empty and the
        // image shows nothing.
        String text = array.getString(R.styleable.CellAttestSetView_title);
        Drawable leftSrc = array.getDrawable(R.styleable.CellAttestSetView_leftSrc);
        // Recycle after reading; the string and drawable already taken out remain usable.
        array.recycle();
        contentText.setText(text);
        imageView.setImageDrawable(leftSrc);
    }
}
