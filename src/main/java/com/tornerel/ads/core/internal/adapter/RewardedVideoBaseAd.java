/*
 * Base for rewarded-video network adapters. Subclasses report network events through the notify
 * methods. Each method logs, records one-time tracking, and forwards the event to the inner
 * listener with the line item's marketplace ad unit id. Every load resets the shown, click and
 * close guards, so each of those events is tracked at most once per loaded ad. Showing goes
 * through innerShow, which posts the show onto the main-thread handler and ignores repeat shows
 * until the ad closes. The first shown event sends a compressed, encrypted summary report and may
 * add reward tips on top of the network's ad activity.
 */
package com.tornerel.ads.core.internal.adapter;

import tipsconfig.RewardTipsConfig;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.ad.RewardedVideoAd;
import com.tornerel.ads.core.api.ad.lifecycle.SimpleLifecycleListener;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.RewardedVideoAdListener;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.tornerel.ads.core.api.tracker.contentinfo.RewardedVideoData;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adconfig.model.Global;
import com.tornerel.ads.core.internal.adcore.SdkCore;
import com.tornerel.ads.core.internal.rewardverify.FileProvider;

import adlistener.InnerRewardedVideoAdListener;
import compress.GzipUtil;
import crypto.AesUtil;
import crypto.SecretKeys;
import lifecycle.AdShowTimeTracker;
import reportparams.CommonParams;
import rewardtips.AdShownReportTask;
import rewardtips.RewardTipsActivityListener;
import rewardtips.RewardTipsHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public abstract class RewardedVideoBaseAd extends BaseAdapter {

  /**
   * Message code for the show timeout; notifyAdClosed removes any pending one so it cannot fire
   * after the ad has closed.
   */
  private static final int MSG_SHOW_TIMEOUT = 0x1002;
  /**
   * Returned by getMaxShowTime for every rewarded adapter that does not override it.
   */
  private static final int MAX_SHOW_TIME = 180;


  private boolean mIsShowing; // true from innerShow() until the ad is closed
  /**
   * Once-per-load guards for the shown, click and close events; notifyAdLoaded clears all three.
   */
  private boolean mHasTrackShown;
  private boolean mHasTrackClick;
  private boolean mHasTrackClose;
  /**
   * Lower-cased random UUID fixed at construction; it stays the same when this instance reloads.
   */
  private String mRwvvId;
  /**
   * Reward token for the current request, set by notifyRewarded and cleared on each first shown
   * event; null when the map has no entry for the request id.
   */
  private String mCurrentTId;

  private RewardedVideoData mRewardedVideoData;
  /**
   * Reward tokens keyed by line item request id; notifyRewarded reads the entry for the current
   * request.
   */
  public Map<String, String> mRewardTokenMap;

  /**
   * Handler bound to the main looper in the constructor; innerShow posts the show through it.
   */
  Handler mUIHandler;

  /** Ad播放时间记录*/
  long mAdShowTime;
  long mLastResumeTime;

  /**
   * Set by listenAdShowTime only when a configured abnormal-show threshold is above zero.
   */
  SimpleLifecycleListener mAdShowTimeListener;

  public RewardedVideoBaseAd(Context context,
      ILineItem lineItem) {
    super(context, lineItem);
    mRewardTokenMap = new HashMap<>();
    mRwvvId = UUID.randomUUID().toString().toLowerCase();
    // The handler reaches the ad only through a weak reference, so pending messages do not keep a
    // discarded ad alive.
    AdTimeoutHandler handler = new AdTimeoutHandler(Looper.getMainLooper(), 1);
    handler.adRef = new WeakReference<>(this);
    mUIHandler = handler;
    // Network callbacks reach this ad through this listener, which getListener casts back to
    // RewardedVideoAdListener.
    mAdListener = new RewardedAdListenerImpl(this);
  }

  /**
   * Each static notify helper casts the inner listener to InnerRewardedVideoAdListener, so any
   * non-null inner listener must be of that type.
   */
  public static void notifyVideoStarted(RewardedVideoBaseAd ad) {
    LogUtil.d(ad.TAG, "# Video Start");
    if (ad.mInnerAdListener != null) {
      ((InnerRewardedVideoAdListener) ad.mInnerAdListener).onVideoStarted(ad.mLineItem.marketplaceAdUnitId);
    }
  }

  public static void notifyVideoCompleted(RewardedVideoBaseAd ad) {
    LogUtil.d(ad.TAG, "# Video Completed");
    if (ad.mInnerAdListener != null) {
      ((InnerRewardedVideoAdListener) ad.mInnerAdListener).onVideoCompleted(ad.mLineItem.marketplaceAdUnitId);
    }
  }

  public static void notifyRewarded(RewardedVideoBaseAd ad, RewardedVideoAd.RewardItem item) {
    // Looks up the token for the current request id; with no entry the TId becomes null.
    // notifyAdShown clears it, so getTId returns a token only after a reward that follows the
    // shown event.
    ad.mCurrentTId = ad.mRewardTokenMap.get(ad.getLineItemRequestId());
    LogUtil.d(ad.TAG, "# Rewarded: [" + item + "], TId: " + ad.mCurrentTId);
    if (ad.mInnerAdListener != null) {
      ((InnerRewardedVideoAdListener) ad.mInnerAdListener).onRewarded(ad.mLineItem.marketplaceAdUnitId, item);
    }
  }

  public static void notifyRewardFailed(RewardedVideoBaseAd ad) {
    LogUtil.d(ad.TAG, "# Reward Failed");
    if (ad.mInnerAdListener != null) {
      ((InnerRewardedVideoAdListener) ad.mInnerAdListener).onRewardFailed(ad.mLineItem.marketplaceAdUnitId);
    }
  }

  // Registers a lifecycle listener that measures show time, only when an abnormal-show threshold is configured
  public static void listenAdShowTime(RewardedVideoBaseAd ad) {
    Global global = TorneRelAds.getDefault().getGlobal();
    LogUtil.d(ad.TAG, "listenerAdShowTime, global: " + global);
    // With no global config or a threshold of zero or less, nothing is registered and only an
    // error is logged.
    if (global != null && global.abnormalShowThreshold > 0) {
      // Resets the accumulated show time so each measurement starts from zero.
      ad.mAdShowTime = 0L;
      ad.mAdShowTimeListener = new AbnormalShowLifecycleListener(ad, global);
      AdShowTimeTracker lifecycleManager = AdShowTimeTracker.getInstance();
      if (ad.mAdShowTimeListener != null) {
        lifecycleManager.listeners.add(ad.mAdShowTimeListener);
      }
      return;
    }
    LogUtil.e(ad.TAG, "invalid thresholdAbnormalShow time");
  }

  /**
   * Subclasses override this to supply network content details; the default is empty. Callers use
   * innerGetRewardedVideoData, which guards and caches it.
   */
  public RewardedVideoData getRewardedVideoData() {
    return new RewardedVideoData();
  }

  //获取Rwvv的顶层标识ID
  public String getRwvvId() {
    return mRwvvId;
  }

  public String getTId() {
    return mCurrentTId;
  }

  /**
   * Built on the first call and cached, so later calls return the same object even if the subclass
   * would now answer differently.
   */
  public RewardedVideoData innerGetRewardedVideoData() {
    if (mRewardedVideoData == null) {
      RewardedVideoData data = null;
      try {
        data = getRewardedVideoData();
      } catch (Exception | Error ignored) {
      } finally {
        // A subclass that throws or returns null still yields an empty RewardedVideoData, so the
        // result is never null.
        if (data == null) {
          data = new RewardedVideoData();
        }
      }
      // Attaching the network ad is best effort; a failure leaves the data without it.
      try {
        data.setNetworkAd(getNetworkAd());
      } catch (Exception | Error error) {
        // ignore
      }
      mRewardedVideoData = data;
    }
    return mRewardedVideoData;
  }

  @Deprecated
  public void show() {
    //This method is not supported in RewardedVideo, implement show(activity).
  }

  public void innerShow(Activity activity) {
    // A second call during a show is ignored; mIsShowing clears only on the first close.
    if (innerIsReady() && (!mIsShowing)) {
      mIsShowing = true;
      // The show runs later on the main thread, not inside this call.
      mUIHandler.post(new ShowAdRunnable(this, activity, 1));
    }
  }

  public abstract void show(Activity activity);

  @Override public RewardedVideoAdListener getListener() {
    return (RewardedVideoAdListener) mAdListener;
  }

  @Override public void notifyAdClosed() {
    // Cancel the show timeout message
    mUIHandler.removeMessages(MSG_SHOW_TIMEOUT);

    // Only the first close after a load is handled; a repeated close only logs.
    if (!mHasTrackClose) {
      mHasTrackClose = true;
      LogUtil.d(TAG, "# Ad Closed");
      int closeDuration = 0;
      // A shownTime of zero means no shown event was recorded, so the duration stays 0. For
      // example, shown at 1000 and closed at 4500 gives 3500 ms. The duration is only logged.
      if (getStatus().shownTime > 0) {
        closeDuration = (int) (System.currentTimeMillis() - getStatus().shownTime);
        LogUtil.d(TAG, "close duration: " + closeDuration + "ms");
      }

      // Clearing the flag lets innerShow run again, and setConsumed marks the ad as used.
      mIsShowing = false;
      setConsumed();
      if (mInnerAdListener != null) {
        mInnerAdListener.onAdClosed(mLineItem.marketplaceAdUnitId);
      }
    } else {
      LogUtil.d(TAG, "# Ad Closed Again");
    }

  }

  @Override public void notifyAdLoadFailed(AdError error) {
    super.notifyAdLoadFailed(error);
    if (mInnerAdListener != null) mInnerAdListener.onAdFailedToLoad(mLineItem.marketplaceAdUnitId, error);
  }

  @Override public void notifyAdClicked() {
    // Click tracking happens once per load, but onAdClicked below is forwarded on every click.
    if (!mHasTrackClick) {
      mHasTrackClick = true;
      LogUtil.d(TAG, "# Ad Clicked");
      int clickDuration = 0;
      if (getStatus().shownTime > 0) {
        clickDuration = (int) (System.currentTimeMillis() - getStatus().shownTime);
        LogUtil.d(TAG, "click duration: " + clickDuration + "ms");
      }

      // The click report carries the cached content data and the milliseconds from shown to click.
      TorneRelAdsTracker.getInstance().trackAdClicked(InnerTrackItem.create()
          .setLineItem(mLineItem)
          .setSecondaryLineItem(getSecondaryLineItem())
          .setLineItemRequestId(getLineItemRequestId())
          .setSceneId(mSceneId)
          .setAdContentInfo(innerGetRewardedVideoData())
          .setDuration(clickDuration));
    } else {
      LogUtil.d(TAG, "# Ad Clicked Again");
    }
    if (mInnerAdListener != null) mInnerAdListener.onAdClicked(mLineItem.marketplaceAdUnitId);
  }


  @Override public void notifyAdLoaded() {
    super.notifyAdLoaded();
    // A fresh load resets the once-per-event guards so this load's shown, click and close are
    // reported.
    mHasTrackShown = false;
    mHasTrackClick = false;
    mHasTrackClose = false;
    notifyAdLoadedImpl();
    if (mInnerAdListener != null) mInnerAdListener.onAdLoaded(mLineItem.marketplaceAdUnitId);

    // Start watching activities so reward tips can be added later
    RewardTipsHelper tipsHelper = RewardTipsHelper.getInstance();
    LogUtil.d("RewardTipsHelper", "Start listening activity.");
    AdShowTimeTracker lifecycleManager = AdShowTimeTracker.getInstance();
    // The helper's activity listener, when present, is added to the tracker's listeners on every
    // load; without one, nothing is registered.
    RewardTipsActivityListener activityListener = (RewardTipsActivityListener) tipsHelper.activityListener;
    if (activityListener != null) {
      lifecycleManager.listeners.add(activityListener);
    }
  }

  @Override public void notifyAdShown() {
    super.notifyAdShown();
    // Everything below runs once per load; a repeated shown event only logs.
    if (!mHasTrackShown) {
      mHasTrackShown = true;
      LogUtil.d(TAG, "# Ad Shown");
      setShow();
      // Clears any token from an earlier show on both the ad and its line item; notifyRewarded
      // sets the ad's token again.
      mCurrentTId = null;
      mLineItem.tId = null;

      // Report the shown ad (gzip + AES encrypted body)
      AdContentInfo adContentInfo = getAdContentInfo();
      SecondaryLineItem secondaryLineItem = getSecondaryLineItem();
      String lineItemRequestId = getLineItemRequestId();
      // A missing content info reports the UNKNOWN interaction type id.
      AdContentInfo.InteractionType interactionType = adContentInfo != null
          ? adContentInfo.getInteractionType() : AdContentInfo.InteractionType.UNKNOWN;
      AdShownReportCallback reportCallback = new AdShownReportCallback(this);
      JSONObject reportJson = new JSONObject();
      try {
        // Report keys hold the primary network, line item and network ad unit. When a secondary
        // line item exists, they also hold its eCPM, network and ad unit.
        if (mLineItem != null) {
          reportJson.put("nw", mLineItem.network.getNetworkId());
          reportJson.put("li", mLineItem.lineItemId);
          reportJson.put("nwad", mLineItem.getNetworkAdUnitId());
        }
        if (secondaryLineItem != null) {
          reportJson.put("mobrain_ecpm", secondaryLineItem.geteCPM());
          Network network = secondaryLineItem.getNetwork();
          if (network != null) {
            reportJson.put("mobrain_nw", network.getNetworkId());
          }
          reportJson.put("mobrain_nwad", secondaryLineItem.getAdUnitId());
        }
        reportJson.put("it", interactionType != null ? interactionType.getId()
            : AdContentInfo.InteractionType.UNKNOWN.getId());
        reportJson.put("ref", FileProvider.referrer);
        // Common parameters are merged into the same JSON before encoding.
        CommonParams.append(mContext, reportJson);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept-Encoding", "gzip");
        headers.put("x-ssp-ce", "aesgzip");
        // The JSON text is gzipped first, then AES-encrypted with the report key and IV from
        // SecretKeys. The result goes into the task with the headers, callback and request id.
        byte[] body = GzipUtil.gzip(reportJson.toString());
        byte[] encryptedBody = AesUtil.encrypt(SecretKeys.get(mContext, SecretKeys.REPORT_KEY),
            SecretKeys.get(mContext, SecretKeys.REPORT_IV), body);
        ((SdkCore) TorneRelAds.getDefault()).getGlobal(
            new AdShownReportTask(headers, encryptedBody, reportCallback, lineItemRequestId));
      } catch (Exception | Error e) {
        // A failure while building or encrypting drops only the report; onAdShown below is still
        // delivered.
        e.printStackTrace();
      }
      if (mInnerAdListener != null) mInnerAdListener.onAdShown(mLineItem.marketplaceAdUnitId);

      //当广告要展示时,创建RewardTips
      RewardTipsHelper tipsHelper = RewardTipsHelper.getInstance();
      Network lineItemNetwork = mLineItem.network;
      RewardTipsConfig tipsConfig = mLineItem.adUnit.rewardTipsConfig;
      boolean needAddTips;
      try {
        // Tips need a config with a non-null white list and a nonzero style id.
        if (tipsConfig != null && (List<?>) tipsConfig.whiteList != null && tipsConfig.styleId != 0) {
          List<?> whiteList = (List<?>) tipsConfig.whiteList;
          LogUtil.d("RewardTipsHelper", "CheckNeedAddTips : " + lineItemNetwork + ", white_list is : " + whiteList);
          // For these three networks the secondary line item's network is checked instead. The
          // white list holds network ids as strings, so id 7 must appear as "7".
          if (lineItemNetwork != Network.MOBRAIN && lineItemNetwork != Network.APPLOVIN_MAX
              && lineItemNetwork != Network.MOPUB) {
            needAddTips = whiteList.contains(String.valueOf(lineItemNetwork.getNetworkId()));
          } else {
            SecondaryLineItem secondary = getSecondaryLineItem();
            if (secondary != null && secondary.getNetwork() != null) {
              needAddTips = whiteList.contains(String.valueOf(getSecondaryLineItem().getNetwork().getNetworkId()));
            } else {
              needAddTips = false;
            }
          }
        } else {
          LogUtil.e("RewardTipsHelper", "TipsConfig is null or White list is null or style id error.");
          needAddTips = false;
        }
      } catch (Exception | Error e) {
        // Any error while checking, such as a missing network, disables tips.
        LogUtil.e("RewardTipsHelper", "checkNeedAddTips Fail");
        needAddTips = false;
      }

      if (needAddTips) {
        try {
          LogUtil.d("RewardTipsHelper", "Start add reward tips, style id is : " + tipsConfig.styleId);
          // Same network choice as the white-list check above.
          Network tipsNetwork = lineItemNetwork == Network.MOBRAIN || lineItemNetwork == Network.APPLOVIN_MAX
              || lineItemNetwork == Network.MOPUB ? getSecondaryLineItem().getNetwork() : lineItemNetwork;
          // The activity comes from the helper's weak reference; if it is gone, the null
          // dereference is caught below and no tips are added.
          String activityName = ((Activity) ((WeakReference<?>) tipsHelper.activityRef).get()).getClass().getName();
          // Tips are only added on top of the network SDK's own ad activity
          boolean supported = false;
          // Each network matches only when the current activity's class name starts with its own
          // prefix; other networks never get tips.
          switch (tipsNetwork) {
            case TOUTIAO:
              supported = activityName.startsWith("com.bytedance.sdk.openadsdk");
              break;
            case GDT:
              supported = activityName.startsWith("com.qq.e.ads");
              break;
            case KUAISHOU:
              supported = activityName.startsWith("com.kwad.sdk.api");
              break;
            case BAIDU:
              supported = activityName.startsWith("com.baidu.mobads.sdk");
              break;
            case UNITY:
              supported = activityName.startsWith("com.unity3d.services.ads");
              break;
            case MINTEGRAL:
              supported = activityName.startsWith("com.mbridge.msdk.reward");
              break;
            case YKY:
              supported = activityName.startsWith("com.tencent.klevin.ads");
              break;
            case SIGMOB:
              supported = activityName.startsWith("com.sigmob.sdk");
              break;
            case SAN:
              supported = activityName.startsWith("com.san.") || activityName.startsWith("san.");
              break;
            default:
              LogUtil.d("RewardTipsHelper", "UnSupport netWork or packageName is error.");
              break;
          }
          if (supported) {
            LogUtil.d("RewardTipsHelper", "Support add rewardAd tip.");
            tipsHelper.addRewardTips(tipsConfig);
          }
        } catch (Exception | Error e) {
          LogUtil.e("RewardTipsHelper", "addRewardTips Fail");
        }
      } else {
        LogUtil.d(TAG, "Add RewardVideo Tips Fail.");
      }
    } else {
      LogUtil.d(TAG, "# Ad Shown Again");
    }
  }

  public int getMaxShowTime() {
    return MAX_SHOW_TIME;
  }

  @Override public int getMaxLoadTime() {
    return 60;
  }

}
