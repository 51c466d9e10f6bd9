package com.tornerel.ads.core.api.ad;

import org.json.JSONObject;

/**
 * Waits of an auto-loading ad unit ("auto_load" in the ad unit config, in seconds): after a
 * failed load the line item waits from the min to the max error wait, after a no-fill from the
 * min to the max freeze wait; each retry multiplies the wait by the delay factor.
 */
public class AutoLoadConfig {
    private int mMinErrorWaitTime = 10 * 1000;
    private int mMaxErrorWaitTime = 5 * 60 * 1000;
    private int mMinFreezeWaitTime = 10 * 1000;
    private int mMaxFreezeWaitTime = 5 * 60 * 1000;
    private float mDelayFactor = 2f;
    private int mParallelCount = 1;

    /** The config from "auto_load"; null when the ad unit has none. */
    public static AutoLoadConfig fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        AutoLoadConfig config = new AutoLoadConfig();
        config.mMinErrorWaitTime = jsonObject.optInt("min_error_wait", 10) * 1000;
        config.mMaxErrorWaitTime = jsonObject.optInt("max_error_wait", 300) * 1000;
        config.mMinFreezeWaitTime = jsonObject.optInt("min_freeze_wait", 10) * 1000;
        config.mMaxFreezeWaitTime = jsonObject.optInt("max_freeze_wait", 300) * 1000;
        config.mDelayFactor = (float) jsonObject.optDouble("delay_factor", 2);
        return config;
    }

    public int getMinErrorWaitTime() {
        return mMinErrorWaitTime;
    }

    public int getMaxErrorWaitTime() {
        return mMaxErrorWaitTime;
    }

    public int getMinFreezeWaitTime() {
        return mMinFreezeWaitTime;
    }

    public int getMaxFreezeWaitTime() {
        return mMaxFreezeWaitTime;
    }

    public float getDelayFactor() {
        return mDelayFactor;
    }

    public int getParallelCount() {
        return mParallelCount;
    }

    public void setParallelCount(int parallelCount) {
        this.mParallelCount = parallelCount;
    }
}
