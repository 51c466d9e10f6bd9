package com.tornerel.ads.core.api.model;

import com.tornerel.ads.core.api.ad.AutoLoadConfig;

import org.json.JSONObject;

/**
 * How an ad unit loads its line items ("mediation" in the ad unit config): the mode, how many
 * line items load at once, which loaded ad wins (the first loaded or the highest eCPM), the whole
 * unit's timeout, and the auto-load waits.
 */
public class LoadMode {
    public enum Mode {
        NORMAL("Normal"),
        SHUFFLE("Shuffle"),
        AUTO_LOAD("AutoLoad");

        private final String mName;

        Mode(String name) {
            this.mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    public enum Priority {
        TIME,
        ECPM
    }

    private Mode mMode = Mode.NORMAL;
    private int mParallelCount = 1;
    private Priority mPriority = Priority.TIME;
    private int mAdUnitTimeOut;
    private boolean mUseWaterfallCacheAdFirst = true;
    private AutoLoadConfig mAutoLoadConfig;

    /**
     * "mode" (0 normal, 1 shuffle, 2 auto load), "parallel" (at least 1), "priority" (0 time,
     * 1 eCPM) and "timeout" in seconds; a null object gives the defaults.
     */
    public static LoadMode fromJson(JSONObject jsonObject) {
        LoadMode loadMode = new LoadMode();
        if (jsonObject != null) {
            int mode = jsonObject.optInt("mode", 0);
            loadMode.mMode = mode == 1 ? Mode.SHUFFLE : mode == 2 ? Mode.AUTO_LOAD : Mode.NORMAL;
            loadMode.mParallelCount = Math.max(1, jsonObject.optInt("parallel", 1));
            loadMode.mPriority = jsonObject.optInt("priority", 0) == 1 ? Priority.ECPM : Priority.TIME;
            loadMode.mAdUnitTimeOut = jsonObject.optInt("timeout", 0) * 1000;
        }
        return loadMode;
    }

    public Mode getMode() {
        return mMode;
    }

    public int getParallelCount() {
        return mParallelCount;
    }

    public Priority getPriority() {
        return mPriority;
    }

    public int getAdUnitTimeOut() {
        return mAdUnitTimeOut;
    }

    public boolean isUseWaterfallCacheAdFirst() {
        return mUseWaterfallCacheAdFirst;
    }

    public void setUseWaterfallCacheAdFirst(boolean useWaterfallCacheAdFirst) {
        this.mUseWaterfallCacheAdFirst = useWaterfallCacheAdFirst;
    }

    public AutoLoadConfig getAutoLoadConfig() {
        return mAutoLoadConfig;
    }

    public void setAutoLoadConfig(AutoLoadConfig autoLoadConfig) {
        this.mAutoLoadConfig = autoLoadConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadMode)) {
            return false;
        }
        LoadMode other = (LoadMode) o;
        return mMode == other.mMode && mParallelCount == other.mParallelCount && mPriority == other.mPriority
                && mAdUnitTimeOut == other.mAdUnitTimeOut;
    }

    @Override
    public int hashCode() {
        return ((mMode.hashCode() * 31 + mParallelCount) * 31 + mPriority.hashCode()) * 31 + mAdUnitTimeOut;
    }

    @Override
    public String toString() {
        return "mode: " + mMode.getName() + ", parallel: " + mParallelCount + ", priority: " + mPriority
                + ", timeout: " + mAdUnitTimeOut;
    }
}
