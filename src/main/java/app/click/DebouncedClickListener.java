/*
 * Leaves the action to subclasses through onDebouncedClick.
 */
package app.click;

import android.view.View;

/**
 * Ignores clicks that come within one second of the last handled click.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Dropped clicks do not move lastClickTime, so clicks at 0, 600 and 1000 ms handle only
        // the first and third; because lastClickTime starts at 0, the first click always passes.
        if (currentTimeMillis - lastClickTime >= 1000) {
            lastClickTime = currentTimeMillis;
            onDebouncedClick(v);
        }
    }
}
