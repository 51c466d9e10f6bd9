/*
 * A WebView that catches exceptions thrown while setting the over-scroll mode and logs them
 * through the SdkController. It also has a static check for whether the
 * "com.google.android.webview" package is present on the device.
 */
package com.calsavex.ads.ads.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.WebView;

import java.util.List;

import ads2.SdkController;

public class SafeWebView extends WebView {
    public SafeWebView(Context context) {
        super(context);
    }

    public static boolean isWebViewPackageExisted(Context context) {
        PackageManager pm = context.getPackageManager();
        // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data. The
        // name match ignores case, and the method returns on the first match.
        List<ApplicationInfo> applications = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo app : applications) {
            if (app.packageName.equalsIgnoreCase("com.google.android.webview")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Exception exception) {
            // An exception whose message is null is swallowed without any output; only exceptions
            // with a message are printed and logged.
            if (exception.getMessage() != null) {
                exception.printStackTrace();
                SdkController.getInstance().log(Log.VERBOSE, "WebView Error: " + Log.getStackTraceString(exception), "SafeWebView");
            }
        }
    }
}
