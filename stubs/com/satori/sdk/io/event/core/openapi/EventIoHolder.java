package com.satori.sdk.io.event.core.openapi;

import java.util.Map;

/**
 * Stand-in for the Satori event SDK's EventIoHolder (com.satori.sdk), which no registry serves;
 * own code written from the app's callers. The event reporter: createHolder makes the one holder
 * (getHolder is null before that) and fire starts it; tracked events are dropped, nothing is sent
 * anywhere.
 */
public final class EventIoHolder {
    private static EventIoHolder holder;

    private EventIoHolder() {
    }

    public static synchronized EventIoHolder createHolder(EventIoConfigFactory.EventIoConfig config) {
        if (holder == null) {
            holder = new EventIoHolder();
        }
        return holder;
    }

    public static synchronized EventIoHolder getHolder() {
        return holder;
    }

    public EventIoHolder fire() {
        return this;
    }

    public void trackEvent(String eventName, Map<String, Object> properties) {
    }
}
