/*
 * Records the first visible impression of an ad's view and reports it as a call-show event. adType
 * chooses how the adapter is read: 0 as BannerAd, 1 as NativeAdBase, and any other value as
 * SplashBaseAd. Each branch destroys the impression tracker first, so a tracker reports at most
 * once, and then marks call-show on the adapter before tracking. The adapter must match adType, or
 * the cast throws ClassCastException.
 */
package com.tornerel.ads.core.internal.adapter;

import android.view.View;

import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.internal.impression.ImpressionTracker;
import com.tornerel.ads.core.internal.impression.SimpleImpressionInterface;

public final class ImpressionRecorder extends SimpleImpressionInterface {
    /**
     * Selects the adapter kind; BannerAd passes 0.
     */
    public final int adType;
    public final BaseAdapter ad;
    /**
     * The tracker that invoked this recorder; it is destroyed on the first impression to stop
     * further callbacks.
     */
    public final ImpressionTracker impressionTracker;
    public ImpressionRecorder(BaseAdapter ad, ImpressionTracker impressionTracker, int adType) {
        this.adType = adType;
        this.ad = ad;
        this.impressionTracker = impressionTracker;
    }
    @Override
    public void recordImpression(View view) {
        switch (adType) {
            case 0:
                {
                    this.impressionTracker.destroy();
                    BannerAd bannerAd = (BannerAd) this.ad;
                    bannerAd.setCallShow();
                    TorneRelAdsTracker.getInstance().trackAdCallShow(InnerTrackItem.create().setLineItem(bannerAd.mLineItem).setSecondaryLineItem(bannerAd.getSecondaryLineItem()).setLineItemRequestId(bannerAd.getLineItemRequestId()).setSceneId(bannerAd.mSceneId).setAdContentInfo(bannerAd.innerGetBannerData()));
                    return;
                }
            case 1:
                {
                    this.impressionTracker.destroy();
                    NativeAdBase nativeAdBase = (NativeAdBase) this.ad;
                    nativeAdBase.setCallShow();
                    // The native event carries no secondary line item, unlike the banner and
                    // splash branches.
                    TorneRelAdsTracker.getInstance().trackAdCallShow(InnerTrackItem.create().setLineItem(nativeAdBase.mLineItem).setLineItemRequestId(nativeAdBase.getLineItemRequestId()).setSceneId(nativeAdBase.mSceneId).setAdContentInfo(nativeAdBase.innerGetNativeData()));
                    return;
                }
            default:
                {
                    this.impressionTracker.destroy();
                    SplashBaseAd splashAd = (SplashBaseAd) this.ad;
                    splashAd.setCallShow();
                    TorneRelAdsTracker.getInstance().trackAdCallShow(InnerTrackItem.create().setLineItem(splashAd.mLineItem).setSecondaryLineItem(splashAd.getSecondaryLineItem()).setLineItemRequestId(splashAd.getLineItemRequestId()).setSceneId(splashAd.mSceneId).setAdContentInfo(splashAd.getOrLoadSplashData()));
                    return;
                }
        }
    }
}
