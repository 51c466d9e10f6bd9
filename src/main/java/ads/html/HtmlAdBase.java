package ads.html;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.calsavex.ads.ads.components.AdContainer;
import com.calsavex.ads.ads.components.AdWebListener;
import com.calsavex.ads.ads.components.CloseButtonController;
import com.calsavex.ads.ads.components.MraidBridge;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.formats.AdUnit;
import ads2.SdkController;

/**
 * Base of the HTML (MRAID) ad formats: a WebView that shows the ad's markup inside a FrameLayout
 * (hostView) in the AdContainer's root RelativeLayout. It answers the MRAID bridge (state,
 * viewable, orientation properties) and the page callbacks of CustomWebViewClient (loaded,
 * fallback, render process gone).
 *
 * <p>Names that the ad formats use for the same thing: webView and webView2 are one WebView;
 * frameLayout is the container's hostView; impressed follows AdUnit.impressionSent; onShown is the
 * MRAID close (the ad is dismissed) and onClosed the MRAID fallback (no fill).
 */
public abstract class HtmlAdBase extends AdUnit implements AdWebListener {
    public AdContainer adContainer;
    /** adContainer under the name the end card and the show actions (ArcSegment) use. */
    public AdContainer container;
    public WebView webView;
    public WebView webView2;
    public FrameLayout frameLayout;
    /** The layout name from the ad JSON, read by the interscroller's scroll layout. */
    public String layoutName;
    public String adId;
    public String placement;
    /** MRAID orientation properties that the creative set, read back by getOrientationProperties. */
    public JSONObject mraidProperties = new JSONObject();
    /** MRAID state: "loading", "default", "hidden". */
    public String state = "loading";
    public boolean viewable;
    /** The creative reported it is loaded (adLoaded) or began loading its resources. */
    public volatile boolean loaded;
    /** The page finished loading without a fallback: the ad can be shown. */
    public boolean ready;
    public volatile boolean fallbackTriggered;
    public boolean impressed;
    public boolean impressionBlocked;
    public boolean latencyReported;
    public boolean skipLoadedCallback;
    /** An SSL error was already logged for this ad. */
    public boolean visibilityFlag;
    public long loadStartTime;
    /** When the ad was shown (ms since the epoch); 0 until then. */
    public long shownTime;
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
    /** What runs the ad's timers (a countdown); a click through the ad cancels them. */
    public Timers dispatcher;
    public Object eventDispatcher;

    public HtmlAdBase(String placementName, JSONObject config, JSONObject extras) {
        super(placementName, config, extras);
        this.placement = placementName;
        if (config != null) {
            this.adId = config.optString("adId", "");
            this.layoutName = config.optString("layout", "");
        }
    }

    /** Sets up the container layout: options, paddings, and the close, show and back actions. */
    public abstract void applyLayout();

    /** The page is in the web view; formats that scale the banner set the initial scale here. */
    public void onViewReady() {
    }

    /**
     * Builds the web view, its FrameLayout and the AdContainer, and loads the ad's markup. The
     * markup is read now, not in the constructor, so an end card's copied markup is used.
     */
    public void prepare() {
        Context context = SdkController.getInstance().context;
        loadStartTime = System.currentTimeMillis();
        adContainer = new AdContainer(context);
        container = adContainer;
        webView = new WebView(context);
        webView2 = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setBackgroundColor(0);
        // The creative's MRAID calls (open, close, unload, fallback, ...) reach the ad through
        // the bridge, which runs them on the main thread.
        MraidBridge bridge = new MraidBridge();
        bridge.ad = this;
        bridge.handler = new Handler(Looper.getMainLooper());
        webView.addJavascriptInterface(bridge, "mraidBridge");

        frameLayout = new FrameLayout(context);
        frameLayout.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams hostParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        hostParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        adContainer.rootLayout.addView(frameLayout, hostParams);
        adContainer.hostView = frameLayout;

        // The page finishing is the ad loaded, unless the creative asked for its fallback.
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!fallbackTriggered && !ready) {
                    notifyLoaded();
                }
            }
        });
        String markup = config != null ? config.optString("markup", "") : "";
        webView.loadDataWithBaseURL(config != null ? config.optString("baseUrl", null) : null,
                markup, "text/html", "UTF-8", null);
        onViewReady();
    }

    /** Lays the prepared container out for showing, building it first when not yet prepared. */
    public void setupOverlay() {
        if (frameLayout == null) {
            prepare();
        }
        applyLayout();
        if (adContainer.u("closeButton")) {
            if (adContainer.closeController == null) {
                adContainer.closeController = new CloseButtonController(adContainer);
            }
            adContainer.closeController.startCloseButtonTimer();
        }
        setState("default");
    }

    public void prepareView() {
        setupOverlay();
    }

    /** The ad's view in the host layout: the container's root layout. */
    public View getView() {
        return adContainer.rootLayout;
    }

    @Override
    public void show(net.AdSession adSession) {
        doShow(adSession);
    }

    /** Shows the container: its entrance animation, then the view listener's impression. */
    public void doShow(net.AdSession adSession) {
        if (adContainer == null) {
            return;
        }
        shownTime = System.currentTimeMillis();
        if (adSession != null && adSession.activity instanceof Activity) {
            activityRef = new WeakReference<>((Activity) adSession.activity);
        }
        AdContainer.animateIn(adContainer);
    }

    @Override
    public void onImpressionTracked() {
        impressed = true;
        fireImpressionBeacons();
    }

    /** Counts the impression once: the beacons go out through sendImpression. */
    public void onImpression() {
        sendImpression();
    }

    /** Pings every URL of the ad's "impressions" array. */
    public void fireImpressionBeacons() {
        JSONArray impressions = config != null ? config.optJSONArray("impressions") : null;
        if (impressions == null) {
            return;
        }
        for (int i = 0; i < impressions.length(); i++) {
            String url = impressions.optString(i, "");
            if (!url.isEmpty()) {
                AdUnit.pingUrl(url);
            }
        }
    }

    /** Logs an ad metric; a click also pings the ad's click tracking URL. */
    public void trackMetric(String metric) {
        SdkController.getInstance().log(Log.DEBUG, "Metric " + metric + " on placement " + placementName, "HtmlAd");
        if ("click".equals(metric) && config != null) {
            String url = config.optString("clickTracking", "");
            if (!url.isEmpty()) {
                AdUnit.pingUrl(url);
            }
        }
    }

    /** The page finished loading: the ad is ready and its listeners hear it loaded. */
    public void notifyLoaded() {
        ready = true;
        notifyPreloadSuccess();
    }

    /** The web view's render process died: the ad can no longer show. */
    public void onRenderFailed() {
        ready = false;
        notifyPreloadError();
    }

    /** Marks the fallback: the ad will not show, and attachContext then finishes its activity. */
    public void markFinished() {
        fallbackTriggered = true;
        ready = false;
    }

    public void closeFallback() {
        markFinished();
        if (webView != null) {
            webView.stopLoading();
        }
    }

    /**
     * The creative asked for its fallback (fallback.js). CustomWebViewClient calls this off the
     * UI thread, so onClosed is posted to the main thread.
     */
    public void loadFallback() {
        fallbackTriggered = true;
        new Handler(Looper.getMainLooper()).post(this::onClosed);
    }

    public void setViewable(boolean viewable) {
        this.viewable = viewable;
        fireEvent("viewableChange", new JSONArray().put(viewable));
    }

    public void setState(String state) {
        this.state = state;
        fireEvent("stateChange", new JSONArray().put(state));
    }

    /** Tells the creative how much of it is on screen (0 to 100). */
    public void updateViewability(int percent) {
        boolean nowViewable = percent > 0;
        if (nowViewable != viewable) {
            setViewable(nowViewable);
        }
        fireEvent("exposureChange", new JSONArray().put(percent));
    }

    public void sendExposure(int percent) {
        updateViewability(percent);
    }

    /** Reports an MRAID error for an action to the creative. */
    public void fireErrorEvent(String message, String action) {
        fireEvent("error", new JSONArray().put(message).put(action));
    }

    /** Fires an MRAID event in the page; nothing happens without a web view or mraid object. */
    public void fireEvent(String event, JSONArray args) {
        if (webView == null) {
            return;
        }
        String arguments = args.toString();
        String script = "window.mraid && mraid.fireEvent && mraid.fireEvent("
                + JSONObject.quote(event) + (args.length() > 0 ? ", " + arguments.substring(1, arguments.length() - 1) : "") + ");";
        webView.evaluateJavascript(script, new JsResultCallback(0));
    }

    /** MRAID close: the ad is dismissed, and a full-screen ad's activity is finished. */
    @Override
    public void onShown() {
        close();
        Activity host = activity;
        if (host != null && fallback) {
            host.finish();
        }
    }

    /** MRAID open: the ad's click goes to the redirect and counts as a click. */
    @Override
    public void onOpenUrl(Uri uri) {
        trackMetric("click");
        redirect(uri.toString());
    }

    @Override
    public void release2() {
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
            webView2 = null;
        }
        release();
    }

    /** Timers running for a shown ad. */
    public interface Timers {
        void cancelTimers();
    }
}
