package com.tornerel.ads.core.internal.impression;

import android.view.View;

/** Called by an {@link ImpressionTracker} once its ad view has been seen. */
public abstract class SimpleImpressionInterface {
    public abstract void recordImpression(View view);
}
