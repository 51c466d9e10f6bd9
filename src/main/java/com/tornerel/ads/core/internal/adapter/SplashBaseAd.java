/*
 * Base for splash network adapters: subclasses supply the ad view and container, and network
 * callbacks relayed by SplashAdListenerAdapter land in the notify methods. notifyAdLoaded clears
 * the impression, shown, click, skip and close flags, so each event is reported at most once per
 * load. Unlike the rewarded base, the ad is marked consumed as soon as it is shown. innerGetAdView
 * wraps the subclass view and starts impression tracking the first time a view is returned after a
 * load.
 */
package com.tornerel.ads.core.internal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.SplashAdListener;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.SplashData;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.api.utils.ScreenUtil;
import com.tornerel.ads.core.internal.impression.ImpressionTracker;

public abstract class SplashBaseAd extends BaseAdapter {

  public ViewGroup container;
  public boolean impressionTracked;
  public boolean shownTracked;
  public boolean clickTracked;
  public boolean skipped;
  public boolean closeTracked;

  /**
   * Cached by getOrLoadSplashData; built once and not reset on reload.
   */
  public SplashData splashData;

  public SplashBaseAd(Context context, ILineItem mLineItem) {
    super(context, mLineItem);
    mAdListener = new SplashAdListenerAdapter(this);
  }

  public SplashData getSplashData() {
    return new SplashData();
  }


  public abstract View getAdView();

  @Deprecated public View getBottomArea() {
    return null;
  }

  /**
   * Splash load time limit, shorter than the rewarded base's 60.
   */
  @Override public int getMaxLoadTime() {
    return 10;
  }

  @Override public SplashAdListener getListener() {
    return (SplashAdListener) mAdListener;
  }

  /**
   * A subclass that throws or returns null falls back to an empty SplashData, so the result is
   * never null. Attaching the network ad is best effort.
   */
  public final SplashData getOrLoadSplashData() {
    if (splashData == null) {
      SplashData data = null;
      try {
        data = getSplashData();
      } catch (Exception | Error ignored) {
      } finally {
        if (data == null) {
          data = new SplashData();
        }
      }
      try {
        data.setNetworkAd(getNetworkAd());
      } catch (Exception | Error error) {
        // ignore
      }
      splashData = data;
    }

    return splashData;
  }

  @Deprecated public int getWidth() {
    return ScreenUtil.getScreenWidth(mContext);
  }

  @Deprecated public int getHeight() {
    return ScreenUtil.getScreenHeight(mContext);
  }

  @Override public void notifyAdClosed() {
    // Only the first close after a load is handled; later closes only log.
    if (!closeTracked) {
      closeTracked = true;
      LogUtil.d(TAG, "# Ad Closed");
      int closeDuration = 0;
      // With no recorded shownTime the duration stays 0; it is only logged.
      if (getStatus().shownTime > 0) {
        closeDuration = (int) (System.currentTimeMillis() - getStatus().shownTime);
        LogUtil.d(TAG, "close duration: " + closeDuration + "ms");
      }

      setConsumed();
      if (mInnerAdListener != null) {
        mInnerAdListener.onAdClosed(mLineItem.marketplaceAdUnitId);
      }
    } else {
      LogUtil.d(TAG, "# Ad Closed Again");
    }
  }

  @Override public void notifyAdLoadFailed(AdError errorCode) {
    super.notifyAdLoadFailed(errorCode);
    if (mInnerAdListener != null) {
      mInnerAdListener.onAdFailedToLoad(mLineItem.marketplaceAdUnitId, errorCode);
    }
  }

  @Override public void notifyAdLoaded() {
    super.notifyAdLoaded();
    impressionTracked = false;
    shownTracked = false;
    clickTracked = false;
    skipped = false;
    closeTracked = false;
    // A load that arrives after a timeout clears the timed-out mark. It then records the load time
    // and sets state 2 before the listener hears of it.
    getStatus().loadTimedOut = false;
    LogUtil.d(TAG, "# Ad Loaded");
    getStatus().loadedTime = System.currentTimeMillis();
    getStatus().setState(2);
    logLoadSpentTime();
    if (mInnerAdListener != null) {
      mInnerAdListener.onAdLoaded(mLineItem.marketplaceAdUnitId);
    }
  }

  @Override public void notifyAdShown() {
    super.notifyAdShown();
    if (!shownTracked) {
      shownTracked = true;
      LogUtil.d(TAG, "# Ad Shown");
      setShow();
      // The ad counts as used once shown, without waiting for a close.
      setConsumed();
      if (mInnerAdListener != null) {
        mInnerAdListener.onAdShown(mLineItem.marketplaceAdUnitId);
      }
    } else {
      LogUtil.d(TAG, "# Ad Shown Again");
    }
  }

  @Override public void notifyAdClicked() {
    // Tracked once per load, while onAdClicked is still forwarded for every click.
    if (!clickTracked) {
      clickTracked = true;
      LogUtil.d(TAG, "# Ad Clicked");
      int clickDuration = 0;
      if (getStatus().shownTime > 0) {
        clickDuration = (int) (System.currentTimeMillis() - getStatus().shownTime);
        LogUtil.d(TAG, "click duration: " + clickDuration + "ms");
      }

      TorneRelAdsTracker.getInstance().trackAdClicked(InnerTrackItem.create()
          .setLineItem(mLineItem)
          .setSecondaryLineItem(getSecondaryLineItem())
          .setLineItemRequestId(getLineItemRequestId())
          .setSceneId(mSceneId)
          .setAdContentInfo(getOrLoadSplashData())
          .setDuration(clickDuration));
    } else {
      LogUtil.d(TAG, "# Ad Clicked Again");
    }
    if (mInnerAdListener != null) {
      mInnerAdListener.onAdClicked(mLineItem.marketplaceAdUnitId);
    }
  }

  public View innerGetAdView() {
    View adView = null;
    // A subclass that throws yields null, which skips impression tracking.
    try {
      adView = getAdView();
    } catch (Exception | Error e) {
      e.printStackTrace();
    }

    // Impression tracking starts on the first non-null view after a load and is not repeated on
    // later calls.
    if (!impressionTracked && adView != null) {
      impressionTracked = true;
      ImpressionTracker impressionTracker = new ImpressionTracker(mContext);
      impressionTracker.setIsInnerAdapter(true);
      impressionTracker.track(adView, new ImpressionRecorder(this, impressionTracker, 2));
    }
    return adView;
  }

  public void setContainer(ViewGroup container) {
    this.container = container;
  }

  public abstract ViewGroup getContainer();
}
