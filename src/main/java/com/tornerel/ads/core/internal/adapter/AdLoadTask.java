/*
 * Runs one adapter action, chosen by type, as a Runnable. Type 0 starts header bidding, type 1
 * starts an ad load, and any other value destroys the adapter. Before bidding or loading, it
 * checks whether the global config blocks impressions for the line item's network and reports a
 * failure instead. It then arms a delayed message on the adapter's UI handler, timed from the
 * adapter's max time in seconds. Every Exception and Error is caught and printed, so run never
 * throws.
 */
package com.tornerel.ads.core.internal.adapter;

import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.ad.lifecycle.LifecycleListener;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adconfig.model.Global;
import lifecycle.AdShowTimeTracker;

public final class AdLoadTask implements Runnable {
    public final int type;
    /**
     * The adapter acted on; this task reads and writes its package-visible fields directly.
     */
    public final BaseAdapter ad;
    public AdLoadTask(BaseAdapter ad, int type) {
        this.type = type;
        this.ad = ad;
    }
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Global global;
                try {
                    global = TorneRelAds.getDefault().getGlobal();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } catch (Error e) {
                    e.printStackTrace();
                    return;
                }
                BaseAdapter ad = this.ad;
                try {
                    // A null global means nothing is blocked, so bidding proceeds.
                    if (global != null && global.isImpBlocked(ad.mLineItem.network)) {
                        BaseAdapter.handleHeaderBiddingFailed(ad, AdError.INVALID_REQUEST().appendError("ImpBlockNetwork"));
                    } else {
                        // The delayed message is armed before headerBidding starts, so it is
                        // pending even if the bid returns at once; for example, a max time of 5 s
                        // gives a delay of 5000 ms.
                        ad.mUIHandler.sendEmptyMessageDelayed(4099, ad.getMaxHeaderBiddingTime() * 1000);
                        ad.headerBidding();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                BaseAdapter ad3 = this.ad;
                try {
                    // The lifecycle listener is created lazily on first load and kept on the
                    // adapter, so later loads reuse the same instance.
                    if (ad3.mLifecycleListener == null) {
                        ad3.mLifecycleListener = ad3.getLifecycleListener();
                    }
                    if (ad3.mLifecycleListener != null) {
                        AdShowTimeTracker tracker = AdShowTimeTracker.getInstance();
                        LifecycleListener listener = ad3.mLifecycleListener;
                        if (listener != null) {
                            tracker.listeners.add(listener);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } catch (Error e3) {
                    e3.printStackTrace();
                }
                try {
                    Global global = TorneRelAds.getDefault().getGlobal();
                    if (global != null && global.isImpBlocked(ad3.mLineItem.network)) {
                        ad3.notifyAdLoadFailed(AdError.INVALID_REQUEST().appendError("ImpBlockNetwork"));
                    } else {
                        // The timed-out flag is cleared before the timeout message is armed, so a
                        // late result from an earlier load is not mistaken for a timeout of this
                        // one.
                        ad3.getStatus().loadTimedOut = false;
                        ad3.mUIHandler.sendEmptyMessageDelayed(4098, ad3.getMaxLoadTime() * 1000);
                        // Header-bidding state is reset before loadAd, so each load starts without
                        // the previous bid result.
                        BaseAdapter.resetHeaderBiddingState(ad3);
                        if (ad3.mLineItem.headerBidding) {
                            LogUtil.d(ad3.TAG, "# setHeaderBiddingConsumed");
                        }
                        ad3.loadAd();
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                } catch (Error e5) {
                    e5.printStackTrace();
                }
                break;
            }
            default:
                try {
                    this.ad.destroy();
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
