package com.bytedance.applog.event;

/**
 * Stand-in for ByteDance applog's EventType, which no registry serves; own code written from the
 * app's callers. Event kinds as bit flags (1 custom, 2 named, 4 page, 8 click); an event handler's
 * accept type is a set of them.
 */
public final class EventType {
    public static final int EVENT_CUSTOM = 1;
    public static final int EVENT_NAMED = 2;
    public static final int EVENT_PAGE = 4;
    public static final int EVENT_CLICK = 8;

    private EventType() {
    }

    /** Whether the set of kinds includes the kind. */
    public static boolean hasEventType(int eventTypes, int eventType) {
        return (eventTypes & eventType) != 0;
    }
}
