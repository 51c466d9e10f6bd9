package com.bytedance.applog.log;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance applog's LogUtils, which no registry serves; own code written from the
 * app's callers. The tracker's debug event bus; with no one listening it stays disabled and the
 * events sent to it are dropped.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static boolean isDisabled() {
        return true;
    }

    public static void sendJsonFetcher(String name, JsonFetcher fetcher) {
    }

    public static void sendObject(String name, Object object) {
    }

    /** Makes the JSON of a debug event only when someone listens. */
    public interface JsonFetcher {
        JSONObject fetch();
    }
}
