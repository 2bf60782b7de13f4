/*
 * Labeled input row: inflates a title and a content field, then applies the title, hint, initial
 * text and optional numeric input from XML attributes. After construction, setContent and
 * getContent write and read the field. The constructors all pass through to the three-argument
 * one.
 */
package com.qm.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

/**
 * 带标题的输入框
 */
public final class ExpCellView extends LinearLayout {

    public final View rootView;
    /**
     * Held as TextView, so only TextView methods are used on it; setInputType and setHint both
     * belong to TextView.
     */
    public TextView contentEdit;
    public TextView titleText;

    public ExpCellView(Context context) {
        this(context, null, 0);
    }

    public ExpCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_exp_cell, this);
        contentEdit = rootView.findViewById(ViewIds.edContent);
        titleText = rootView.findViewById(ViewIds.tvTitle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpCellView);
        String title = array.getString(R.styleable.ExpCellView_title);
        String edContent = array.getString(R.styleable.ExpCellView_edContent);
        String hintText = array.getString(R.styleable.ExpCellView_hintText);
        // Defaults to false, which leaves the input type the layout declares.
        boolean isNumber = array.getBoolean(R.styleable.ExpCellView_isNumber, false);
        array.recycle();
        if(isNumber){
            // This replaces the whole input type, so any variation or flags set in the layout are
            // dropped.
            contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        titleText.setText(title);
        contentEdit.setHint(hintText);
        // The hint shows only while this initial text is empty or null.
        contentEdit.setText(edContent);
    }

    /**
     * 设置编辑框中的内容
     */
    public final void setContent(@NonNull String content) {
        contentEdit.setText(content);
    }

    /**
     * 返回编辑框中的内容
     */
    public final String getContent() {
        // Converts the current editable text to a String copy, so later edits in the field do not
        // change the returned value.
        return contentEdit.getText().toString();
    }
}
