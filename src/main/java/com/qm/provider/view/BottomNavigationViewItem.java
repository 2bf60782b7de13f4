/*
 * A single bottom-bar tab made of an icon and a label. It reads its icon, label, initial checked
 * flag and checked color from XML attributes. setChecked changes the look by tinting the icon and
 * coloring the label with the checked or unchecked color. The checked state is not stored, so
 * whoever calls setChecked has to track it.
 */
package com.qm.provider.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationViewItem extends LinearLayout {


    public final View root;
    public ImageView icon;
    public TextView label;
    /**
     * The untinted drawable taken from XML, which each setIcon call wraps and tints again.
     */
    public Drawable iconDrawable;

    /**
     * Comes from the checkedColor attribute, falling back to a color resource when that attribute
     * is absent.
     */
    public int checkedColor;
    /**
     * There is no attribute for this one: it always comes from a fixed gray color resource.
     */
    public int uncheckedColor;

    public BottomNavigationViewItem(Context context) {
        this(context, null, 0);
    }

    public BottomNavigationViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.root = LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation_item, this);

        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);

        View iconView = this.root.findViewById(ViewIds.icon);
        Intrinsics.checkExpressionValueIsNotNull(iconView, "view.findViewById(R.id.icon)");
        this.icon = (ImageView) iconView;
        View labelView = this.root.findViewById(ViewIds.label);
        Intrinsics.checkExpressionValueIsNotNull(labelView, "view.findViewById(R.id.label)");
        this.label = (TextView) labelView;

        // Attributes are read from the XML that inflated this tab, and the TypedArray is recycled
        // once all four values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationViewItem);

        Drawable icon = typedArray.getDrawable(R.styleable.BottomNavigationViewItem_icon);
        String label = typedArray.getString(R.styleable.BottomNavigationViewItem_label);
        boolean checked = typedArray.getBoolean(R.styleable.BottomNavigationViewItem_checked, false);
        int checkedColor = typedArray.getColor(R.styleable.BottomNavigationViewItem_checkedColor, ContextCompat.getColor(context, R.color.colorYellowFF9C1B));
        typedArray.recycle();

        // An item declared without the icon attribute throws a NullPointerException during
        // construction, so every item needs one.
        if (icon != null) {
            this.iconDrawable = icon;
            this.checkedColor = checkedColor;

            this.uncheckedColor = ContextCompat.getColor(context, R.color.colorGray999);

            this.label.setText(label);
            this.setChecked(checked);
        } else {
            Intrinsics.throwNpe();
        }
    }

    /**
     * Both branches wrap the same source drawable and differ only in the tint color picked for the
     * state.
     */
    private final void setIcon(boolean checked) {
        Drawable wrapped;
        int tintColor;
        if (checked) {
            wrapped = DrawableCompat.wrap(this.iconDrawable);
            tintColor = this.checkedColor;
        } else {
            wrapped = DrawableCompat.wrap(this.iconDrawable);
            tintColor = this.uncheckedColor;
        }

        DrawableCompat.setTint(wrapped, tintColor);
        this.icon.setImageDrawable(wrapped);
    }

    /**
     * The icon tint and the label color always use the same color for a given state.
     */
    public final void setChecked(boolean checked) {
        this.setIcon(checked);
        this.label.setTextColor(checked ? this.checkedColor : this.uncheckedColor);
    }
}
