/*
 * Settings row with a logo, a title and gray text on the right. The constructor fills them from
 * the title, rightGrayText and logo XML attributes, and setRightContent lets callers change the
 * right text afterwards. The constructors all pass through to the three-argument one.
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

import androidx.annotation.NonNull;

import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

/**
 * 设置页面cell
 */
public final class SetCellView extends LinearLayout {
    public final View rootView;
    public TextView titleText;
    public ImageView logoImage;
    //右侧文字
    public TextView rightText;

    public SetCellView(Context context) {
        this(context, null, 0);
    }

    public SetCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_set_cell, this);
        logoImage = rootView.findViewById(ViewIds.imgLogo);
        titleText = rootView.findViewById(ViewIds.tvTitle);
        rightText = rootView.findViewById(ViewIds.tvRight);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SetCellView);
        String title = array.getString(R.styleable.SetCellView_title);
        String rightContent = array.getString(R.styleable.SetCellView_rightGrayText);
        Drawable logo = array.getDrawable(R.styleable.SetCellView_logo);
        // Recycle after the three reads; the string and drawable already taken out stay usable.
        array.recycle();
        titleText.setText(title);
        // A missing attribute gives null, which is turned into an empty string because
        // setRightContent declares its argument @NonNull.
        setRightContent(rightContent==null?"":rightContent);
        // A missing logo attribute gives null, which leaves the logo image empty.
        logoImage.setImageDrawable(logo);
    }

    /**
     * 设置右侧文字矿的内容
     */
    public final void setRightContent(@NonNull String content) {
        rightText.setText(content);
    }
}
