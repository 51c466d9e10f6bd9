/*
 * Static helpers that read the host app's own package metadata and check whether another package
 * can be launched. The version and install-time getters share getPackageInfo, which returns null
 * when the package lookup fails. They turn that null into 0, 0 or null instead of throwing.
 */
package com.tornerel.ads.core.internal.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtil {


    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context
                    .getPackageManager();
            // getApplicationLabel returns a CharSequence, so a non-String label fails the cast
            // and, like any other error, yields an empty string.
            return (String) packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(context.getPackageName(), 0));
        } catch (Exception | Error ex) {
            return "";
        }
    }


    public static long getFirstInstallTime(Context context) {
        PackageInfo pi = getPackageInfo(context);
        return pi != null ? pi.firstInstallTime : 0L;
    }


    /**
     * App versionCode
     */
    public static int getVersionCode(Context context) {
        PackageInfo pi = getPackageInfo(context);
        return pi != null ? pi.versionCode : 0;
    }

    /**
     * app versionName
     */
    public static String getVersionName(Context context) {
        PackageInfo pi = getPackageInfo(context);
        return pi != null ? pi.versionName : null;
    }


    /**
     * Judgment whether the app is installed
     *
     * @param context     Context
     * @param packageName package name
     * @return true installed
     */
    public static boolean hasInstalled(Context context, String packageName) {
        Intent intent = null;
        try {
            intent = context.getPackageManager().getLaunchIntentForPackage(
                    packageName);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        // Only packages with a launcher entry give a launch intent, so an installed app without
        // one reports false, as does any lookup error.
        return intent != null;
    }


}
