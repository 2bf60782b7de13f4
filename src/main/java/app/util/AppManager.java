/*
 * Keeps one process-wide stack of open activities so they can be finished singly or all together.
 * Companion.getInstance returns a single AppManager, built on first use through instance$delegate
 * and AppManagerInitializer. Callers push activities as they open and use remove or finishAll to
 * close them.
 */
package app.util;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Stack;

public final class AppManager {

    public static final Companion Companion = new Companion();

    /**
     * The oldest pushed activity sits at the bottom and the newest is on top.
     */
    public final Stack<Activity> activities = new Stack<>();

    public final void finishAll() {
        // Iterating a Stack runs from bottom to top, so the oldest activity is finished first.
        for (Activity activity : activities) {
            activity.finish();

        }
        // The stack is cleared only after the loop, because removing entries while the for-each
        // runs would throw ConcurrentModificationException.
        activities.clear();
    }

    public final void push(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        activities.add(activity);
    }

    public final void remove(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The activity is finished even if it was never pushed; in that case the remove below just
        // returns false.
        activity.finish();
        activities.remove(activity);
    }

    public static final class Companion {
        public static final kotlin.reflect.KProperty[] $$delegatedProperties;

        static {
            kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
            PropertyReference1Impl instanceProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/qm/base/utils/AppManager;");
            Reflection.property1(instanceProperty);
            properties[0] = instanceProperty;
            $$delegatedProperties = properties;
        }

        /**
         * Every call returns the same instance, which is created on the first call.
         */
        public final AppManager getInstance() {
            kotlin.Lazy delegate = AppManager.accessInstanceDelegate();
            return (AppManager) delegate.getValue();
        }
    }

    public static final kotlin.Lazy instance$delegate = kotlin.LazyKt.lazy(AppManagerInitializer.INSTANCE);

    public static final kotlin.Lazy accessInstanceDelegate() {
        return instance$delegate;
    }
}
