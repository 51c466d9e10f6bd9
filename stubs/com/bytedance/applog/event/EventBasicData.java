package com.bytedance.applog.event;

/**
 * Stand-in for ByteDance applog's EventBasicData, which no registry serves; own code written from
 * the app's callers. The basic data of the event handed to an event handler.
 */
public class EventBasicData {
    private final Object event;

    public EventBasicData(Object event) {
        this.event = event;
    }
}
