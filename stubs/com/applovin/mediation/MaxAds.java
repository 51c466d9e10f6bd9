package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here: the real SDK needs its ad
 * servers and never fills offline); own code written from the app's callers and the SDK's public
 * API, with only the members they use. Nothing here fetches, pays or grants anything;
 * the shared part of every load: each request ends, on the main thread, in "no fill" (code 204),
 * unless a test has asked for plain blank ads, which carry the ad unit id, the format, the network
 * name "stand-in" and a revenue of 0. Not a class of the real SDK.
 */
public final class MaxAds {
    private MaxAds() {
    }

    /** Set only by a test's own call: loads then fill with a blank ad that shows nothing. */
    public static boolean blankAds;

    /** Set only by a test's own call: full-screen loads then get no answer, as from an ad server out of reach. */
    public static boolean noAnswer;

    /** The SDK's code for a request that got no ad. */
    public static final int NO_FILL = 204;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs a callback on the main thread, after the caller's own code, as the SDK reports. */
    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    /** The error every load without blank ads ends with. */
    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }

            @Override
            public String getAdLoadFailureInfo() {
                return "";
            }

            @Override
            public String toString() {
                return "MaxError{code=" + NO_FILL + ", message=\"No Fill\"}";
            }
        };
    }

    /** A blank ad of one load: nothing to show, nothing paid. */
    public static MaxAd blankAd(final String adUnitId, final MaxAdFormat format, final String placement) {
        return new MaxAd() {
            @Override
            public MaxAdFormat getFormat() {
                return format;
            }

            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String getNetworkName() {
                return "stand-in";
            }

            @Override
            public String getPlacement() {
                return placement;
            }

            @Override
            public double getRevenue() {
                return 0;
            }

            @Override
            public String toString() {
                return "MaxAd{adUnitId=" + adUnitId + ", format=" + format + ", network=stand-in}";
            }
        };
    }
}
