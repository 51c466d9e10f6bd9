package com.tornerel.ads.core.api.ad.networkconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-network settings objects, keyed by their class: those an ad was given, and the global ones
 * every ad falls back to.
 */
public class NetworkConfigs {
    private static final Map<Class, Object> sGlobalConfigs = new HashMap<>();

    private final Map<Class, Object> mConfigs = new HashMap<>();

    public static synchronized Object getGlobalNetworkConfig(Class configClass) {
        return sGlobalConfigs.get(configClass);
    }

    public Object getNetworkConfig(Class configClass) {
        return mConfigs.get(configClass);
    }

    /** This ad's config of that class, else the global one. */
    public Object getNetworkConfigOrGlobal(Class configClass) {
        Object config = getNetworkConfig(configClass);
        return config != null ? config : getGlobalNetworkConfig(configClass);
    }
}
