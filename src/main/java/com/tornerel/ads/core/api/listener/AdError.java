package com.tornerel.ads.core.api.listener;

/**
 * Why a tornerel ad or line item failed: one of the SDK's codes with its short message, the
 * failing network's own code and message (added to with appendError), and an inner message the
 * mediation layer sets.
 */
public class AdError {
    public static final int CODE_INTERNAL_ERROR = 0;
    public static final int CODE_INVALID_REQUEST = 1;
    public static final int CODE_NETWORK_ERROR = 2;
    public static final int CODE_TIMEOUT = 4;

    private final int code;
    private final String shortMessage;
    private int lineItemCode;
    private String lineItemMessage = "";
    private String innerMessage = "";

    public AdError(int code, String shortMessage) {
        this.code = code;
        this.shortMessage = shortMessage;
        this.lineItemCode = code;
    }

    public static AdError INTERNAL_ERROR() {
        return new AdError(CODE_INTERNAL_ERROR, "Internal Error");
    }

    public static AdError INVALID_REQUEST() {
        return new AdError(CODE_INVALID_REQUEST, "Invalid Request");
    }

    public static AdError NETWORK_ERROR() {
        return new AdError(CODE_NETWORK_ERROR, "Network Error");
    }

    public static AdError TIMEOUT() {
        return new AdError(CODE_TIMEOUT, "Timeout");
    }

    /** Adds text to the line item message, one part per line. */
    public AdError appendError(String message) {
        this.lineItemMessage = this.lineItemMessage.isEmpty() ? message : this.lineItemMessage + "\n" + message;
        return this;
    }

    public AdError innerMessage(String message) {
        this.innerMessage = message;
        return this;
    }

    public int getCode() {
        return this.code;
    }

    public String getShortMessage() {
        return this.shortMessage;
    }

    public int getLineItemCode() {
        return this.lineItemCode;
    }

    public String getLineItemMessage() {
        return this.lineItemMessage;
    }

    public String getInnerMessage() {
        return this.innerMessage;
    }

    @Override
    public String toString() {
        return "AdError{code=" + this.code + ", " + this.shortMessage
                + (this.lineItemMessage.isEmpty() ? "" : ", " + this.lineItemMessage)
                + (this.innerMessage.isEmpty() ? "" : ", " + this.innerMessage) + "}";
    }
}
