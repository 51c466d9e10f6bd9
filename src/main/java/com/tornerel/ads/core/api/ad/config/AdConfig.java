package com.tornerel.ads.core.api.ad.config;

import java.util.HashMap;
import java.util.Map;

/** Extra settings an app gives one ad for its network (key/value), kept by the adapter. */
public class AdConfig {
    private final Map<String, Object> mExtras = new HashMap<>();

    public Map<String, Object> getExtras() {
        return mExtras;
    }
}
