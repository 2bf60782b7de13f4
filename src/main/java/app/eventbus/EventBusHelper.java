package app.eventbus;

import i.y.d.Intrinsics;

import n.a.a.EventBus;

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
        Intrinsics.a(eventBus, "EventBus.getDefault()");
        return eventBus;
    }

    /**
     * 注册
     */
    public final void register(Object o) {
        Intrinsics.b(o, "o");
        getEventBus().b(o);
    }

    /**
     * 注册 如果没有注册的话
     */
    public final void registerIfAbsent(Object o) {
        Intrinsics.b(o, "o");
        // c is called only when a(o) is false; register calls b with no such check.
        if (getEventBus().a(o)) {
            return;
        } else
            getEventBus().c(o);
    }

    /**
     * 取消注册
     */
    public final void unregisterIfRegistered(Object o) {
        Intrinsics.b(o, "o");
        // d is called only when a(o) is true, the opposite guard to registerIfAbsent.
        if (!getEventBus().a(o)) {
            return;
        } else
            getEventBus().d(o);
    }

}
