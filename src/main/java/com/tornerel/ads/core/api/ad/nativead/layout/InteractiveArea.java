package com.tornerel.ads.core.api.ad.nativead.layout;

/** Which parts of a native ad view react to a tap: the whole view, or only the action button. */
public class InteractiveArea {
    private final boolean mAll;

    private InteractiveArea(boolean all) {
        this.mAll = all;
    }

    public static InteractiveArea All() {
        return new InteractiveArea(true);
    }

    public static InteractiveArea CallToActionOnly() {
        return new InteractiveArea(false);
    }

    public boolean isAll() {
        return mAll;
    }
}
