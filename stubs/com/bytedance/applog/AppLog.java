package com.bytedance.applog;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance applog's AppLog, which no registry serves; own code written from the
 * app's callers. Analytics sink that records nothing: header fields, the user id and events are
 * accepted and dropped, and nothing is sent anywhere.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void setHeaderInfo(Map<String, Object> headerInfo) {
    }

    public static void setUserUniqueID(String id) {
    }

    public static void onEventV3(String event, JSONObject params) {
    }
}
