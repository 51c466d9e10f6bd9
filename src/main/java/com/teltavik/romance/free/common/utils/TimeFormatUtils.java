package com.teltavik.romance.free.common.utils;

import java.util.Locale;

/** Play time as the player screen shows it: "mm:ss", or "h:mm:ss" from one hour on. */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    /** millis is a position or duration in milliseconds; a negative value shows as 00:00. */
    public static String formatTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
