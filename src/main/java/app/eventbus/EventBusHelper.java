/*
 * Gives one shared INSTANCE through which code posts events to the default greenrobot EventBus,
 * and registers or unregisters subscribers on it. Each method first has Kotlin's Intrinsics checks
 * throw on a null argument. It then fetches the default bus afresh, so the class holds no bus
 * reference of its own.
 */
package app.eventbus;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus
 */
public final class EventBusHelper {
    public static final EventBusHelper INSTANCE = new EventBusHelper();

    /**
     * 获取eventBus
     */
    public final EventBus getEventBus() {
        EventBus eventBus = EventBus.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(eventBus, "EventBus.getDefault()");
        return eventBus;
    }

    /**
     * 发送事件
     */
    public final void post(Object o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        getEventBus().post(o);
    }

    /**
     * 注册 如果没有注册的话
     */
    public final void registerIfAbsent(Object o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        // Checking first turns a repeated call for the same object into a no-op instead of a
        // second register.
        if (getEventBus().isRegistered(o)) {
            return;
        } else
            getEventBus().register(o);
    }

    /**
     * 取消注册
     */
    public final void unregisterIfRegistered(Object o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        if (!getEventBus().isRegistered(o)) {
            return;
        } else
            getEventBus().unregister(o);
    }

}
