/*
 * Hosts ad creative HTML in a restricted web view and relays its load outcome. Page script calls
 * onAdLoaded or onAdFailedToLoad through the bridge object registered as "CreativeAds", and each
 * call goes to the load listener if one is set. Link navigation goes to the CreativeWebViewClient
 * built in the constructor, whose click listener is set through this view.
 */
package com.tornerel.ads.core.internal.creative.web;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tornerel.ads.core.api.utils.LogUtil;

public class CreativeWebView extends SecureWebView {
    public final CreativeWebViewClient webViewClient;
    public CreativeAdListener adLoadListener;

    public CreativeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "CreativeAds");
        webViewClient = new CreativeWebViewClient(context);
        setWebViewClient(webViewClient);
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Page script reaches this on the WebView's background JavaScript thread, not the UI thread,
     * so the listener also runs there.
     */
    @JavascriptInterface
    public void onAdFailedToLoad(int code, String message) {
        LogUtil.d("CreativeWebView", "onAdFailedToLoad: code is " + code + ", message is " + message);
        if (adLoadListener != null) {
            adLoadListener.onFailLoad(code, message);
        }
    }

    @JavascriptInterface
    public void onAdLoaded() {
        LogUtil.d("CreativeWebView", "onAdLoaded");
        if (adLoadListener != null) {
            adLoadListener.onFinishLoad();
        }
    }

    public void setAdClickListener(View.OnClickListener adClickListener) {
        webViewClient.adClickListener = adClickListener;
    }

    public void setAdLoadListener(CreativeAdListener adListener) {
        adLoadListener = adListener;
    }
}
