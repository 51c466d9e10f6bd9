/*
 * Receives native ad callbacks for a NativeAdPool. A loaded ad and its view are stored in the
 * pool, and its loading flag is cleared. A failed load clears the flag and schedules the pool's
 * retry task ten seconds later. Clicks are only logged.
 */
package app.ads.feed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.util.AppUtils;

public final class FeedAdListener2 extends MaxNativeAdListener {

    public final NativeAdPool pool;

    public FeedAdListener2(NativeAdPool pool) {
        this.pool = pool;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        super.onNativeAdClicked(ad);
        AppUtils.logInfo("MaxFeedListDataPools", "onNativeAdClicked");
    }

    @Override
    public final void onNativeAdLoadFailed(final String adUnitId, final MaxError maxError) {
        super.onNativeAdLoadFailed(adUnitId, maxError);
        AppUtils.logInfo("MaxFeedListDataPools", "onNativeAdLoadFailed: error " + adUnitId + "   maxError " + maxError.getMessage());
        // The retry runs on the pool's handler after 10000 ms. Clearing loading below lets that
        // retry pass the load task's in-progress check.
        pool.handler.postDelayed(pool.retryTask, 10000);
        pool.loading = false;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(nativeAdView, ad);
        pool.loading = false;
        AppUtils.logInfo("MaxFeedListDataPools", "onNativeAdLoaded");
        pool.ad = ad;
        pool.adView = nativeAdView;
    }
}
