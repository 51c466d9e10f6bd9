package com.tornerel.ads.core.api.listener;

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;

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
    private MediationLineItem lineItem;
    private long lineItemFailedSpentTime;
    private boolean adUnitLevelError;
    private AdUnit adUnit;
    private long adUnitFailedSpentTime;
    private java.util.ArrayList lineItemErrors;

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

    /** The line item that failed. */
    public AdError setLineItem(MediationLineItem lineItem) {
        this.lineItem = lineItem;
        return this;
    }

    public MediationLineItem getLineItem() {
        return this.lineItem;
    }

    /** How long the failed line item's load or bid ran, in ms. */
    public AdError setLineItemFailedSpentTime(long spentTime) {
        this.lineItemFailedSpentTime = spentTime;
        return this;
    }

    public long getLineItemFailedSpentTime() {
        return this.lineItemFailedSpentTime;
    }

    /** The errors of the unit's line items, for an ad unit level error. */
    public AdError setLineItemErrorList(java.util.ArrayList lineItemErrors) {
        this.lineItemErrors = lineItemErrors;
        return this;
    }

    public java.util.ArrayList getLineItemErrorList() {
        return this.lineItemErrors;
    }

    /** Marks the error as the whole ad unit's (not one line item's), for that unit. */
    public AdError setIsAdUnitLevelError(boolean adUnitLevelError, AdUnit adUnit) {
        this.adUnitLevelError = adUnitLevelError;
        this.adUnit = adUnit;
        return this;
    }

    public boolean isAdUnitLevelError() {
        return this.adUnitLevelError;
    }

    public AdUnit getAdUnit() {
        return this.adUnit;
    }

    /** How long the failed ad unit's load ran, in ms. */
    public AdError setAdUnitFailedSpentTime(long spentTime) {
        this.adUnitFailedSpentTime = spentTime;
        return this;
    }

    public long getAdUnitFailedSpentTime() {
        return this.adUnitFailedSpentTime;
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
