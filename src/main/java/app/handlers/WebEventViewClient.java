/*
 * Decides how WebEventActivity's WebView handles navigation. Web links load in the view, and a
 * gotoread link carrying book_id opens that book's info. A share link opens the system share
 * chooser for the activity's page. Any other link, or one whose handling throws, is blocked by
 * returning true.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltavik.romance.free.activity.WebEventActivity;

import app.util.AppUtils;

public final class WebEventViewClient extends WebViewClient {
    public final WebEventActivity activity;

    public WebEventViewClient(WebEventActivity webEventActivity) {
        this.activity = webEventActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        AppUtils.logError("WebActivitys", "onPageFinished url:" + url);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            AppUtils.logError("WebActivitys", "url:" + url);
            // A null or empty URL is consumed without loading anything.
            if (TextUtils.isEmpty(url)) {
                return true;
            }
            if (url.startsWith("http")) {
                // With no hit-test result, the view loads the link itself and consumes the event;
                // otherwise the base class decides.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
            if (url.contains("gotoread") && url.contains("book_id")) {
                String queryParameter = Uri.parse(url).getQueryParameter("book_id");
                if (TextUtils.isEmpty(queryParameter)) {
                    return true;
                }
                WebEventActivity.loadBookInfo(this.activity, queryParameter);
                return true;
            } else if (!url.contains("share")) {
                return true;
            } else {
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // Shares activity.url, the activity's own address, rather than the clicked link.
                shareIntent.putExtra("android.intent.extra.TEXT", this.activity.url);
                this.activity.startActivity(Intent.createChooser(shareIntent, "Share NovelNow"));
                return true;
            }
        } catch (Exception e) {
            // Any exception during handling blocks the navigation instead of letting the WebView
            // load the link.
            return true;
        }
    }

    /**
     * The base implementation of this overload forwards the request URL to the String overload
     * above, so both entry points end in the same rules; the log shows the view's original URL,
     * not the request's.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Log.e("WebActivitys", "request url:" + view.getOriginalUrl());
        return super.shouldOverrideUrlLoading(view, request);
    }
}
