package com.bytedance.applog.event;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance applog's IEventHandler, which no registry serves; own code written from
 * the app's callers. Sees the events of the kinds in acceptType (EventType flags) and may deny
 * them.
 */
public interface IEventHandler {
    int acceptType();

    EventPolicy onReceive(int eventType, String eventName, JSONObject params, EventBasicData data);
}
