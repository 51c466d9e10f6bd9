package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' public API, which no registry serves (play-services-ads-api); own
 * code written from the app's callers, with only the members they use. An ad service: nothing here
 * loads or shows an ad;
 * an error with its code, message and domain.
 */
public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
