package util;

/**
 * Whether an activity is one in which a full-screen ad shows: the ad activities of the networks
 * the mediation loads (matched by class name prefix) and the app's own ad activities.
 */
public final class CursorUtils {
    private static final String[] AD_ACTIVITY_PREFIXES = {
            "com.applovin.adview.AppLovinFullscreenActivity",
            "com.applovin.mediation.",
            "com.facebook.ads.AudienceNetworkActivity",
            "com.facebook.ads.internal.",
            "com.google.android.gms.ads.AdActivity",
            "com.unity3d.services.ads.adunit.",
            "com.unity3d.ads.adunit.",
            "com.ironsource.sdk.controller.",
            "com.vungle.",
            "com.mbridge.msdk.",
            "com.bytedance.sdk.openadsdk.",
            "com.calsavex.ads.DioActivity",
            "com.calsavex.ads.DioGenericActivity",
    };

    private CursorUtils() {
    }

    public static boolean isTrackedActivity(String className) {
        if (className == null) {
            return false;
        }
        for (String prefix : AD_ACTIVITY_PREFIXES) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
