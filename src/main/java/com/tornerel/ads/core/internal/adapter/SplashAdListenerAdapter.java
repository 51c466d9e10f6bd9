/*
 * Relays a splash network's callbacks into its SplashBaseAd. Loads go through
 * checkSkipAdAndNotifyResult rather than straight to notifyAdLoaded. Skips are handled here once
 * per load using the ad's skipped flag, which notifyAdLoaded resets.
 */
package com.tornerel.ads.core.internal.adapter;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.SplashAdListener;
import com.tornerel.ads.core.api.utils.LogUtil;

import adlistener.InnerSplashAdListener;

public final class SplashAdListenerAdapter implements SplashAdListener {

  public final SplashBaseAd splashAd;

  public SplashAdListenerAdapter(SplashBaseAd splashAd) {
    this.splashAd = splashAd;
  }

  @Override public final void onAdLoaded() {
    splashAd.checkSkipAdAndNotifyResult();
  }

  @Override public final void onAdFailedToLoad(AdError error) {
    splashAd.notifyAdLoadFailed(error);
  }

  @Override public final void onAdClicked() {
    splashAd.notifyAdClicked();
  }

  @Override public final void onAdShown() {
    splashAd.notifyAdShown();
  }

  @Override public final void onAdClosed() {
    splashAd.notifyAdClosed();
  }

  @Override public final void onAdSkipped() {
    if (!splashAd.skipped) {
      splashAd.skipped = true;
      LogUtil.d(splashAd.TAG, "# Ad Skipped");
      splashAd.getStatus().skippedTime = System.currentTimeMillis();
      long shownTime = splashAd.getStatus().shownTime;
      long spentTime = 0L;
      // Spent time counts only when the ad was shown and then skipped later. For example, shown at
      // 2000 and skipped at 5500 gives 3500 ms, logged as 3.5s.
      if (shownTime > 0L) {
        long skippedTime = splashAd.getStatus().skippedTime;
        if (skippedTime > shownTime) {
          spentTime = skippedTime - shownTime;
        }
      }
      float spentSeconds = spentTime / 1000.0F;
      LogUtil.d(splashAd.TAG, "# Ad Skipped SpentTime is " + spentSeconds + "s");
      if (splashAd.mInnerAdListener != null) {
        ((InnerSplashAdListener) splashAd.mInnerAdListener).onAdSkipped(splashAd.mLineItem.marketplaceAdUnitId);
      }
    } else {
      LogUtil.d(splashAd.TAG, "# Ad Skipped again");
    }
  }
}
