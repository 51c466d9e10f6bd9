package com.bytedance.applog.tracker;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Stand-in for ByteDance applog's Tracker, which no registry serves; own code written from the
 * app's callers. The auto-tracking hooks the applog build plugin puts into click and WebView
 * callbacks; the stand-in tracks nothing.
 */
public final class Tracker {
    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void onProgressChanged(WebChromeClient client, WebView view, int progress) {
    }
}
