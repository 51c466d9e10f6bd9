package com.bytedance.applog.event;

/**
 * Stand-in for ByteDance applog's EventPolicy, which no registry serves; own code written from the
 * app's callers. An event handler's verdict on an event.
 */
public enum EventPolicy {
    ACCEPT,
    DENY
}
