package ads.formats;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.calsavex.ads.DioActivity;
import com.calsavex.ads.DioGenericActivity;
import com.calsavex.ads.ads.components.ViewabilityTracker;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdLoadListener;
import ads2.Placement2;
import ads2.SdkController;
import app.workinfo.AppContainerHolder;
import bridge.JsBridge;
import errors.AdLoadException;
import errors.PlacementException;
import measurement.MeasurementManager;
import registry.SessionRegistry;
import scanning.ScannerTask;
import scanning.ViewScanner;
import tasks.DelayedTask;
import tracking.EventTracker;
import volume.ContentChangeObserver;

/**
 * Base of every ad format. impressionSent and preloadDone only ever go from false to true here, so
 * each marks a one-way step in the unit's life.
 */
public abstract class AdUnit {

    public final JSONObject config;
    public final JSONObject extras;
    public String placementName;
    public String placementId;
    public boolean impressionSent = false;
    public WeakReference<Context> contextRef;
    public DioGenericActivity activity;
    public boolean fallback;
    public io.AdSession omSession;
    public boolean inline;
    public String type;
    public String adUnitId;
    public boolean watermark = true;
    public long impressionTime = 0;

    public final ArrayList<ads2.AdCallback> listeners = new ArrayList<>();
    public String adType;
    public boolean rendered;
    public boolean preloadDone = false;
    public ViewabilityTracker viewabilityTracker;
    public EventTracker eventTracker;
    public EventTracker secondEventTracker;

    /**
     * @param placementName - имя плейсмента
     * @param config        - параметры рекламного юнита и сам рекламный ответ
     * @param extras        - параметры цепочки
     */
    public AdUnit(String placementName, JSONObject config, JSONObject extras) {
        this.config = config;
        this.placementName = placementName;
        this.extras = extras;
        // A null config is accepted, and watermark then keeps its default of true.
        if (config != null) {
            config.optString("advertiserName", "");
            config.optString("advertiserClickUrl", "");
            this.watermark = config.optBoolean("watermark", true);
        }
    }

    /**
     * Builds the ad for one response object. It returns null for an unknown type or subtype, or
     * when "data", "type" or "subtype" is missing; the JSONException is logged, not thrown. The
     * type matches in any case, but subtypes must match exactly.
     */
    public static AdUnit create(String placementName, JSONObject adObject, JSONObject extras) {
        AdUnit ad;
        String type;
        try {

            JSONObject data = adObject.getJSONObject("data");
            type = adObject.getString("type");
            switch (type.toLowerCase()) {
                case "outstreamvideo": {
                    String subtype = adObject.getString("subtype");
                    switch (subtype) {
                        // Any outstream subtype, known or not, yields an ArcCommand reported as
                        // "video".
                        case "videoVast":
                        default:
                            ArcCommand arcCommand = new ArcCommand(placementName, data, extras);
                            ad = arcCommand;
                            arcCommand.viewability = new ViewabilityTracker(50L);
                            ad.type = "video";
                            break;
                    }
                    break;
                }
                case "banner":
                    String subtype = adObject.getString("subtype");
                    switch (subtype) {
                        case "html":
                        case "jsTag":
                        case "mraidTag":
                            // The last argument picks the DelayedAdView variant: 0 for banner, 1
                            // for medium rectangle below.
                            ad = new DelayedAdView(placementName, data, extras, 0);
                            ad.type = "html";
                            break;
                        default:
                            ad = null;
                            break;
                    }
                    break;
                case "mediumrectangle":
                    String subtype1 = adObject.getString("subtype");
                    switch (subtype1) {
                        case "html":
                        case "jsTag":
                        case "mraidTag":
                            ad = new DelayedAdView(placementName, data, extras, 1);
                            ad.type = "html";
                            break;
                        default:
                            ad = null;
                            break;
                    }
                    break;
                case "interstitial":
                    ad = null;
                    String subtype2 = adObject.getString("subtype");
                    // Interstitials need a WebView. Without the SDK context or that system
                    // feature, ad stays null even for a known subtype.
                    Context ctx = SdkController.getInstance().context;
                    if (ctx != null && ctx.getPackageManager()
                            .hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
                        switch (subtype2) {
                            case "html":
                            case "jsTag":
                            case "mraidTag":
                                ad = new HtmlAd2(placementName, data, extras);
                                ad.type = "html";
                                break;
                            case "videoVast":
                                ad = new VastAd(placementName, data, extras);
                                ad.type = "videoVast";
                                break;
                            default:
                                ad = null;
                                break;
                        }
                    }
                    // fallback is set only for interstitials.
                    if (ad != null) {
                        ad.fallback = true;
                    }
                    break;
                case "infeed":
                    String subtype3 = adObject.getString("subtype");

                    switch (subtype3) {
                        case "html":
                        case "jsTag":
                        case "mraidTag":
                            ad = new HtmlAd(placementName, data, extras);
                            ad.type = "html";
                            break;
                        case "videoVast":
                            ad = new VastVideoAd(placementName, data, extras);
                            ad.type = "video";
                            break;
                        default:
                            ad = null;
                            break;
                    }
                    // inline marks in-feed ads only.
                    if (ad != null) {
                        ad.inline = true;
                    }
                    break;
                case "interscroller":
                    String style = adObject.getString("subtype");
                    ad = AppContainerHolder.create(style, placementName, data, extras);
                    break;
                case "rewardedvideo":
                    ad = LineCommand.createRewarded(adObject.getString("subtype"), placementName, data, extras);
                    break;
                default:
                    ad = null;
                    break;
            }
            // adType keeps the type as received, not lower-cased: "Banner" stays "Banner" though
            // the switch matched "banner".
            if (ad != null) {
                ad.adType = type;
            }
        } catch (JSONException e) {
            Log.e("com.calsavex.ads.ads", e.getLocalizedMessage(), e);
            return null;
        }
        return ad;

    }

    /**
     * Converts density-independent pixels to pixels
     */
    public static int dpToPx(int dp) {
        // SdkController's context must already be set. The cast truncates: at density 2.625,
        // dpToPx(10) gives 26.25, returned as 26.
        DisplayMetrics displayMetrics = SdkController.getInstance()
                .context
                .getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Sends the device user agent only when one is known, and closes the stream without reading
     * the body. Network failures surface as IOException to the caller.
     */
    public static void warmUpUrl(URL clickUrl) throws IOException {
        URLConnection connection = clickUrl.openConnection();

        String ua = SdkController.getInstance().deviceState.headers.get("ua");
        if (ua != null && !ua.equals("")) {
            connection.setRequestProperty("User-Agent", ua);
        }

        InputStream inputStream = connection.getInputStream();
        try {
            connection.connect();
        } finally {
            inputStream.close();
        }
    }

    /**
     * A malformed link is logged and dropped without throwing. A valid one is handed to
     * ClassNames.execute.
     */
    public static void pingUrl(String link) {
        try {
            URL clickUrl = new URL(link);
            DownloadTask p = new DownloadTask();
            p.execute(new URL[]{clickUrl});

        } catch (MalformedURLException e) {

            Log.e("com.calsavex.ads.ads", e.getLocalizedMessage() + " wrong link");
        }
    }

    /**
     * Ends the OM session, if any, then removes this unit's request from its placement. A second
     * call skips the session part because omSession is nulled, and it finds no request left to
     * remove.
     */
    public void close() {

        if (omSession != null) {

            Log.i("com.calsavex.ads.ads", "OM session finish");
            io.AdSession session = this.omSession;
            // Finishes the OM session and stops measurement once no active session remains
            if (!session.finished) {
                session.trackedViews.clear();
                if (!session.finished) {
                    session.excludedViews.clear();
                }
                session.finished = true;
                JsBridge.callMethod(session.sessionBridge.getTarget(), "finishSession");
                SessionRegistry registry = SessionRegistry.instance;
                // The count is taken before removal. The scanner and content observer are then
                // torn down only on the change from some active sessions to none, not on every
                // close.
                boolean hadActiveSessions = registry.activeSessions.size() > 0;
                registry.sessions.remove(session);
                ArrayList<?> activeSessions = registry.activeSessions;
                activeSessions.remove(session);
                if (hadActiveSessions && activeSessions.size() <= 0) {
                    MeasurementManager manager = MeasurementManager.getInstance();
                    ViewScanner scanner = ViewScanner.instance;
                    Handler scanHandler = ViewScanner.scanHandler;
                    // Pending scan callbacks are removed and the handler dropped before the
                    // entries are cleared.
                    if (scanHandler != null) {
                        scanHandler.removeCallbacks(ViewScanner.scanRunnable);
                        ViewScanner.scanHandler = null;
                    }
                    scanner.entries.clear();
                    ViewScanner.mainHandler.post(new ScannerTask(scanner, 0));
                    ContentChangeObserver observer = (ContentChangeObserver) manager.contentObserver;
                    observer.context.getContentResolver().unregisterContentObserver(observer);
                }
                // The bridge is released only after finishSession has been sent through it.
                session.sessionBridge.release();
                session.sessionBridge = null;
            }
            omSession = null;
        }

        try {
            Placement2 placement;
            // Only the first request with a matching adUnitId is removed. A missing placement is
            // logged, and close still finishes.
            placement = SdkController.getInstance().getPlacement2(placementId);
            int requestIndex = -1;
            for (int i = 0; i < placement.requests.size(); i++) {
                if (placement.requests.get(i).adUnitId.equals(adUnitId)) {
                    requestIndex = i;
                    break;
                }
            }
            if (requestIndex != -1) {
                placement.requests.remove(requestIndex);
            }

        } catch (PlacementException e) {
            Log.e("com.calsavex.ads.ads", e.getLocalizedMessage(), e);

        }
        SdkController.getInstance().log(Log.DEBUG, "Ad closed", "com.calsavex.ads.ads");

    }

    public abstract void show(net.AdSession adSession);

    public void onAdShown() {

    }

    public void onAdHidden() {

    }

    /**
     * Releases resources attached to AdUnit
     */
    public void release() {

        if (activity != null) {
            activity = null;
        }

        if (contextRef != null && contextRef.get() != null) {
            contextRef = null;
        }

        viewabilityTracker = null;

    }

    /**
     * If an Ad is handled from an external activity we should get it's Context to attach stuff to it.
     * After getting a Context we also take care of setting webview to the container and displaying an ad
     *
     * @param ctx - current calling activity context
     */
    public abstract void attachContext(Context ctx) throws AdLoadException;

    /**
     * Runs its body at most once per unit. impressionSent is set before any early return, so a
     * failed placement lookup or low memory still counts the impression. A further show with a new
     * net.AdSession follows only when the placement config has "cptr" of at least 1 and at least
     * 100 MiB is free.
     */
    public void sendImpression() {
        if (!impressionSent) {
            Log.d("com.calsavex.ads.ads", "Impression event on placement " + this.placementId);
            SdkController.getInstance().log(Log.DEBUG, "Impression event on placement " + this.placementId, "com.calsavex.ads.ads");
            // Milliseconds since the epoch.
            impressionTime = System.currentTimeMillis();
            this.impressionSent = true;
            onImpressionTracked();

            Placement2 placement;

            try {
                placement = SdkController.getInstance().getPlacement2(placementId);
                JSONObject placementConfig = placement.placementConfig;
                if (!placementConfig.has("cptr")) {
                    return;
                } else {
                    // A "cptr" that is not an Integer throws here. The catch below then ends the
                    // method.
                    int genericId = (int) placementConfig.get("cptr");
                    if (genericId <1) {
                        return;
                    }
                }

            } catch (Exception e) {
                return;
            }

            ActivityManager activityManager = (ActivityManager) SdkController.getInstance().context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // availMem is in bytes, so this yields MiB: 157286400 bytes gives 150.
            int availableMemory = (int) (memoryInfo.availMem / 1048576L);
            // 100 мб
            if (availableMemory < 100) {
                Log.i("com.calsavex.ads.ads", "Free RAM on the device is lower than 100 Mb");
                return;
            }

            show(new net.AdSession(this,11));
        }

    }

    public abstract void onImpressionTracked();

    public abstract void release2();

    /**
     * Inside a DioGenericActivity that activity handles the redirect itself; otherwise DioActivity
     * is started with "clk" and "cmd". For extras type "app", the "id" and "cpn" values go along.
     * Any exception, including one from an unset contextRef, is printed and swallowed.
     */
    public final void redirect(String url) {

        try {
            String extType = extras.optString("type");

            if (contextRef.get() instanceof DioGenericActivity) {

                if ("app".equals(extType)) {
                    ((DioGenericActivity) contextRef.get()).redirectToApp(url, extras.optString("id"), extras.optString("cpn"));
                } else {
                    ((DioGenericActivity) contextRef.get()).doExtRedirect(url);
                }
            } else {
                Intent intent = new Intent(contextRef.get(), DioActivity.class);
                intent.putExtra("clk", url);
                intent.putExtra("cmd", "redirect");
                if ("app".equals(extType)) {
                    intent.putExtra("appId", extras.optString("id"));
                    intent.putExtra("cpnId", extras.optString("cpn"));
                }
                // Required because contextRef may hold a non-Activity Context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                contextRef.get().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Listeners are called in registration order. preloadDone is left as it was.
     */
    public final void notifyPreloadError() {

        for (AdLoadListener listener : listeners) {
            listener.onAdFailed();
        }
        SdkController.getInstance().log(Log.DEBUG, "Preload error", "com.calsavex.ads.ads");

    }

    /**
     * preloadDone is set before the listeners run, so they already see it true. Listeners are
     * notified on every call, not only the first.
     */
    public final void notifyPreloadSuccess() {

        if (!preloadDone) {
            preloadDone = true;
        }
        for (AdLoadListener listener : listeners) {
            listener.onAdLoaded();
        }
        SdkController.getInstance().log(Log.DEBUG, "Preload success", "com.calsavex.ads.ads");

    }

    /**
     * new Handler() binds to the calling thread's Looper, so the caller must be on a Looper
     * thread. period is in milliseconds.
     */
    public final void scheduleViewabilityCheck(final ViewabilityTracker viewabilityTracker, final int period) {
        new Handler().postDelayed(new DelayedTask(11, this, viewabilityTracker), period);

    }

}
