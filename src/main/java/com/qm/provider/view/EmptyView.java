/*
 * A placeholder view made of one text line. The constructor inflates view_empty into this layout
 * and keeps its tvContent TextView, which setContent then fills.
 */
package com.qm.provider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyView extends LinearLayout {

    public final View root;

    public TextView contentView;

    public EmptyView(Context context) {
        this(context, null, 0);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.root = LayoutInflater.from(context).inflate(R.layout.view_empty, this);
        View view = this.root.findViewById(ViewIds.tvContent);
        Intrinsics.checkExpressionValueIsNotNull(view, "view.findViewById(R.id.tvContent)");
        this.contentView = (TextView) view;
    }

    /**
     * Rejects null; an empty string is shown as empty text.
     */
    public final void setContent(String string) {
        Intrinsics.checkParameterIsNotNull(string, "string");
        this.contentView.setText(string);
    }


}
