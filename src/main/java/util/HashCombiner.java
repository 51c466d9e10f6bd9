package util;

import android.os.Bundle;

/**
 * Small static helpers of the ad code.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** A Bundle holding one string value under key. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
