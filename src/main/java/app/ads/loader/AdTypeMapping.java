/*
 * Maps each AdType ordinal to a case number: Banner 1, Native 2, FeedList 3, MixView 4, and 0 for
 * any other constant; the table is filled once when the class initializes.
 */
package app.ads.loader;

import com.tornerel.ads.core.api.model.AdType;

public abstract class AdTypeMapping {

    // Maps AdType constants to switch case labels.
    public static final int[] $SwitchMap$com$tornerel$ads$core$api$model$AdType = new int[AdType.values().length];

    static {
        // Each entry has its own try, so a constant missing from the runtime AdType leaves only
        // that slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$AdType[AdType.Banner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$AdType[AdType.Native.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$AdType[AdType.FeedList.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tornerel$ads$core$api$model$AdType[AdType.MixView.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
