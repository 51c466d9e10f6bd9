/*
 * Reads screen size, orientation and density from the given context's resources on every call;
 * nothing is cached.
 */
package com.tornerel.ads.core.api.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/** Screen size and unit helpers of the ad SDK. */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels from the display metrics, not in dp.
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static boolean isScreenLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds the result: 10 dp at density 2.75 is 27.5, plus
        // 0.5 gives 28.
        return (int) (dp * metrics(context).density + 0.5f);
    }
}
