package com.teltavik.romance.free.common.utils.analytics;

import java.util.Map;

import app.analytics.Analytics;

/**
 * Event logging of the audiobook screens. Every event goes to the app's analytics
 * (app.analytics.Analytics: AppLog, Firebase and Facebook).
 */
public final class EventTracker {
    public static EventTracker instance;

    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void logEvent(String eventName) {
        Analytics.getInstance().logEvent(eventName);
    }

    public void logEventWithParams(String eventName, Map<String, String> params) {
        Analytics.getInstance().logEventWithParams(eventName, params);
    }

    /** A named event with its parameters (book, source); logged like logEventWithParams. */
    public void reportEvent(String eventName, Map<String, String> params) {
        Analytics.getInstance().logEventWithParams(eventName, params);
    }
}
