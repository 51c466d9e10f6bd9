package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' public API, which no registry serves (play-services-ads-api); own
 * code written from the app's callers, with only the members they use. An ad service: nothing here
 * loads or shows an ad;
 * the value of a paid event, which never happens here.
 */
public final class AdValue {
    private AdValue() {
    }
}
