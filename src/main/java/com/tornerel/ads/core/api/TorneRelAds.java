package com.tornerel.ads.core.api;

import android.content.Context;

import com.tornerel.ads.core.api.segment.Segment;
import com.tornerel.ads.core.internal.adconfig.model.Global;
import com.tornerel.ads.core.internal.adcore.SdkCore;

/**
 * Entry point of the TorneRel mediation SDK. The one default instance is the SDK core
 * ({@link SdkCore}); callers reach it through {@link #getDefault()}.
 */
public abstract class TorneRelAds {

    private static volatile TorneRelAds sDefault;

    public static TorneRelAds getDefault() {
        if (sDefault == null) {
            synchronized (TorneRelAds.class) {
                if (sDefault == null) {
                    sDefault = new SdkCore();
                }
            }
        }
        return sDefault;
    }

    /** Application context the SDK works in. */
    public abstract Context getContext();

    /** TorneRel app id of this app, sent with every config and event request. */
    public abstract String getAppId();

    /** Global config: the loaded one, else the local cached one, else the defaults. */
    public abstract Global getGlobal();

    /** Segment set for the user by the app (channel and custom keys); may be null. */
    public abstract Segment getSegment();

    /** Config server that replaces the built-in one, or "" for none. */
    public abstract String getTestServer();
}
