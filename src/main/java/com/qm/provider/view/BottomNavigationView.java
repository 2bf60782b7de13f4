/*
 * A four-tab bottom bar that inflates its layout into itself and finds four
 * BottomNavigationViewItem children. It wires each tab's click to check only that tab and to
 * record the tab's index, from 0 to 3. setCurrentPosition stores the index and passes it to the
 * optional listener set through setListener. The home tab starts checked, but currentPosition
 * starts at -1 and the listener is not called until a tab is tapped.
 */
package com.qm.provider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationView extends LinearLayout {


    /**
     * inflate with this view as parent attaches the layout and returns this view, so root is the
     * bar itself and the lookups below search its children.
     */
    public final View root;

    public BottomNavigationViewItem homeItem;

    public BottomNavigationViewItem kindItem;

    public BottomNavigationViewItem orderItem;

    public BottomNavigationViewItem mineItem;

    /**
     * Holds -1 until the first tap, even though the home tab is already shown as checked.
     */
    public int currentPosition;

    public Function1<? super Integer, Unit> listener;

    public BottomNavigationView(Context context) {
        this(context, null, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.root = LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation, this);
        this.currentPosition = -1;

        View homeView = this.root.findViewById(ViewIds.home);
        Intrinsics.checkExpressionValueIsNotNull(homeView, "view.findViewById(R.id.home)");
        // The cast throws ClassCastException if the layout puts anything other than a
        // BottomNavigationViewItem under this id.
        this.homeItem = (BottomNavigationViewItem) homeView;
        View kindView = this.root.findViewById(ViewIds.kind);
        Intrinsics.checkExpressionValueIsNotNull(kindView, "view.findViewById(R.id.kind)");
        this.kindItem = (BottomNavigationViewItem) kindView;
        View orderView = this.root.findViewById(ViewIds.order);
        Intrinsics.checkExpressionValueIsNotNull(orderView, "view.findViewById(R.id.order)");
        this.orderItem = (BottomNavigationViewItem) orderView;
        View mineView = this.root.findViewById(ViewIds.mine);
        Intrinsics.checkExpressionValueIsNotNull(mineView, "view.findViewById(R.id.mine)");
        this.mineItem = (BottomNavigationViewItem) mineView;

        // Every tab calls selectItem before setCurrentPosition, so the listener runs after the
        // checked state on screen has already changed.
        this.homeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                selectItem(BottomNavigationView.this.homeItem);
                setCurrentPosition(0);
            }
        });
        this.kindItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                selectItem(BottomNavigationView.this.kindItem);

                setCurrentPosition(1);
            }
        });
        this.orderItem.setOnClickListener(new View.OnClickListener()  {
            @Override
            public final void onClick(View v) {
                selectItem(BottomNavigationView.this.orderItem);

                setCurrentPosition(2);
            }
        });
        this.mineItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                selectItem(BottomNavigationView.this.mineItem);

                setCurrentPosition(3);
            }
        });

        // Only the look changes here: currentPosition stays -1 and no listener is told.
        this.homeItem.setChecked(true);
    }

    /**
     * There is no check that the index actually changed, so tapping the tab that is already
     * selected calls the listener again with the same index.
     */
    public final void setCurrentPosition(int position) {
        this.currentPosition = position;
        if (listener != null) {
            listener.invoke(position);
        }
    }

    /**
     * Unchecks all four tabs and then checks the given one, so at most one of the four is shown as
     * selected afterwards.
     */
    public final void selectItem(BottomNavigationViewItem selectedItem) {
        this.homeItem.setChecked(false);
        this.kindItem.setChecked(false);
        this.orderItem.setChecked(false);
        this.mineItem.setChecked(false);

        selectedItem.setChecked(true);
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    /**
     * Rejects null. A single listener is kept, and each call replaces the previous one.
     */
    public final void setListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }
}
