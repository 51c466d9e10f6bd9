package app.util;

import java.util.TimeZone;

/**
 * Values the like requests send. The like endpoints (postLike, getBookDetailLikes,
 * getAuthorLikes, getBookChapterLikes) take them as their "tz" query, which the server uses to
 * find the user's day: the device's time-zone id, for example "Asia/Manila".
 */
public final class AppConstants {
    /** Read by MineFragment while it builds its system-info text; the value is not used. */
    public static final int DEFAULT = 0;

    private AppConstants() {
    }

    /** The "tz" query of getBookDetailLikes and getAuthorLikes. */
    public static String userId() {
        return TimeZone.getDefault().getID();
    }

    /** The "tz" query of postLike. */
    public static String token() {
        return TimeZone.getDefault().getID();
    }

    /** The "tz" query of postLike from the reader's chapter like. */
    public static String userToken() {
        return TimeZone.getDefault().getID();
    }
}
