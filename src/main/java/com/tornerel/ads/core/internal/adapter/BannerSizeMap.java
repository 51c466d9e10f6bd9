/*
 * Holds a table that maps each BannerAdSize ordinal to a fixed index from 1 to 6, filled once when
 * the class loads. Each entry is set inside its own try, so a constant that is absent at run time
 * raises NoSuchFieldError, which is caught, and its slot stays 0. The array length is the number
 * of enum constants at run time.
 */
package com.tornerel.ads.core.internal.adapter;

import com.tornerel.ads.core.api.model.BannerAdSize;

public abstract class BannerSizeMap {
    /**
     * Indexed by BannerAdSize.ordinal(); a value of 0 means the size was not mapped.
     */
    public static final int[] $SwitchMap$com$tornerel$ads$core$api$model$BannerAdSize = new int[BannerAdSize.values().length];

    static {
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$BannerAdSize[BannerAdSize.BANNER_320_50.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$BannerAdSize[BannerAdSize.BANNER_320_100.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$BannerAdSize[BannerAdSize.BANNER_300_250.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$BannerAdSize[BannerAdSize.BANNER_468_60.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$BannerAdSize[BannerAdSize.BANNER_728_90.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$BannerAdSize[BannerAdSize.SMART_BANNER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
