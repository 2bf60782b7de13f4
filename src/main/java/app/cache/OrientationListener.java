/*
 * Keeps the last angle from the system's orientation events and calls an optional Callback each
 * time one arrives. The Callback gets no argument, so it must read the stored value back through
 * getOrientation.
 */
package app.cache;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationListener extends OrientationEventListener {

    public int orientation;
    public Callback listener;

    public OrientationListener(Context context) {
        super(context);
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The angle is stored before the callback runs, so the callback sees the new value.
        this.orientation = orientation;
        Callback callback = listener;
        if (callback != null) {
            callback.onChanged();
        }
    }

    public interface Callback {
        void onChanged();
    }
}
