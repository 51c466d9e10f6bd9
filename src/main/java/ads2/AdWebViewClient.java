package ads2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.dispatch.TaskRunner;

import com.calsavex.ads.DioGenericActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdWebViewClient extends WebViewClient {
    public final DioGenericActivity activity;
    public final ProgressBar progressBar;
    public final Handler handler = new Handler();
    /**
     * The one task posted on handler; removing it before a market launch stops a delayed post from
     * onPageFinished from also running.
     */
    public final TaskRunner pendingTask = new TaskRunner(this, 28);
    /**
     * Set at construction, so the first redirTime counts from when this client was created.
     */
    public long lastRedirectTime = System.currentTimeMillis();
    public final JSONArray redirects = new JSONArray();
    public boolean marketHandled = false;
    public String currentUrl = null;

    public AdWebViewClient(DioGenericActivity dioGenericActivity, ProgressBar progressBar) {
        this.activity = dioGenericActivity;
        this.progressBar = progressBar;
    }

    public final boolean handleMarketUrl(String str) {
        Activity activity = this.activity;
        if (str == null) {
            return false;
        }

        if (str.matches(".*://play.google.com.*")) {
            str = str.replaceFirst(".*://play.google.com/.*/details", "market://details");
        }

        // Recorded even for non-market URLs, so onPageFinished ignores any page other than the
        // last URL seen here.
        this.currentUrl = str;
        if (!str.startsWith("market://")) {
            return false;
        }

        this.handler.removeCallbacks(this.pendingTask);

        try {
            this.marketHandled = true;
            // Reads the last recorded redirect, if there is one.
            JSONObject jSONObject = this.redirects.optJSONObject(this.redirects.length() - 1);
            String lastUrl = jSONObject != null ? jSONObject.optString("url") : null;

            // Avoids a duplicate entry when this URL is already the last one recorded.
            if (!str.equals(lastUrl)) {
                long currentTimeMillis = System.currentTimeMillis();
                this.redirects.put(new JSONObject().put("url", str).put("redirTime", currentTimeMillis - this.lastRedirectTime));
                this.lastRedirectTime = currentTimeMillis;
            }

            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            activity.finish();
            this.handler.post(this.pendingTask);
            return true;
        } catch (Exception e2) {
            e2.printStackTrace();
            this.marketHandled = false;
            this.handler.post(this.pendingTask);
            return true;
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        DioGenericActivity activity = this.activity;
        if (this.marketHandled || (currentUrl != null && !currentUrl.equals(str))) {
            return;
        }

        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        // Type 0 is WebView.HitTestResult.UNKNOWN_TYPE, meaning no link or image was touched.
        if (hitTestResult != null && hitTestResult.getType() == 0) {
            if (str.matches(".*://play.google.com.*") || str.startsWith("market://")) {
                str.matches(".*" + activity.appPackage + ".*");
            }

            if (str.equals(activity.targetUrl)) {
                // Runs pendingTask 1500 ms after the target page finishes, unless a market launch
                // removes it first.
                this.handler.postDelayed(this.pendingTask, 1500);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        if (this.marketHandled) {
            return;
        }

        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        if (hitTestResult != null) {
            hitTestResult.getType();
        }

        // Updated on every start, so onPageFinished compares against the latest started page.
        this.activity.targetUrl = str;
        long currentTimeMillis = System.currentTimeMillis();

        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject().put("url", str).put("redirTime", currentTimeMillis - this.lastRedirectTime);
            this.redirects.put(jSONObject);
        } catch (JSONException ex) {
        }

        // The timer advances even when the JSON entry could not be built.
        this.lastRedirectTime = currentTimeMillis;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling stops the WebView from loading any page with a certificate error.
        sslErrorHandler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return handleMarketUrl(str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return handleMarketUrl(webResourceRequest.getUrl().toString());
    }
}
