/*
 * A row with a text label and a checkbox that only a tap on the surrounding layout can turn on. A
 * tap on an unchecked row checks it and passes the row's viewIndex to the listener; a tap on a
 * checked row does nothing. Turning a row off is left to callers through uncheck, so a listener
 * can clear other rows to keep a single choice. The five-argument constructor maps
 * default-argument mask bits onto the three-argument one.
 */
package app.ui.checkable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableItemView extends LinearLayout {
    public final View rootView;
    public int viewIndex;
    public CheckBox checkBox;
    public Function1<? super Integer, Unit> listener;
    public TextView contentView;
    public LinearLayout checkBoxLayout;

    public CheckableItemView(Context context) {
        this(context, null, 0);
    }

    public CheckableItemView(Context context,  AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // With this as the root, inflate attaches the layout to this view and returns this view,
        // so rootView is the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_identity_checkbox, this);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026_identity_checkbox, this)");
        this.rootView = view;
        this.checkBox = (CheckBox)this.rootView.findViewById(ViewIds.checkBox);
        this.contentView = (TextView)this.rootView.findViewById(ViewIds.tvContent);
        this.checkBoxLayout = (LinearLayout)this.rootView.findViewById(ViewIds.llCheckBox);
        // The box is disabled and not clickable, so it can't toggle itself; taps reach the
        // surrounding layout's listener instead.
        this.checkBox.setEnabled(false);
        this.checkBox.setClickable(false);
        this.initClickListener();
    }

    public final void initClickListener() {
        this.checkBoxLayout.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!CheckableItemView.this.checkBox.isChecked()) {
                    // The box is checked before the listener is called, so the listener already
                    // sees it checked, and repeated taps don't fire the listener again.
                    CheckableItemView.this.checkBox.setChecked(true);
                    Function1 callback = CheckableItemView.this.listener;
                    if (callback != null) {
                        callback.invoke(CheckableItemView.this.getViewIndex());
                    }

                }
            }
        });
    }

    public final void uncheck() {
        this.checkBox.setChecked(false);
    }

    public final int getViewIndex() {
        return this.viewIndex;
    }

    public final String getContent() {
        return this.contentView.getText().toString();
    }

    public final void setContent(String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        this.contentView.setText(str);
    }

    public final void setListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    /**
     * The index defaults to 0, so rows reported before this is set all send 0.
     */
    public final void setViewIndex(int viewIndex){
        this.viewIndex = viewIndex;
    }

    public CheckableItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,  DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        // Other bits have no effect.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
