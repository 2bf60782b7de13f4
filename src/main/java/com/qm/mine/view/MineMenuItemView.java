/*
 * Menu row with a logo, a title and a red-dot indicator, configured from the logo, title,
 * isShowPoint and textSize XML attributes. The constructors all pass through to the three-argument
 * one, which reads every attribute before recycling and then applies them to the child views.
 */
package com.qm.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

/**
 * 我的菜单项
 */
public final class MineMenuItemView extends LinearLayout {
    public final View rootView;
    public TextView titleText;
    public ImageView imgLogo;
    public ImageView pointImage;//红点
    public MineMenuItemView(Context context) {
        this(context, null, 0);
    }

    public MineMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_mine_menu_item, this);
        imgLogo = rootView.findViewById(ViewIds.imgLogo);
        pointImage = rootView.findViewById(ViewIds.imgPoint);
        titleText = rootView.findViewById(ViewIds.tvTitle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineMenuItemView);
        Drawable logo = array.getDrawable(R.styleable.MineMenuItemView_logo);
        String title = array.getString(R.styleable.MineMenuItemView_title);
        // Defaults to false, so the dot stays hidden unless the attribute turns it on.
        boolean isShowPoint = array.getBoolean(R.styleable.MineMenuItemView_isShowPoint,false);
        // getDimension already gives pixels, so the default 14sp is turned into pixels too.
        float textSize = array.getDimension(R.styleable.MineMenuItemView_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // Recycle after the last read; the values already extracted stay valid.
        array.recycle();
        // Both branches set visibility explicitly, so the layout's own default does not matter;
        // GONE also frees the dot's space.
        if(isShowPoint){
            pointImage.setVisibility(VISIBLE);
        }else{
            pointImage.setVisibility(GONE);
        }
        imgLogo.setImageDrawable(logo);
        titleText.setText(title);
        // PX is required because textSize is already in pixels; with scaledDensity 2, 14sp becomes
        // 28px, and passing 28 in the default sp unit would show 56px.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

    }
}
