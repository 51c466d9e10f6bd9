package com.bytedance.applog.util;

import android.os.Handler;
import android.webkit.WebView;

/**
 * Stand-in for ByteDance applog's WebViewJsUtil, which no registry serves; own code written from
 * the app's callers. The tracker reads page information out of a WebView with it; the stand-in
 * collects nothing, so nothing is posted to the handler.
 */
public final class WebViewJsUtil {
    private WebViewJsUtil() {
    }

    public static void getWebInfo(WebView webView, Handler handler) {
    }
}
