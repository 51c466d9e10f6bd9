package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' public API, which no registry serves (play-services-ads-api); own
 * code written from the app's callers, with only the members they use. An ad service: nothing here
 * loads or shows an ad;
 * the status of an initialisation, which names no adapter.
 */
public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
