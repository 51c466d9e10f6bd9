/*
 * Runs one step of the AdLoader cycle, chosen by type. Type 0 runs after a retry delay and
 * restarts loading. Type 1 takes a not-yet-used ad instance from the pool's loaded views. Any
 * other value picks or obtains an ad view and starts it loading. Both of the last two lock adPool,
 * whose b list holds ad views and whose c list holds instances already handed out.
 */
package app.ads.loader;

import android.content.Context;

import com.calsavex.ads.ads.components.d0_2;
import com.tornerel.ads.core.api.ad.BannerAdView;
import com.tornerel.ads.core.api.ad.MixViewAd;
import com.tornerel.ads.core.api.ad.feedlist.FeedList;
import com.tornerel.ads.core.api.ad.nativead.NativeAd;
import com.tornerel.ads.core.api.stream.AdapterAdParams;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adapter.AdInstance;

import ads.AdView;
import app.dispatch.TaskRunner;
import ads.mediation.MediationLineItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadTask implements Runnable {

    public final int type;

    public final AdLoader loadHashTask;

    public LoadTask(AdLoader loadHashTask, int type) {
        this.type = type;
        this.loadHashTask = loadHashTask;
    }

    /**
     * Gathers every instance from the pooled views' getRaList that is not in c and takes the
     * lowest in natural order. It records that instance in c and gives it to the loader. If
     * nothing new turns up, it returns without touching loading or retryIndex.
     */
    private void loadNextAd() {
        AdLoader adLoader = this.loadHashTask;
        d0_2 adPool = adLoader.adPool;
        AdInstance ad;

        // Same monitor as the selection step in run, so b and c cannot change between reading a
        // view's results and recording the chosen one.
        synchronized (adPool) {
            List<AdInstance> candidates = new ArrayList<>();

            // Collect loaded results that have not been handed out yet.
            for (AdView adView : (ArrayList<AdView>) adPool.b) {
                List<AdInstance> instances = adView.getRaList();
                if (instances != null && !instances.isEmpty()) {
                    for (AdInstance instance : instances) {
                        // contains uses AdInstance equality; an instance already in c was handed
                        // out earlier and is skipped.
                        if (!((ArrayList) adPool.c).contains(instance)) {
                            candidates.add(instance);
                        }
                    }
                }
            }

            if (!candidates.isEmpty()) {
                // This compiles only because AdInstance is Comparable; the first element after sorting is
                // the one handed out.
                Collections.sort(candidates);
                ad = candidates.get(0);
                ((ArrayList) adPool.c).add(ad);
                LogUtil.d(AdapterAdParams.TAG, "Ad Loaded: " + ((MediationLineItem) ad.getLineItem()).buildDebugString());
            } else {
                ad = null;
            }
        }

        if (ad == null) {
            return;
        }

        adLoader.loading = false;
        adLoader.retryIndex = 0;
        // The ad is added before loadIfNeeded, so that call sees a non-empty list and starts no
        // further load.
        adLoader.ads.add(ad);
        // Posted to the handler, so TaskRunner runs on the handler's Looper thread rather than
        // this executor thread.
        adLoader.handler.post(new TaskRunner(this, 1));
        adLoader.loadIfNeeded();
    }

    @Override
    public final void run() {
        AdLoader adLoader = this.loadHashTask;

        switch (this.type) {
            case 0:
                // Type 0 comes from retryTask on the handler; backingOff is cleared before loading
                // restarts.
                adLoader.backingOff = false;
                adLoader.loadIfNeeded();
                break;
            case 1:
                loadNextAd();
                break;
            default:
                d0_2 adPool = adLoader.adPool;
                Context context = adLoader.context;
                AdapterAdParams params = adLoader.adParams;

                AdView candidate = null;

                synchronized (adPool) {
                    // Reuse an ad that is not loading and is either not ready or still has unused results.
                    for (AdView adView : (ArrayList<AdView>) adPool.b) {
                        if (adView.isLoading()) {
                            continue;
                        }

                        // A ready view whose results are all already in c has nothing left to give
                        // and is passed over; a ready view with unused results can be reused.
                        if (adView.isReady() && ((ArrayList) adPool.c).containsAll(adView.getRaList())) {
                            continue;
                        }

                        LogUtil.d(AdapterAdParams.TAG, "reuse old Ad");
                        candidate = adView;
                        break;
                    }

                    if (candidate == null) {
                        // Falls back to the pool's l with the loader's context and params; a null
                        // result is handled below.
                        candidate = adPool.l(context, params);
                    }
                }

                // With no candidate nothing loads, and loading stays true.
                if (candidate != null) {
                    // FeedList views get feedListener, while banner, native and mix-view views get
                    // bannerListener; a view of any other type gets no listener here, yet loadAd
                    // still runs.
                    if (candidate instanceof BannerAdView) {
                        ((BannerAdView) candidate).setAdListener(adLoader.bannerListener);
                    } else if (candidate instanceof NativeAd) {
                        ((NativeAd) candidate).setAdListener(adLoader.bannerListener);
                    } else if (candidate instanceof FeedList) {
                        ((FeedList) candidate).setAdListener(adLoader.feedListener);
                    } else if (candidate instanceof MixViewAd) {
                        ((MixViewAd) candidate).setAdListener(adLoader.bannerListener);
                    }

                    candidate.loadAd();
                }
                break;
        }
    }
}
