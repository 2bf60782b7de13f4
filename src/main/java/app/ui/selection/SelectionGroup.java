/*
 * Views are collected with addView and get click handling only once bindClickListeners runs, so
 * views added afterwards stay unbound until it is called again. Each click runs select.
 */
package app.ui.selection;

import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice among a few checkable views: a click checks the clicked view, unchecks the others
 * and tells the listener which one was chosen.
 */
public final class SelectionGroup {
    private final List<View> views = new ArrayList<>();
    private SelectionListener listener;

    public interface SelectionListener {
        void onViewSelected(View view);
    }

    public void addView(View view) {
        views.add(view);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void bindClickListeners() {
        for (View view : views) {
            view.setOnClickListener(this::select);
        }
    }

    /**
     * Views that are not Checkable are skipped when checking and unchecking but are still reported
     * when clicked. Clicking a view that is already checked keeps it checked and notifies the
     * listener again.
     */
    private void select(View clicked) {
        for (View view : views) {
            if (view instanceof Checkable) {
                ((Checkable) view).setChecked(view == clicked);
            }
        }
        if (listener != null) {
            listener.onViewSelected(clicked);
        }
    }
}
