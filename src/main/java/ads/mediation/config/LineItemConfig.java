package ads.mediation.config;

import app.workinfo.WorkHub;

/**
 * Display settings of a line item's ads. animationConfig is the feed ad's overlay animation (its
 * secondary value is the Lottie url); null for none.
 */
public final class LineItemConfig {
    public WorkHub animationConfig;
}
