package com.calsavex.ads.ads.components;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.client.zzbb;
import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzavs;
import com.google.android.gms.internal.ads.zzavt;
import com.google.android.gms.internal.ads.zzfdp;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import bridge.NativeBridge;
import ads.html.AdEntry;
import ads.html.AdRendererEntry;
import ads.html.EndCardEntry;
import ads.html.HtmlAdBase;
import app.ads.loader.Dispatcher;
import app.util.ref.WeakValueRef;
import ads2.SdkController;
import app.helpers.AppUtils;

public final class CustomWebViewClient extends WebViewClient {
    /**
     * Cast to CustomWebView for kind 0, zzu for kind 1 and NativeBridge for kind 2. A mismatched
     * pair throws ClassCastException at the first cast.
     */
    public final Object owner;
    public final int kind;

    public CustomWebViewClient(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (kind)
        {
            case 0:
            {
                // Only well-formed web URLs containing the fixed server prefix count. Each
                // page-start listener must be an AdEntry, and its ad gets the loadStartTime that
                // onPageFinished measures from.
                if(Patterns.WEB_URL.matcher(url).matches()){
                    if(url.contains("https://appsrv.adserver.example/srv")){
                        for(PlayerActionHook listener : (ArrayList<PlayerActionHook>) ((CustomWebView) owner).pageStartedListeners){
                            AdEntry entry = (AdEntry) listener;
                            entry.ad.loadStartTime = System.currentTimeMillis();
                        }
                    }
                }
                break;
            }
            default:
                super.onPageStarted(view, url, favicon);
        }

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.kind)
        {
            case 0:
            {
                if(Patterns.WEB_URL.matcher(url).matches()) {
                    if(url.contains("https://appsrv.adserver.example/srv")) {
                        // Same URL filter as onPageStarted; the listeners here must be
                        // EndCardEntry instances.
                        for (WebViewRenderer listener : (ArrayList<WebViewRenderer>) ((CustomWebView) owner).pageFinishedListeners) {
                            EndCardEntry entry = (EndCardEntry) listener;
                            long currentTimeMillis = System.currentTimeMillis();
                            HtmlAdBase ad = entry.ad;
                            // Latency in seconds: a start at 1000 ms and a finish at 3430 ms give
                            // 2.43, logged as 2.4. Locale.US keeps the decimal separator a dot.
                            double latencySeconds = (currentTimeMillis - ad.loadStartTime) / 1000.0;
                            // Load latency is reported only once per ad
                            if (!ad.latencyReported) {
                                ad.trackMetric(String.format(Locale.US, "adLoadLatency&adLoadLatencyVal=%.1f", Double.valueOf(latencySeconds)));
                                ad.latencyReported = true;
                            }
                            // notifyLoaded is skipped once the fallback has fired, or while
                            // skipLoadedCallback is set. That flag is then cleared, so it
                            // suppresses exactly one finished page.
                            if (!ad.fallbackTriggered && !ad.skipLoadedCallback) {
                                ad.notifyLoaded();
                            }
                            if (ad.skipLoadedCallback) {
                                ad.skipLoadedCallback = false;
                            }
                        }
                    }
                }
                break;
            }
            default:
                    super.onPageFinished(view, url);
        }

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        switch (this.kind)
        {
            case 0:
            {
                // Last path segment of the request, null when the URL has no path; used by the
                // mraid.js check below.
                String htmlLink = Uri.parse(url).getLastPathSegment();
                CustomWebView wv = (CustomWebView)this.owner;

                // The first request whose URL contains http, https: or file: marks the ad loaded
                // and posts a ViewAttachRunnable in mode 1 on the view's handler. Later requests
                // skip this because loaded is now true.
                if (!((HtmlAdBase) wv.adListener).loaded) {


                    if(url.contains("http") || url.contains("https:") || url.contains("file:")) {
                        ((HtmlAdBase) wv.adListener).loaded = true;
                        wv.handler.post(new ViewAttachRunnable(view, 1));
                    }
                }
                // A URL containing fallback.js starts loadFallback, unless fallbackTriggered is
                // already set.
                if (url.contains("fallback.js")){
                    if(!((HtmlAdBase) wv.adListener).fallbackTriggered)
                        ((HtmlAdBase) wv.adListener).loadFallback();
                }

                // Requests for mraid.js are served from the bundled script
                if (htmlLink != null && htmlLink.matches("(?i:mraid.js)")) {
                    // The match is case-insensitive over the whole segment, and the script is read
                    // as a classpath resource. Any other request falls through to the default,
                    // which leaves it to the WebView.
                    return new WebResourceResponse("text/javascript", "UTF-8", this.getClass().getResourceAsStream("/scripts/mraid.js"));
                }
            }
            default:
                return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.kind)
        {
            case 0:
            {
                // Every navigation is kept out of the WebView by returning true. When a click
                // listener is set, it must be a Dispatcher, and it receives the URL.
                PlayerEventHook eventListener = ((CustomWebView)this.owner).clickListener;
                if (eventListener != null) {
                    String url = request.getUrl().toString();
                    Dispatcher d = (Dispatcher)eventListener;
                    d.handleClickUrl(url);
                }
                return true;
            }
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.kind)
        {
            case 0:
            {
                // Same handling as the request-based overload.
                PlayerEventHook eventListener = ((CustomWebView) this.owner).clickListener;
                if (eventListener != null) {
                    Dispatcher d = (Dispatcher) eventListener;
                    d.handleClickUrl(url);
                }
                return true;
            }
            case 1:
            {
                zzu oRenderer = ((zzu)this.owner);

                // URLs that start with the owner's zzq() value are left to the WebView to load.
                if (url.startsWith(oRenderer.zzq())) {
                    return false;
                } else if (url.startsWith("gmsg://noAdLoaded")) {
                    // Each remote call has its own try block, so a RemoteException is logged and
                    // the next call still runs. y0(0) follows either way.
                    try {
                        final zzbk g = oRenderer.g;
                        if (g != null) {
                            g.zzf(zzfdp.zzd(3, null, null));
                        }
                    } catch (RemoteException e) {
                        zzo.zzl("#007 Could not call remote method.", e);
                    }
                    try {
                        final zzbk g2 = oRenderer.g;
                        if (g2 != null) {
                            g2.zze(3);
                        }
                    } catch (RemoteException e2) {
                        zzo.zzl("#007 Could not call remote method.", e2);
                    }
                    oRenderer.y0(0);
                    return true;
                } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                    try {
                        final zzbk g3 = oRenderer.g;
                        if (g3 != null) {
                            g3.zzf(zzfdp.zzd(1, null, null));
                        }
                    } catch (RemoteException e3) {
                        zzo.zzl("#007 Could not call remote method.", e3);
                    }
                    try {
                        final zzbk g4 = oRenderer.g;
                        if (g4 != null) {
                            g4.zze(0);
                        }
                    } catch (RemoteException e4) {
                        zzo.zzl("#007 Could not call remote method.", e4);
                    }
                    oRenderer.y0(0);
                    return true;
                } else if (url.startsWith("gmsg://adResized")) {
                    try {
                        final zzbk g5 = oRenderer.g;
                        if (g5 != null) {
                            g5.zzi();
                        }
                    } catch (RemoteException e5) {
                        zzo.zzl("#007 Could not call remote method.", e5);
                    }
                    // A missing or non-numeric height leaves 0. Otherwise, for example height=50
                    // parses to 50 and goes with context d to zzf.zzC, whose result is passed to
                    // y0.
                    final String queryParameter = Uri.parse(url).getQueryParameter("height");
                    int intValue = 0;
                    if (!TextUtils.isEmpty((CharSequence) queryParameter)) {
                        try {
                            zzbb.zzb();
                            intValue = zzf.zzC(oRenderer.d, Integer.parseInt(queryParameter));
                        } catch (NumberFormatException ex) {
                        }
                    }
                    oRenderer.y0(intValue);
                    return true;
                } else if (url.startsWith("gmsg://")) {
                    return true;
                } else {
                    try {
                        final zzbk g6 = oRenderer.g;
                        if (g6 != null) {
                            g6.zzc();
                            oRenderer.g.zzh();
                        }
                    } catch (RemoteException e6) {
                        zzo.zzl("#007 Could not call remote method.", e6);
                    }
                    // When h is set it may rewrite the URI; if zza throws, the parsed original is
                    // kept. The URL is then opened with an ACTION_VIEW intent from context d, and
                    // returning true keeps it out of the WebView.
                    final zzavs h = oRenderer.h;
                    Uri uri = Uri.parse(url);
                    final Context d = oRenderer.d;
                    if (h != null) {
                        try {
                            uri = oRenderer.h.zza(uri, d, null, null);
                        } catch (zzavt zzavt) {
                            zzo.zzk("Unable to process ad data", zzavt);
                        }
                        url = uri.toString();
                    }
                    d.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                }
            }
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (this.kind){
            case 0:
            {
                // The dead view is detached and destroyed first. Returning true tells the platform
                // the app handled the loss, so the process is not killed.
                if (view != null) {
                    // Remove the WebView from its parent
                    final ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        parent.removeView(view);
                    }

                    // Dispose of the WebView
                    view.destroy();
                }

                // Log the crash
                Log.e("CustomWebViewClient", "The WebView rendering process crashed!");
                SdkController.getInstance().log(3, "The WebView rendering process crashed!", "CustomWebViewClient");

                // Tear down the ad of every registered listener
                final CustomWebView wv = (CustomWebView) this.owner;
                // Each listener must be an AdRendererEntry. Its ad's web view is destroyed, then
                // release and onRenderFailed run in that order.
                for (RenderGoneListener listener : (ArrayList<RenderGoneListener>) wv.renderGoneListeners) {
                    final HtmlAdBase ad = ((AdRendererEntry) listener).ad;
                    ad.webView.destroy();
                    ad.release();
                    ad.onRenderFailed();
                }

                // Return true to indicate that the application has handled the situation
                return true;
            }
            case 2:
            {
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);

                // The bridge drops its reference, replacing it with a WeakValueRef over null, only
                // when the dead view is the one it holds.
                if (((NativeBridge) this.owner).getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    ((NativeBridge) this.owner).webViewRef = new WeakValueRef(null);
                }

                // The view is destroyed whether or not it belonged to the bridge.
                view.destroy();
                return true;
            }
            default:
                return super.onRenderProcessGone(view, detail);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.kind)
        {
            case 1:
            {
                // Every resource error, for any request, makes the same two calls on g as
                // scriptLoadFailed, but y0 is not called.
                zzu zzu = (zzu)this.owner;
                try {
                    final zzbk g = zzu.g;
                    if (g != null) {
                        g.zzf(zzfdp.zzd(1, null, null));
                    }
                }
                catch (RemoteException e) {
                    zzo.zzl("#007 Could not call remote method.", e);
                }
                try {
                    final zzbk g2 = zzu.g;
                    if (g2 != null) {
                        g2.zze(0);
                    }
                }
                catch (RemoteException e2) {
                    zzo.zzl("#007 Could not call remote method.", e2);
                }
                break;
            }
            default:
                super.onReceivedError(view, request, error);
                break;
        }


    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.kind){
            case 0:
            {
                // The owner's adListener must be an HtmlAdBase. Its visibilityFlag marks that a
                // log was sent: the first SSL error flushes one with the URL, placement id and ad
                // id, and later ones are not logged.
                AdWebListener adListener = ((CustomWebView) this.owner).adListener;
                String errDescription = error.toString();
                String errUrl = view.getUrl();

                HtmlAdBase htmlAd = (HtmlAdBase) adListener;

                if(!htmlAd.visibilityFlag){
                    JSONObject meta = new JSONObject();
                    try {
                        meta.put("url", errUrl);
                        meta.put("placementId", htmlAd.placementId);
                        meta.put("adId", htmlAd.adId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.e("HtmlAd", "SslError: " + errDescription);
                    SdkController.getInstance().flushLogWithJson(AppUtils.concatStrings("SslError: ", errDescription), 1, "",  meta);
                    htmlAd.visibilityFlag = true;
                }

                // Every SSL error is cancelled, so the failing resource does not load.
                handler.cancel();
                break;
            }
            default:
                super.onReceivedSslError(view, handler, error);

        }
    }
}
