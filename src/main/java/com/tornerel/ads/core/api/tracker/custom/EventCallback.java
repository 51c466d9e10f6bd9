package com.tornerel.ads.core.api.tracker.custom;

/** Receives every event the SDK reports, before it is sent. */
public interface EventCallback {
    void onEvent(EventData eventData);
}
