package com.calsavex.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import ads2.RestartCallback;

/**
 * The activity the SDK's full-screen ads are shown in (the ad formats set its content and turn
 * back handling on once the ad may be closed) and that follows an ad's click-through. Back does
 * nothing until setBackEnabled(true).
 */
public class DioGenericActivity extends Activity {
    public boolean backEnabled = true;
    /** The package of the app a click-through advertises, for "app" clicks. */
    public String appPackage;
    /** The click-through URL being followed. */
    public String targetUrl;
    /** Told when the activity is restarted, e.g. a video ad resuming its player. */
    public RestartCallback restartListener;

    /** The shown ad that follows the screen's orientation (a full-screen HTML ad's adapter). */
    public net.ListenerAdapter orientationListener;

    public void setOnOrientationChangeListener(net.ListenerAdapter listener) {
        orientationListener = listener;
    }

    public void setOnRestartListener(RestartCallback listener) {
        restartListener = listener;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (restartListener != null) {
            restartListener.onRestart();
        }
    }

    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    @Override
    public void onBackPressed() {
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    /** The screen orientation now: 1 portrait, 2 landscape (Configuration.ORIENTATION_*). */
    public int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /** A click-through to an advertised app: remembers the app, then follows the URL. */
    public void redirectToApp(String url, String appId, String cpnId) {
        appPackage = appId;
        doExtRedirect(url);
    }

    /**
     * Follows a click-through URL outside the ad: Play links go to the market app, others to the
     * browser. The ad's activity is finished afterwards; a URL nothing can open only closes it.
     */
    public void doExtRedirect(String url) {
        targetUrl = url;
        if (url != null) {
            String target = url;
            if (target.matches(".*://play.google.com.*")) {
                target = target.replaceFirst(".*://play.google.com/.*/details", "market://details");
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
            } catch (ActivityNotFoundException e) {
                Log.e("com.calsavex.ads", "No activity for click-through " + target);
            }
        }
        finish();
    }
}
