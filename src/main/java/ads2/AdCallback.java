/*
 * Dispatches ad-load outcomes according to kind. For kind 0 the target is an ad queue (Editor): a
 * failure or no-fill tries the next queued ad, and only once the queue is empty is failure
 * reported to the queue's DownloadCallback; a successful load updates the reader's display-ad
 * state. Kind 2 forwards each event unchanged, and any other kind treats the target as an end card
 * listener. Both fields are fixed at construction and no other state is kept.
 */
package ads2;

import android.util.Log;

import app.util.AppUtils;

import ads.formats.EndCardStartListener;

import com.teltavik.romance.free.activity.reader.ChapterCacheManager;
import com.teltavik.romance.free.activity.reader.DownloadCallback;
import com.teltavik.romance.free.activity.reader.ReaderActivity;

import java.util.LinkedList;

import errors.SdkError;

import queue.Editor;

/**
 * Routes ad lifecycle callbacks to an ad queue when kind is 0, otherwise to an end card listener.
 * Kind 2 passes them on to another AdLoadListener (the target).
 */
public final class AdCallback implements AdLoadListener {
    /**
     * Cast on every call according to kind, so its runtime type must match the kind given at
     * construction or the cast throws ClassCastException.
     */
    public final Object target;
    // 0: ad queue callbacks, otherwise end card callbacks
    public final int kind;

    public AdCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onAdFailed() {
        switch (this.kind) {
            case 0: {
                Editor queue = (Editor) this.target;
                // A non-empty queue gets another try through showNext, so the callback hears of
                // failure only after every queued ad has been used up.
                if (((LinkedList) queue.ads).isEmpty()) {
                    DownloadCallback callback = (DownloadCallback) queue.callback;
                    // A queue with no callback drops the failure silently.
                    if (callback != null) {
                        new SdkError("No ads");
                        callback.onAdLoadFailed();
                    }
                } else {
                    queue.showNext();
                }
                return;
            }
            case 2: {
                ((AdLoadListener) this.target).onAdFailed();
                return;
            }
            default: {
                ((EndCardStartListener) this.target).ad.endCard = null;
                Log.e("END_CARD", "Error loading EndCard");
                return;
            }
        }
    }

    public final void onAdLoaded() {
        switch (this.kind) {
            case 0: {
                SdkController.getInstance().log(3, "Ad loaded. ", "AdProvider");
                Editor queue = (Editor) this.target;
                DownloadCallback callback = (DownloadCallback) queue.callback;
                if (callback != null) {
                    Object pendingAd = queue.pendingAd;
                    AppUtils.logInfo("DisplayIOAd", "onLoaded");
                    // The callback's owner is a ChapterCacheManager whose memoryCache holds the
                    // ReaderActivity and whose diskCache holds the AdRequest2, so the activity
                    // gets its loading flag cleared, the load time stamped and the request id
                    // copied.
                    ChapterCacheManager cacheManager = (ChapterCacheManager) callback.owner;
                    ((ReaderActivity) cacheManager.memoryCache).isDisplayAdLoading = false;
                    ((ReaderActivity) cacheManager.memoryCache).setLastDisplayAdTime(System.currentTimeMillis());
                    String requestId = ((AdRequest2) cacheManager.diskCache).requestId;
                    ((ReaderActivity) cacheManager.memoryCache).mRequestID = requestId;
                }
                return;
            }
            case 2: {
                ((AdLoadListener) this.target).onAdLoaded();
                return;
            }
            default: {
                Log.d("END_CARD", "EndCard loaded successfully");
                return;
            }
        }
    }

    /**
     * For kind 0 this mirrors onAdFailed apart from the extra log; end card kinds ignore a
     * no-fill.
     */
    public void onNoFill() {
        switch (this.kind) {
            case 0: {
                Editor queue = (Editor) this.target;
                if (((LinkedList) queue.ads).isEmpty()) {
                    DownloadCallback callback = (DownloadCallback) queue.callback;
                    if (callback != null) {
                        new SdkError("No fill");
                        callback.onAdLoadFailed();
                        SdkController.getInstance().log(3, "No fill. ", "AdProvider");
                    }
                } else {
                    queue.showNext();
                }
                return;
            }
            case 2: {
                ((AdLoadListener) this.target).onNoFill();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Closing is ignored for every kind.
     */
    public final void onClosed() {
    }
}
