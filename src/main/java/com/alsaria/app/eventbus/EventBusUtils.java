/*
 * Static shortcuts to the process-wide default EventBus, so every caller shares one bus.
 */
package com.alsaria.app.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The default EventBus; registering twice or unregistering a stranger is a no-op.
 */
public class EventBusUtils {
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * A sticky event stays stored for its type and is delivered to sticky subscribers that
     * register later, until removeStickyEvent clears that type.
     */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void removeStickyEvent(Class<?> eventType) {
        EventBus.getDefault().removeStickyEvent(eventType);
    }
}
