/*
 * Lets a WebView follow a link only when its URL starts with "http", which also covers https. Such
 * a link is loaded by the view itself, and the base-class answer is then returned.
 */
package app.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class HttpOnlyWebViewClient extends WebViewClient {
    public HttpOnlyWebViewClient() {
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http")) {
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
        // Non-http schemes are swallowed
        return true;
    }
}
