/*
 * Buckets a duration in milliseconds into a labeled range string. It also checks through the
 * package manager whether a named package is installed, and holds a shared empty byte array that
 * AppUtils helpers read.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;

public abstract class AppInfoUtils {
    /**
     * Thresholds are in milliseconds, with each lower bound inclusive and each upper bound
     * exclusive: 1500 gives "1.5--2", 5999 gives "3--6", 6000 gives ">6", and negative values fall
     * into "0--0.5".
     */
    public static final String getDurationRange(long duration) {
        String range;
        if (duration < 500L) {
            range = "0--0.5";
        } else if (duration >= 500L && duration < 1000L) {
            range = "0.5--1";
        } else if (duration >= 1000L && duration < 1500L) {
            range = "1--1.5";
        } else if (duration >= 1500L && duration < 2000L) {
            range = "1.5--2";
        } else if (duration >= 2000L && duration < 3000L) {
            range = "2--3";
        } else if (duration >= 3000L && duration < 6000L) {
            range = "3--6";
        } else {
            range = ">6";
        }
        return range;
    }

    /**
     * Returns false for a null or empty name, and also when the package manager throws
     * NameNotFoundException, which is swallowed. It returns true only when package info comes back
     * non-null.
     */
    public static boolean isPackageInstalled(FragmentActivity fragmentActivity, String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                if (fragmentActivity.getPackageManager().getPackageInfo(str, PackageManager.GET_PERMISSIONS) != null) {
                    return true;
                }
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            }
        }
        return false;
    }

    @SuppressLint({"SimpleDateFormat"})
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Shared zero-length array; the AppUtils logging and country helpers read it into a local.
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};
}
