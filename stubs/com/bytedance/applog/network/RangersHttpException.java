package com.bytedance.applog.network;

/**
 * Stand-in for ByteDance applog's RangersHttpException, which no registry serves; own code written
 * from the app's callers. An HTTP answer other than 200, with its status code.
 */
public class RangersHttpException extends Exception {
    private final int responseCode;

    public RangersHttpException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
