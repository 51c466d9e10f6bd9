/*
 * Base class for mediation adapters that each wrap one MediationLineItem and keep its load and bid
 * progress in a LoadStatus. innerHeaderBidding and innerLoadAd first check eligibility
 * (canHeaderBidding, canLoad). They then stamp times and request ids on the status and post an
 * AdLoadTask to a main-looper handler. Subclasses implement the network calls and report back
 * through notifyAdLoaded, notifyAdLoadFailed and the static handleHeaderBidding methods. The
 * status field backoffMode is set to 1 while a bid is in flight, 2 when a bid is held, 3 after a
 * loss and 0 after a failure or once a held bid is used. Win and loss notices go to the network at
 * most once per stored bid response, and the show notice at most once per bid success.
 */
package com.tornerel.ads.core.internal.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.onesignal.b1_2;
import com.tornerel.ads.core.api.ad.config.AdConfig;
import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.ad.lifecycle.LifecycleListener;
import com.tornerel.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.AdListener;
import com.tornerel.ads.core.api.listener.HeaderBiddingListener;
import com.tornerel.ads.core.api.listener.HeaderBiddingResponse;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.model.LoadMode;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.bid.BidLossNotice;
import com.tornerel.ads.core.internal.bid.BidWinNotice;
import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;
import listener.AdEventListener;
import listener.AdListener2;
import ads.mediation.config.DropRule;
import lifecycle.AdShowTimeTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * Adapters sort by their line items' priority through compareTo, and subclasses supply the
 * network-specific bidding, loading, readiness and notice methods declared abstract here.
 */
public abstract class BaseAdapter extends AdInstance
{
    /**
     * Handler message removed by notifyAdLoaded and notifyAdLoadFailed, so a pending load timeout
     * cannot fire after a result has arrived.
     */
    private static final int MSG_LOAD_TIMEOUT = 0x1002;
    /**
     * Removed by both handleHeaderBidding methods, so a bid that has already finished does not
     * also time out.
     */
    private static final int MSG_HEADER_BIDDING_TIMEOUT = 0x1003;
    /**
     * A fresh UUID for each request; for header bidding it is made at bid time and kept for the
     * load that follows.
     */
    private String mLineItemRequestId;
    /**
     * Copied from the ad unit's requestId when a bid or a non-bidding load starts.
     */
    private String mAdUnitRequestId;

    /**
     * Uses the runtime class, so log lines name the concrete subclass; setTag runs in the
     * constructor after this initializer and may replace it.
     */
    protected String TAG = getClass().getSimpleName();
    AdListener2 mInnerAdListener;
    private SecondaryLineItem mSecondaryLineItem;
    /**
     * Assigned only in the constructor; every state and timing check in this class reads and
     * writes this one object.
     */
    private LoadStatus mStatus;
    Context mContext;
    private AdConfig mAdConfig;
    private NetworkConfigs mNetworkConfigs;
    MediationLineItem mLineItem;
    LifecycleListener mLifecycleListener;
    AdListener mAdListener;
    private HeaderBiddingListener mHeaderBiddingListener;
    private AdEventListener mInnerHeaderBiddingListener;
    Handler mUIHandler;
    String mSceneId;
    private boolean mIsTornerelM;
    /**
     * Cleared when a new bid starts and set on bid success; win and loss notices are skipped while
     * it is null.
     */
    private HeaderBiddingResponse mBidResponse;
    /**
     * Makes win and loss notices mutually exclusive and single per bid; reset only in
     * handleHeaderBiddingSuccess.
     */
    private boolean mHasNotifyBidResult;
    /**
     * Limits the SHOW win notice to one per successful bid.
     */
    private boolean mHasNotifyBidShow;
    boolean mIsDestroyed;

    /**
     * DEFAULT means the drop rules have not yet been rolled for the current ready ad.
     * notifyAdLoaded resets to it, so each loaded ad is rolled at most once.
     */
    private static final int DEFAULT_DROP_CODE = 0;
    private static final int CONFIRM_DROP__CODE = 1;
    private static final int CONFIRM_NOT_DROP_CODE = 2;
    private int mDropStatus = DEFAULT_DROP_CODE;

    /**
     * lineItem must be a MediationLineItem, or the cast throws ClassCastException. Its intervals
     * are copied into a new LoadStatus with state 0 and no failures.
     */
    public BaseAdapter(Context context, ILineItem lineItem) {
        setTag();
        mContext = context;
        mLineItem = (MediationLineItem) lineItem;
        // Overridable version getters run here before subclass field initializers, so an override
        // must not depend on subclass fields.
        mLineItem.networkSdkVersion = this.getNetworkSdkVersion();
        mLineItem.mediationVersion = this.getMediationVersion();
        LogUtil.d(TAG, "LineItem is: " + mLineItem.buildDebugString());
        LoadStatus status = new LoadStatus();
        status.adUnitId = "AdapterStatus";
        status.errorIntervalBase = 0;
        status.state = 0;
        status.failCount = 0;
        status.lineItem = mLineItem;
        status.loadMode = mLineItem.adUnit.loadMode;
        status.minInterval = mLineItem.minInterval;
        status.maxInterval = mLineItem.maxInterval;
        status.errorIntervalBase = mLineItem.errorIntervalBase;
        status.bidFinishInterval = mLineItem.bidFinishInterval;
        status.invalidIntervalBase = mLineItem.invalidIntervalBase;
        status.headerBidding = mLineItem.headerBidding;
        status.loadExtras = new HashMap<>();
        status.showExtras = new HashMap<>();
        mStatus = status;
        // Replaces the placeholder id with "<adType name>_<truncated unit id>", which
        // canHeaderBidding passes along with the line item description into its check log.
        mStatus.adUnitId = mLineItem.adUnit.adType.getName().concat("_").concat(AdUnit.truncate(mLineItem.adUnit.id));
        // The handler reaches the adapter only through a WeakReference, so queued messages do not
        // keep a discarded adapter reachable.
        AdTimeoutHandler handler = new AdTimeoutHandler(Looper.getMainLooper(), 2);
        handler.adRef = new WeakReference<>(this);
        mUIHandler = handler;
        // Both listeners are forwarders bound to this adapter, handed out through getListener and
        // getHeaderBiddingListener.
        mHeaderBiddingListener = new AdListenerForwarder(this);
        mAdListener = new AdListenerForwarder(this);
    }

    /**
     * Called when the network returns a bid. It cancels the bid timeout, stores the response and
     * re-arms both notice flags for the new bid. It then sets backoffMode 2, which
     * innerIsHeaderBiddingReady requires, and informs the inner listener.
     */
    public static void handleHeaderBiddingSuccess(BaseAdapter adapter, HeaderBiddingResponse bidResponse) {
        adapter.mUIHandler.removeMessages(MSG_HEADER_BIDDING_TIMEOUT);
        adapter.mBidResponse = bidResponse;
        adapter.mHasNotifyBidResult = false;
        adapter.mHasNotifyBidShow = false;
        LogUtil.d(adapter.TAG, "HeaderBidding Success: " + bidResponse);
        LoadStatus status = adapter.getStatus();
        status.backoffMode = 2;
        status.bidFinishTime = status.bidSuccessTime = System.currentTimeMillis();
        AdEventListener innerHeaderBiddingListener = adapter.mInnerHeaderBiddingListener;
        if (innerHeaderBiddingListener != null) {
            innerHeaderBiddingListener.onHeaderBiddingSuccess(adapter.mLineItem.marketplaceAdUnitId, bidResponse);
        }
        LoadStatus spentStatus = adapter.getStatus();
        // Measured from lastLoadCheckTime set in innerHeaderBidding; for example, a check at 1000
        // ms and success at 1800 ms gives 800 ms.
        long spentTime = spentStatus.bidSuccessTime - spentStatus.lastLoadCheckTime;
        LogUtil.d(adapter.TAG, "HeaderBidding Success SpentTime is " + spentTime + "ms");
        // In SHUFFLE mode the won bid is loaded right away. Other modes wait for a later
        // innerLoadAd call.
        if (adapter.mLineItem.adUnit.loadMode.getMode() == LoadMode.Mode.SHUFFLE) {
            adapter.innerLoadAd();
        }
        TorneRelAdsTracker.getInstance().trackAdLoadedOnly(InnerTrackItem.create()
                .setLineItem(adapter.mLineItem)
                .setSecondaryLineItem(adapter.getSecondaryLineItem())
                .setLineItemRequestId(adapter.getLineItemRequestId())
                .setAdUnitRequestId(adapter.getAdUnitRequestId())
                .setDuration(spentTime)
                .setAdContentInfo(adapter.getAdContentInfo()));
    }

    /**
     * Records the bid failure on the status and returns backoffMode to 0. It attaches the line
     * item and the time spent (bidFailTime minus lastLoadCheckTime) to the error before passing it
     * to the inner listener.
     */
    public static void handleHeaderBiddingFailed(BaseAdapter adapter, AdError error) {
        adapter.mUIHandler.removeMessages(MSG_HEADER_BIDDING_TIMEOUT);
        LoadStatus status = adapter.getStatus();
        status.onLoadError(error);
        status.backoffMode = 0;
        status.bidFinishTime = status.bidFailTime = System.currentTimeMillis();
        error.setLineItem(adapter.mLineItem);
        LoadStatus spentStatus = adapter.getStatus();
        error.setLineItemFailedSpentTime(spentStatus.bidFailTime - spentStatus.lastLoadCheckTime);
        LogUtil.e(adapter.TAG, "HeaderBidding Failed, Error is:\n" + error);
        AdEventListener innerHeaderBiddingListener = adapter.mInnerHeaderBiddingListener;
        if (innerHeaderBiddingListener != null) {
            innerHeaderBiddingListener.onHeaderBiddingFailed(adapter.mLineItem.marketplaceAdUnitId, error);
        }
    }

    /**
     * A header-bidding line item starts loading with its won bid: the bid is used up, so the
     * status leaves the bid-ready mode (2).
     */
    public static void resetHeaderBiddingState(BaseAdapter adapter) {
        if (adapter.mLineItem.headerBidding && adapter.getStatus().backoffMode == 2) {
            adapter.getStatus().backoffMode = 0;
        }
    }

    /**
     * Sets the lost-bid mode directly without sending any notice to the network, unlike
     * innerNotifyHeaderBiddingLoss.
     */
    public static void markHeaderBiddingLoss(BaseAdapter adapter) {
        adapter.getStatus().backoffMode = 3;
    }

    /**
     * 设置自定义Tag, 显示在Log的TAG中
     */
    public void setTag() {
    }

    /**
     * Any argument that is not an AdInstance throws ClassCastException.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        return compareTo((AdInstance) o);
    }

    public int compareTo(@NonNull AdInstance adInstance) {
        // The other adapter's line item must also be a MediationLineItem.
        return mLineItem.compareByPriority((MediationLineItem) adInstance.getLineItem());
    }

    /**
     * 获取LineItem的唯一标识，每次发送请求生成一个新的{@link #mLineItemRequestId}
     * @return LineItemRequestId
     */
    @Override
    public String getLineItemRequestId() {
        return mLineItemRequestId;
    }

    /**
     * 初始化LineItem的唯一标识{@link #mLineItemRequestId}
     */
    public void generateLineItemRequestId() {
        mLineItemRequestId = UUID.randomUUID().toString().toLowerCase();
        b1_2.s(new StringBuilder("LineItem RequestId is: "), mLineItemRequestId, TAG);
    }

    /**
     * 获取当前广告关联的AdUnitId的唯一标识{@link #mAdUnitRequestId}
     * @return AdUnitRequestId
     */
    @Override
    public String getAdUnitRequestId() {
        return mAdUnitRequestId;
    }

    @Override
    public ILineItem getLineItem() {
        return mLineItem;
    }

    /**
     * 设置场景id
     *
     * @param sceneId
     */
    public void setSceneId(String sceneId) {
        // A null or empty id is ignored and the previous scene id is kept.
        if (!TextUtils.isEmpty(sceneId)) {
            mSceneId = sceneId;
            b1_2.r("setSceneId: ", sceneId, TAG);
        }
    }

    @Override
    public String getSceneId() {
        return mSceneId;
    }

    /**
     * 获取当前广告源 SDK 版本
     *
     * @return 广告源 SDK 版本号
     */
    @Override
    public String getNetworkSdkVersion() {
        // The constructor stores this on the line item; subclasses override it to report a real
        // version.
        return "";
    }

    /**
     * 获取当前 Adapter 适配器版本
     *
     * @return 适配器版本号
     */
    @Override
    public String getMediationVersion() {
        return "";
    }

    /**
     * A new bid needs several things at once. No ad may be ready and no bid held, and the status
     * must be neither loading nor ready. Each error, no-fill and invalid interval must have
     * strictly elapsed. No bid may be in flight (backoffMode 1), and the status check
     * innerIsHeaderBiddingReady uses must be false.
     */
    public boolean canHeaderBidding() {
        if (!innerIsReady() && !innerIsHeaderBiddingReady()) {
            LoadStatus status = getStatus();
            if (!status.isLoading() && !status.isReady()) {
                boolean headerBidding = status.headerBidding;
                // The three interval flags are false for a non-header-bidding status, so such line
                // items never bid. Example: errorInterval 5000 ms, lastErrorTime 10000, now 14000
                // gives 4000, which is not over 5000, so the result is false.
                boolean hasPassErrorInterval = headerBidding
                        && System.currentTimeMillis() - status.lastErrorTime > status.errorInterval;
                boolean hasPassNoFillInterval = headerBidding
                        && System.currentTimeMillis() - status.lastNoFillTime > status.noFillInterval;
                boolean hasPassInvalidInterval = headerBidding
                        && System.currentTimeMillis() - status.lastInvalidTime > status.invalidInterval;
                // Outside AUTO_LOAD this passes. In AUTO_LOAD it needs header bidding and over
                // bidFinishInterval since the last finish; for example, interval 3000, finish at
                // 20000 and now 22000 gives 2000 <= 3000, which blocks.
                boolean hasPassHeaderBiddingFinishInterval = !(status.loadMode.getMode() == LoadMode.Mode.AUTO_LOAD
                        && (!headerBidding
                        || System.currentTimeMillis() - status.bidFinishTime <= status.bidFinishInterval));
                boolean isLoading = status.backoffMode == 1;
                boolean isReady = status.isInErrorBackoff();
                b1_2.s(new StringBuilder("canHeaderBidding check, hasPassErrorInterval ").append(status.errorInterval)
                        .append("ms: ").append(hasPassErrorInterval)
                        .append(", hasPassNoFillInterval ").append(status.noFillInterval).append("ms: ")
                        .append(hasPassNoFillInterval)
                        .append(", hasPassInvalidInterval ").append(status.invalidInterval).append("ms: ")
                        .append(hasPassInvalidInterval)
                        .append(", hasPassHeaderBiddingFinishInterval ").append(hasPassHeaderBiddingFinishInterval)
                        .append(", isLoading: ").append(isLoading)
                        .append(", isReady: ").append(isReady)
                        .append(", LineItem: "), status.lineItem.description, status.adUnitId);
                if (hasPassErrorInterval && hasPassNoFillInterval && hasPassInvalidInterval
                        && hasPassHeaderBiddingFinishInterval && !isLoading && !isReady) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A header-bidding item may load only with a ready held bid, no ready ad and a loadable
     * status. Any other item needs only no ready ad and a loadable status.
     */
    public boolean canLoad() {
        boolean canLoad = false;
        if (mLineItem.headerBidding) {
            if (innerIsHeaderBiddingReady() && !innerIsReady() && getStatus().isLoadable()) {
                canLoad = true;
            }
            LogUtil.d(TAG, "# canLoadBidding : " + canLoad);
            return canLoad;
        }
        if (!innerIsReady() && getStatus().isLoadable()) {
            canLoad = true;
        }
        LogUtil.d(TAG, "# canLoadNormal : " + canLoad);
        return canLoad;
    }

    @Override
    public boolean innerCanHeaderBidding() {
        return canHeaderBidding();
    }

    @Override
    public boolean innerCanLoad() {
        return canLoad();
    }

    /**
     * On success the old response is dropped, backoffMode becomes 1 and the request ids are
     * renewed. The work itself runs later on the main looper, so the caller gets true at once.
     */
    @Override
    public boolean innerHeaderBidding() {
        if (canHeaderBidding()) {
            mBidResponse = null;
            LogUtil.d(TAG, "Can HeaderBidding");
            LogUtil.d(TAG, "HeaderBidding...");
            LoadStatus status = getStatus();
            status.lastLoadTime = System.currentTimeMillis();
            status.backoffMode = 1;
            // Start point for the bid spent time computed in handleHeaderBiddingSuccess and
            // handleHeaderBiddingFailed.
            status.lastLoadCheckTime = System.currentTimeMillis();
            generateLineItemRequestId();
            mAdUnitRequestId = mLineItem.adUnit.requestId;
            mUIHandler.post(new AdLoadTask(this, 0));
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void setHeaderBiddingListener(AdEventListener innerHeaderBiddingListener) {
        mInnerHeaderBiddingListener = innerHeaderBiddingListener;
    }

    /**
     * If the subclass check throws, the bid counts as ready, but the result still needs the status
     * check to pass.
     */
    @Override
    public boolean innerIsHeaderBiddingReady() {
        boolean isReady = true;
        try {
            isReady = isHeaderBiddingReady();
        } catch (Exception | Error e) {
        }
        return getStatus().isInErrorBackoff() && isReady;
    }

    /**
     * Once this ad has been dropped it reports not ready, and its state is forced back to 0, until
     * notifyAdLoaded resets the drop status. A throwing subclass isReady counts as ready.
     */
    @Override
    public boolean innerIsReady() {
        LogUtil.d(TAG, "mDropStatus: " + mDropStatus);
        if (mDropStatus == CONFIRM_DROP__CODE) {
            LogUtil.d(TAG, "Has drop this adapter!");
            getStatus().setState(0);
            return false;
        }
        boolean isReady = true;
        try {
            isReady = isReady();
        } catch (Exception | Error e) {
        }
        // The ArrayList constructor copies the rules, so changes to mLineItem.items during the
        // scan do not affect it.
        final ArrayList<DropRule> dropList = new ArrayList<>(mLineItem.items);
        LogUtil.d(TAG, "#### innerIsReady, dropList: " + dropList);
        // Rolled only when the status is ready (state 2) and not yet decided. An empty rule list
        // leaves the status DEFAULT, so this block runs again on later calls with no effect.
        if (getStatus().state == 2 && mDropStatus == DEFAULT_DROP_CODE) {
            double ecpm = mLineItem.getEcpm();
            double rollNumber = Math.random() * 100;
            // Rules are scanned in order and the first whose [gte, lt) range holds the eCPM
            // decides. Example: eCPM 2.5, rule 2 to 3 at rate 30; a roll of 17.4 drops, while 55.0
            // keeps the ad for this load.
            for (DropRule rule : dropList) {
                if (ecpm >= rule.gte && ecpm < rule.lt) {
                    if (rollNumber <= rule.rate) {
                        LogUtil.d(TAG, "Confirm drop this adapter!");
                        isReady = false;
                        getStatus().setState(0);
                        mDropStatus = CONFIRM_DROP__CODE;
                        if (mLineItem.headerBidding) {
                            double winnerPrice;
                            double simulatedLossPrice = ecpm;
                            // The reported winner price is 1.5 to 1.8 times the eCPM, e.g. 3.0 to
                            // 3.6 for 2.0. It is sent only if a bid response is stored and no
                            // result was sent yet.
                            winnerPrice = simulatedLossPrice * (1.5 + 0.3 * Math.random());
                            LogUtil.d(TAG, "LineItem is headerBidding, winnerPrice: " + winnerPrice);
                            innerNotifyHeaderBiddingLoss(BidLossNotice.Builder(BidLossNotice.LossType.BID)
                                            .setWinnerPrice(winnerPrice)
                                            .build());
                        }
                    } else {
                        LogUtil.d(TAG, "Confirm don't drop this adapter!");
                        mDropStatus = CONFIRM_NOT_DROP_CODE;
                    }
                    break;
                } else {
                    LogUtil.d(TAG, "This adapter not in drop interval!");
                    mDropStatus = CONFIRM_NOT_DROP_CODE;
                }
            }
        }
        return getStatus().isReady() && isReady;
    }

    /**
     * Sets state 1 and the load start time before posting the task. A header-bidding item keeps
     * the request ids made at bid time, so the bid and its load share one LineItemRequestId.
     */
    @Override
    public boolean innerLoadAd() {
        if (canLoad()) {
            LogUtil.d(TAG, mLineItem.headerBidding ? "# Load Ad From HeaderBidding" : "# Load Ad");
            LogUtil.d(TAG, "# Ad Loading");
            LoadStatus status = getStatus();
            status.setState(1);
            status.lastLoadTime = System.currentTimeMillis();
            if (!mLineItem.headerBidding) {
                generateLineItemRequestId();
                mAdUnitRequestId = mLineItem.adUnit.requestId;
            }
            mUIHandler.post(new AdLoadTask(this, 1));
            return true;
        }
        LogUtil.d(TAG, "# innerLoadAd return false");
        return false;
    }

    /**
     * An ad whose interaction type is listed in the unit's skip setting is reported as an
     * internal-error failure instead of as loaded.
     */
    public void checkSkipAdAndNotifyResult() {
        AdContentInfo adContentInfo = getAdContentInfo();
        if (skipAd(adContentInfo)) {
            AdContentInfo.InteractionType interactionType = adContentInfo.getInteractionType();
            notifyAdLoadFailed(AdError.INTERNAL_ERROR().appendError("Skip ad by interaction type: " + interactionType.name()));
        } else {
            notifyAdLoaded();
        }
    }

    /**
     * The base version only cancels the timeout and re-arms the drop roll; the ready state is set
     * in notifyAdLoadedImpl.
     */
    public void notifyAdLoaded() {
        mUIHandler.removeMessages(MSG_LOAD_TIMEOUT);
        mDropStatus = DEFAULT_DROP_CODE;
    }

    /**
     * The case depends on whether the status is still loading, whether the load had timed out, or
     * whether this is a load result the network delivered on its own.
     */
    public void notifyAdLoadedImpl() {
        if (!getStatus().isLoading()) {
            /**
             * 1. 说明 Ad 已经超时
             */
            if (getStatus().loadTimedOut) {
                LogUtil.d(TAG, "# Ad Loaded After MaxLoadTime");
                getStatus().loadTimedOut = false;
                getStatus().readyTime = System.currentTimeMillis();
                getStatus().setState(2);
                logLoadSpentTime();
            } else {
                /**
                 * 2. 说明 Ad 在超时后重新请求，收到的 load 回调
                 */
                LogUtil.d(TAG, "# Ad Auto Request Loaded");
                // Keeps the previous load duration. For example, readyTime 5000 and lastLoadTime
                // 3000 give 2000; with a new readyTime of 9000, lastLoadTime becomes 7000.
                long elapsedLoadTime = getStatus().readyTime - getStatus().lastLoadTime;
                // 更新 readyTime
                getStatus().readyTime = System.currentTimeMillis();
                // 调整 readyTime - lastLoadTime = elapsedLoadTime
                if (elapsedLoadTime > 0) {
                    getStatus().lastLoadTime = getStatus().readyTime - elapsedLoadTime;
                } else {
                    getStatus().lastLoadTime = getStatus().readyTime;
                }
                getStatus().setState(2);
                // The network's own reload is tracked as a new request under a fresh
                // LineItemRequestId.
                generateLineItemRequestId();

                TorneRelAdsTracker.getInstance().trackAdRequest(InnerTrackItem.create()
                        .setLineItem(mLineItem)
                        .setLineItemRequestId(getLineItemRequestId())
                        .setAdUnitRequestId(getAdUnitRequestId()));
            }
        } else {
            /**
             * 3. 说明 Ad 正常的回调
             */
            LogUtil.d(TAG, "# Ad Loaded");
            getStatus().readyTime = System.currentTimeMillis();
            getStatus().setState(2);
            logLoadSpentTime();
        }
    }

    /**
     * Skipped for non-bidding items, when no response is stored, or once any result was sent. The
     * flag is set before the call, so a throwing subclass does not cause a retry.
     */
    @Override
    public void innerNotifyHeaderBiddingWin(BidWinNotice bidWinNotice) {
        if (!mLineItem.headerBidding || mBidResponse == null || mHasNotifyBidResult) {
            return;
        }
        mHasNotifyBidResult = true;
        BidWinNotice winNotice = BidWinNotice.Builder(bidWinNotice.getWinType())
                .setBidResponse(mBidResponse)
                .setBeatPrice(bidWinNotice.getBeatPrice())
                .build();
        LogUtil.d(TAG, "NotifyHeaderBiddingWin: " + winNotice);
        try {
            notifyHeaderBiddingWin(winNotice);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    public abstract void notifyHeaderBiddingWin(BidWinNotice bidWinNotice);

    /**
     * Uses the same guards as the win notice. It also moves the status to the lost-bid mode 3
     * before calling the subclass.
     */
    @Override
    public void innerNotifyHeaderBiddingLoss(BidLossNotice bidLossNotice) {
        if (!mLineItem.headerBidding || mBidResponse == null || mHasNotifyBidResult) {
            return;
        }
        mHasNotifyBidResult = true;
        BidLossNotice lossNotice = BidLossNotice.Builder(bidLossNotice.getLossType())
                .setBidResponse(mBidResponse)
                .setWinnerPrice(bidLossNotice.getWinnerPrice())
                .build();
        LogUtil.d(TAG, "NotifyHeaderBiddingLoss: " + bidLossNotice);
        getStatus().backoffMode = 3;
        try {
            notifyHeaderBiddingLoss(lossNotice);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    public abstract void notifyHeaderBiddingLoss(BidLossNotice bidLossNotice);

    /**
     * Cancels the load timeout and clears the timed-out flag. It records the error on the status
     * and attaches the line item and the elapsed time from lastLoadTime to lastFailTime.
     */
    public void notifyAdLoadFailed(AdError error) {
        if (getStatus().loadTimedOut) {
            LogUtil.d(TAG, "# Ad Failed After MaxLoadTime");
        }
        mUIHandler.removeMessages(MSG_LOAD_TIMEOUT);
        getStatus().loadTimedOut = false;
        getStatus().onLoadError(error);
        error.setLineItem(mLineItem);
        long elapsedTime = getStatus().lastFailTime - getStatus().lastLoadTime;
        error.setLineItemFailedSpentTime(elapsedTime);
        LogUtil.e(TAG, "Load Failed, Error is:\n" + error);
    }

    public abstract void notifyAdClicked();

    public abstract void notifyAdClosed();

    /**
     * Converts milliseconds to seconds, e.g. readyTime minus lastLoadTime of 2350 ms logs 2.35 s.
     */
    public void logLoadSpentTime() {
        LoadStatus status = getStatus();
        float spentTime = (status.readyTime - status.lastLoadTime) / 1000.0f;
        LogUtil.d(TAG, "Load Success SpentTime is " + spentTime + "s");
    }

    public void setCallShow() {
        LogUtil.d(TAG, "# setCallShow");
        getStatus().callShowTime = System.currentTimeMillis();
    }

    public void setShow() {
        LogUtil.d(TAG, "# setShow");
        getStatus().showTime = System.currentTimeMillis();
    }

    /**
     * Moves the status to state 3, zeroes updatedEcpm and rebuilds the line item description from
     * the new value.
     */
    public void setConsumed() {
        LogUtil.d(TAG, "# setConsumed");
        getStatus().setState(3);
        mLineItem.updatedEcpm = 0;
        mLineItem.updateDescription();
    }

    /**
     * Sends one SHOW win notice per successful bid, with the stored response; non-bidding items
     * send nothing.
     */
    public void notifyAdShown() {
        if (!mLineItem.headerBidding || mHasNotifyBidShow) {
            return;
        }
        mHasNotifyBidShow = true;
        BidWinNotice bidWinNotice = BidWinNotice.Builder(BidWinNotice.WinType.SHOW)
                .setBidResponse(mBidResponse)
                .build();
        LogUtil.d(TAG, "NotifyHeaderBiddingWin: " + bidWinNotice);
        try {
            notifyHeaderBiddingWin(bidWinNotice);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    public abstract void headerBidding();

    public abstract void loadAd();

    /**
     * Unregisters the lifecycle listener from the show-time tracker. The destroy flag is set right
     * after posting the task, so it is already true before the posted work runs.
     */
    @Override
    public void innerDestroy() {
        LogUtil.d(TAG, "# Destroy");
        AdShowTimeTracker tracker = AdShowTimeTracker.getInstance();
        if (mLifecycleListener != null) {
            tracker.listeners.remove(mLifecycleListener);
        }
        mUIHandler.post(new AdLoadTask(this, 2));
        mIsDestroyed = true;
    }

    public abstract void destroy();

    public LifecycleListener getLifecycleListener() {
        return null;
    }

    /**
     * skipInterType is a comma-separated list of interaction-type ids compared as exact strings.
     * With "1,3" and id 3 the result is true, but " 3" with a space does not match. Null info,
     * null type, empty setting or any exception gives false.
     */
    public boolean skipAd(AdContentInfo adContentInfo) {
        if (adContentInfo == null) {
            return false;
        } else {
            AdContentInfo.InteractionType interactionType = adContentInfo.getInteractionType();
            if (interactionType == null) {
                return false;
            }
            try {
                String interTypes = mLineItem.adUnit.skipInterType;
                if (TextUtils.isEmpty(interTypes)) {
                    return false;
                }
                String[] interTypeArray = interTypes.split(",");
                for (String interType : interTypeArray) {
                    if (String.valueOf(interactionType.getId()).equals(interType)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public NetworkConfigs getNetworkConfigs() {
        return mNetworkConfigs;
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        this.mNetworkConfigs = networkConfigs;
    }

    public Object getNetworkConfig(Class configClass) {
        return mNetworkConfigs != null ? mNetworkConfigs.getNetworkConfig(configClass) : null;
    }

    /**
     * Without per-adapter configs this falls back to the global config for the class.
     */
    public Object getNetworkConfigOrGlobal(Class configClass) {
        return mNetworkConfigs != null ? mNetworkConfigs.getNetworkConfigOrGlobal(configClass) :
                NetworkConfigs.getGlobalNetworkConfig(configClass);
    }

    public abstract boolean isReady();

    public abstract boolean isHeaderBiddingReady();

    public void setAdConfig(AdConfig adConfig) {
        mAdConfig = adConfig;
    }

    public AdConfig getAdConfig() {
        return mAdConfig;
    }

    public int getNetworkId() {
        return mLineItem.network.getNetworkId();
    }

    public void setSecondaryLineItem(SecondaryLineItem secondaryLineItem) {
        this.mSecondaryLineItem = secondaryLineItem;
    }

    @Override
    public SecondaryLineItem getSecondaryLineItem() {
        return mSecondaryLineItem;
    }

    @Override
    public void setAdListener(AdListener2 adListener) {
        mInnerAdListener = adListener;
    }

    public void setIsTornerelM(boolean isTornerelM) {
        mIsTornerelM = isTornerelM;
    }

    @Override
    public boolean getIsTornerelM() {
        return mIsTornerelM;
    }

    public int getMaxLoadTime() {
        return 30;
    }

    public int getMaxHeaderBiddingTime() {
        return 10;
    }

    @Override
    public LoadStatus getStatus() {
        return mStatus;
    }

    /**
     * 获取当前加载广告源的广告对象
     * 如加载广告源为 AdMob BannerView，则获取 BannerView 对象。
     * @return 广告源的广告对象
     */
    public Object getNetworkAd() {
        return null;
    }

    public AdListener getListener() {
        return mAdListener;
    }

    public HeaderBiddingListener getHeaderBiddingListener() {
        return mHeaderBiddingListener;
    }

    /**
     * Supplies the network ad from getNetworkAd, since no feed is given.
     */
    public AdContentInfo getAdContentInfo() {
        return getAdContentInfo(null);
    }

    /**
     * 请勿复写该方法
     */
    public AdContentInfo getAdContentInfo(Feed<?> feed) {
        AdContentInfo info = null;
        try {
            if (this instanceof BannerAd) {
                info = ((BannerAd) this).innerGetBannerData();
            } else if (this instanceof InterstitialAdBase) {
                info = ((InterstitialAdBase) this).innerGetInterstitialData();
            } else if (this instanceof AbstractFeedAd) {
                info = ((AbstractFeedAd) this).innerGetFeedData(feed != null ? feed.getOriginData() : null);
            } else if (this instanceof RewardedVideoBaseAd) {
                info = ((RewardedVideoBaseAd) this).innerGetRewardedVideoData();
            } else if (this instanceof SplashBaseAd) {
                info = ((SplashBaseAd) this).getOrLoadSplashData();
            }
            if (info == null) {
                info = new AdContentInfo();
            }
        } catch (Exception | Error e) {
            info = new AdContentInfo();
        } finally {
            try {
                info.setNetworkAd(feed != null ? feed.getOriginData() : getNetworkAd());
            } catch (Exception | Error e) {
            }
        }
        return info;
    }

}
