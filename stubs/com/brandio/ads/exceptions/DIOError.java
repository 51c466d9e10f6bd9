/*
 * Stand-in for the Display.io SDK (com.brandio.ads), which no registry serves. Only the members the
 * reader calls. No ad ever fills: a request answers onNoAds on the main thread.
 */
package com.brandio.ads.exceptions;

public class DIOError {
    private final String message;

    public DIOError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
