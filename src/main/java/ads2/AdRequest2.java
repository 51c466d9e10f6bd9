package ads2;

import androidx.constraintlayout.widget.x_2;

import app.util.AppUtils;

import com.teltavik.romance.free.activity.reader.ChapterCacheManager;

import errors.AdLoadException;
import errors.SdkError;

import app.shared.DataHolder;

import queue.Editor;

import org.json.JSONObject;

public final class AdRequest2 {
    public Editor editor;
    public String placement;
    public ChapterCacheManager diskCache;
    public String requestId;
    public JSONObject params;

    /**
     * Clears any previous editor before the reporter loads an ad for this placement. Results
     * arrive through the DataHolder wrapping this request.
     */
    public final void request() {
        this.editor = null;
        SdkController sdkController = SdkController.getInstance();
        x_2 exoPlayerEngine = sdkController.reporter;
        try {
            exoPlayerEngine.loadAd(sdkController.getAppId(), this.placement, this.params, new DataHolder(this));
        } catch (AdLoadException ex) {
            ex.printStackTrace();
            ChapterCacheManager chapterCacheManager = this.diskCache;
            if (chapterCacheManager != null) {
                new SdkError("No ads");
                AppUtils.logInfo("DisplayIOAd", "onNoAds");
            }
        }
    }
}
