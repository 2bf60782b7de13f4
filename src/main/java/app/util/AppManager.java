package app.util;

import android.app.Activity;

import i.y.d.j_2;
import i.y.d.o_2;
import i.y.d.s;

import java.util.Stack;

/**
 * Holds open activities in push order, so the last pushed is the top of the stack.
 */
public final class AppManager {

    public static final Companion Companion = new Companion();

    public final Stack<Activity> activities = new Stack<>();

    /**
     * Finishes every tracked activity first, then empties the stack in one step.
     */
    public final void finishAll() {
        for (Activity activity : activities) {
            activity.finish();

        }
        activities.clear();
    }

    public final void push(Activity activity) {
        j_2.b(activity, "activity");
        activities.add(activity);
    }

    /**
     * Finishes the activity before dropping it, so it is closed even if it was never pushed.
     */
    public final void remove(Activity activity) {
        j_2.b(activity, "activity");
        activity.finish();
        activities.remove(activity);
    }

    public static final class Companion {
        public static final i.a0.h_2[] $$delegatedProperties;

        static {
            i.a0.h_2[] properties = new i.a0.h_2[1];
            o_2 instanceProperty = new o_2(s.a(Companion.class), "instance", "getInstance()Lcom/qm/base/utils/AppManager;");
            s.a(instanceProperty);
            properties[0] = instanceProperty;
            $$delegatedProperties = properties;
        }

        /**
         * Returns the one shared manager held by instance$delegate, built by
         * AppManagerInitializer.
         */
        public final AppManager getInstance() {
            i.c_2 delegate = AppManager.getInstance();
            i.a0.h_2 property = $$delegatedProperties[0];
            return (AppManager) delegate.getValue();
        }
    }

    public static final i.c_2 instance$delegate = i.e_2.a(AppManagerInitializer.INSTANCE);

    /**
     * Returns the holder, not the manager; use Companion.getInstance() to get the AppManager.
     */
    public static final i.c_2 getInstance() {
        return instance$delegate;
    }
}
