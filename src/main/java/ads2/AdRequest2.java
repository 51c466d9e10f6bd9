package ads2;

import android.util.Log;

import androidx.constraintlayout.widget.x_2;

import app.util.AppUtils;

import com.teltavik.romance.free.activity.reader.ChapterCacheManager;
import com.teltavik.romance.free.activity.reader.DownloadCallback;

import errors.AdLoadException;
import errors.SdkError;


import queue.Editor;
import ads.formats.AdUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdRequest2 {
    public Editor editor;
    public String placement;
    public ChapterCacheManager diskCache;
    public String requestId;
    public JSONObject params;
    /** Told of the server's answer: the queue of ads it returned, or that there are none. */
    public RequestListener listener;

    public interface RequestListener {
        void onAdReceived(Editor editor);

        void onNoAds(String message);
    }

    /**
     * Clears any previous editor before the reporter loads an ad for this placement. Results
     * arrive through the Response wrapping this request.
     */
    public final void request() {
        this.editor = null;
        SdkController sdkController = SdkController.getInstance();
        x_2 exoPlayerEngine = sdkController.reporter;
        try {
            exoPlayerEngine.loadAd(sdkController.getAppId(), this.placement, this.params, new Response(this));
        } catch (AdLoadException ex) {
            ex.printStackTrace();
            ChapterCacheManager chapterCacheManager = this.diskCache;
            if (chapterCacheManager != null) {
                new SdkError("No ads");
                AppUtils.logInfo("DisplayIOAd", "onNoAds");
            }
        }
    }

    /**
     * The ad server's answer to an AdRequest2: each entry of "ads" ({"ad": {type, subtype, data},
     * "offering": {...}}) becomes an ad unit (AdUnit.create) queued in an Editor, which becomes the
     * request's editor. The request's listener then hears of the queue, or that there are no ads; a
     * request made for the reader (diskCache holds its ChapterCacheManager) loads the queue at once.
     */
    public static final class Response implements AdResponseListener {
        public final AdRequest2 request;

        public Response(AdRequest2 request) {
            this.request = request;
        }

        @Override
        public void onSuccess(JSONObject response) {
            JSONArray ads = response.optJSONArray("ads");
            Editor editor = new Editor();
            for (int i = 0; ads != null && i < ads.length(); i++) {
                // A malformed entry is skipped, so one bad ad does not drop the rest.
                JSONObject item = ads.optJSONObject(i);
                JSONObject ad = item != null ? item.optJSONObject("ad") : null;
                if (ad == null) {
                    continue;
                }
                AdUnit unit = AdUnit.create(request.placement, ad, item.optJSONObject("offering"));
                if (unit != null) {
                    unit.placementId = request.placement;
                    unit.adUnitId = ad.optString("id", request.requestId);
                    editor.ads.add(unit);
                }
            }
            if (editor.ads.isEmpty()) {
                onError("No ads");
                return;
            }
            request.editor = editor;
            SdkController.getInstance().log(3, "Ad received. ", "AdRequest");
            if (request.listener != null) {
                request.listener.onAdReceived(editor);
            } else if (request.diskCache != null) {
                editor.callback = new DownloadCallback(request.diskCache, 1);
                editor.showNext();
            }
        }

        @Override
        public void onError(String message) {
            Log.d("com.calsavex.ads.ads", "No ads for placement " + request.placement + ": " + message);
            new SdkError(message);
            if (request.listener != null) {
                request.listener.onNoAds(message);
            } else if (request.diskCache != null) {
                new DownloadCallback(request.diskCache, 1).onAdLoadFailed();
            }
        }
    }
}
