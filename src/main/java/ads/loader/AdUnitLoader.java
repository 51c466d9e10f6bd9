/*
 * Keeps an ad unit's cache filled: loadWaterfall pauses when the app is backgrounded or offline,
 * sorts line items, creates adapters and starts loads until enough ready ads are seen or the
 * concurrency cap is hit, then schedules message 4096 on handler for the next check. Each line
 * item id has three back-off wait times (error, freeze, no-fill) that are seeded from the line
 * item or autoLoadConfig, reset on load or bid success and multiplied by the delay factor on
 * failure. start() either reports a ready ad at once or arms a timeout (message 0 on handler2) and
 * sets waitingForReady, which the first later success clears through notifyLoadSuccess2.
 * loadedReported and trackedLoaded make each request cycle's result be tracked once.
 */
package ads.loader;

import android.os.Handler;

import com.onesignal.b1_2;
import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.ad.AutoLoadConfig;
import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.HeaderBiddingResponse;
import com.tornerel.ads.core.api.model.AdType;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.requestfilter.LineItemFilter;
import com.tornerel.ads.core.api.tracker.InnerTrackAdUnitItem;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adapter.AdInstance;

import config.NetworkUtil;
import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;
import listener.FeedAdCallback;
import remote.AppStateChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * 广告单元级自动加载器：维护各 LineItem 的等待时间，按缓存目标与并发上限定时加载。
 */
public final class AdUnitLoader extends Mediator {
    /**
     * Carries message 0, the start() wait timeout; notifyLoadFailed and notifyLoadSuccess2 remove
     * it.
     */
    public Handler handler2;
    /**
     * Set when a wait begins in start(); success and failure spent times are measured from it.
     */
    public long loadStartTime2;
    /**
     * Start of the current request cycle opened in step 4; while it is 0, step 11 treats the
     * result as already tracked.
     */
    public long requestTime;
    /**
     * Last sampled background state; it is refreshed at most once every 10 seconds, so it can lag
     * the real state.
     */
    public boolean inBackground;
    /**
     * Becomes true once the first ad-unit result is tracked; step 4 opens new request cycles only
     * after that.
     */
    public boolean loadedReported;
    /**
     * False while the current request cycle still awaits its loaded or failed tracking in step 11.
     */
    public boolean trackedLoaded;
    /**
     * Set by start() when no ad is ready and cleared, under synchronized(this), by whichever
     * success path sees it first, so a waiting caller is notified once.
     */
    public boolean waitingForReady;
    /**
     * Cap on adapters loading at once; step 8 may start at most this minus the number already
     * loading.
     */
    public int maxConcurrent;
    public int maxWaitMs;
    public int backgroundLimitMs;
    /**
     * Number of ready ads step 8 tries to see before it stops starting loads.
     */
    public int cacheTarget;
    /**
     * Time of the last background sample; 0 means no sample has been taken yet.
     */
    public long lastBackgroundCheck;
    /**
     * When the app was first seen in background, or 0 while in foreground; compared against
     * backgroundLimitMs.
     */
    public long backgroundSince;
    /**
     * These three maps hold Integer milliseconds keyed by the line item id string;
     * adjustWaitAfterError grows one of them per failure.
     */
    public HashMap errorWaitTimes;
    public HashMap freezeWaitTimes;
    public HashMap noFillWaitTimes;
    public AutoLoadConfig autoLoadConfig;

    public AdUnitLoader(AdUnit adUnit, LineItemFilter lineItemFilter, AdapterFactory adListener) {
        super(adUnit, lineItemFilter, adListener);
    }

    /**
     * Cancels the start() timeout, builds an ad-unit-level INTERNAL_ERROR carrying the time since
     * loadStartTime2, and passes it with an empty line item id to adListener, or to feedListener
     * when adListener is null. The failure is tracked only if no ad-unit result has been tracked
     * yet.
     */
    public static void notifyLoadFailed(AdUnitLoader loader, String message) {
        loader.handler2.removeMessages(0);
        LogUtil.e(loader.tag, message);
        AdError error = AdError.INTERNAL_ERROR().innerMessage(message);
        error.setIsAdUnitLevelError(true, loader.adUnit);
        error.setAdUnitFailedSpentTime(System.currentTimeMillis() - loader.loadStartTime2);
        if (loader.adListener != null) {
            loader.adListener.onAdFailedToLoad("", error);
        } else {
            FeedAdCallback n2Listener = loader.feedListener;
            if (n2Listener != null) {
                n2Listener.onAdFailedToLoad("", error);
            }
        }
        if (!loader.loadedReported) {
            loader.loadedReported = true;
            TorneRelAdsTracker.getInstance().trackAdUnitFailedToLoad(loader.adUnit, error);
        }
    }

    @Override
    public void onHeaderBiddingSuccess(String lineItemRequestId, HeaderBiddingResponse response) {
        super.onHeaderBiddingSuccess(lineItemRequestId, response);
        // A successful bid restores this line item's three wait times to their seed values, while
        // a failed bid lengthens one of them.
        resetWaitTimes(lineItemRequestId);
    }

    @Override
    public void onHeaderBiddingFailed(String lineItemRequestId, AdError error) {
        super.onHeaderBiddingFailed(lineItemRequestId, error);
        adjustWaitAfterError(lineItemRequestId, error);
    }

    @Override
    public void onAdClosed(String lineItemRequestId) {
        super.onAdClosed(lineItemRequestId);
        
        // 获取 LineItem 对应的 AdType
        MediationLineItem lineItem = getLineItem(lineItemRequestId);
        // Falls back to the ad unit's type when the request id no longer maps to a line item.
        AdType adType;
        if (lineItem != null) {
            adType = lineItem.adType;
        } else {
            adType = this.adUnit.adType;
        }
        
        // 全屏广告关闭后，立即检查并加载
        if (adType == AdType.Interstitial || 
            adType == AdType.RewardedVideo || 
            adType == AdType.MixFullScreen) {
            LogUtil.d(this.tag, "FullScreen Ad Closed, checkNow");
            // Removing before sending leaves a single pending 4096 message, so a closed
            // full-screen ad triggers one immediate check instead of stacking checks.
            if (this.handler != null) {
                this.handler.removeMessages(4096);
                this.handler.sendEmptyMessage(4096);
            }
        }
    }

    @Override
    public void start() {
        super.start();
        // A ready ad is reported at once without arming the timeout or touching waitingForReady,
        // so the spent time logged is about zero.
        AdInstance activeAdapter = getActiveAdapter();
        if (activeAdapter != null) {
            LogUtil.d(this.tag, "Has ready ad");
            this.loadStartTime2 = System.currentTimeMillis();
            notifyLoadSuccess2(((MediationLineItem) activeAdapter.getLineItem()).marketplaceAdUnitId);
            return;
        }
        LogUtil.e(this.tag, "No ready ad, max wait " + (this.maxWaitMs / 1000) + "s");
        // Holds the same lock as onAdLoaded and step 10, so only one of them clears
        // waitingForReady. A second start() while already waiting does not restart the timeout or
        // loadStartTime2.
        synchronized (this) {
            if (!this.waitingForReady) {
                this.loadStartTime2 = System.currentTimeMillis();
                this.waitingForReady = true;
                this.handler2.sendEmptyMessageDelayed(0, (long) this.maxWaitMs);
                if (this.handler != null) {
                    this.handler.removeMessages(4096);
                    this.handler.sendEmptyMessage(4096);
                }
            }
        }
    }

    @Override
    public void loadWaterfall() {
        long currentTime = System.currentTimeMillis();
        
        // 1. 检查前后台状态
        if (this.lastBackgroundCheck == 0) {
            this.lastBackgroundCheck = currentTime;
            this.inBackground = AppStateChecker.isAppInBackground(TorneRelAds.getDefault().getContext());
            LogUtil.d(this.tag, "Background Check: Check App Status First, IsAppInBackground: " + this.inBackground);
            if (this.inBackground) {
                this.backgroundSince = currentTime;
                LogUtil.d(this.tag, "Background Check: App Enter Background, AutoLoad Will Stop After " + this.backgroundLimitMs + "ms");
            }
        } else {
            // 每10秒检测一次前后台状态
            if (currentTime - this.lastBackgroundCheck >= 10000) {
                this.lastBackgroundCheck = currentTime;
                this.inBackground = AppStateChecker.isAppInBackground(TorneRelAds.getDefault().getContext());
                LogUtil.d(this.tag, "Background Check: Check IsAppInBackground: " + this.inBackground);
            }
            
            if (this.inBackground) {
                if (this.backgroundSince == 0) {
                    // 刚进入后台
                    LogUtil.d(this.tag, "Background Check: App Enter Background, AutoLoad Will Stop After " + this.backgroundLimitMs + "ms");
                    this.backgroundSince = currentTime;
                } else if (currentTime - this.backgroundSince >= this.backgroundLimitMs) {
                    // 后台超过限制时间，停止自动加载
                    LogUtil.d(this.tag, "Background Check: App Enter Background More Than " + this.backgroundLimitMs + "ms, Stop AutoLoad");
                    if (this.handler != null) {
                        this.handler.removeMessages(4096);
                        // 延迟5秒再检查，看是否回到前台
                        this.handler.sendEmptyMessageDelayed(4096, 5000);
                    }
                    return;
                }
            } else {
                // 从后台回到前台
                if (this.backgroundSince > 0) {
                    if (currentTime - this.backgroundSince >= this.backgroundLimitMs) {
                        LogUtil.d(this.tag, "Background Check: App Enter Foreground, ReStart AutoLoad");
                    } else {
                        LogUtil.d(this.tag, "Background Check: App Enter Foreground, Continue AutoLoad");
                    }
                    this.backgroundSince = 0;
                }
            }
        }

        // 2. 检查网络是否可用
        if (!NetworkUtil.isNetworkAvailable(TorneRelAds.getDefault().getContext())) {
            LogUtil.d(this.tag, "Network Error");
            if (this.handler != null) {
                this.handler.removeMessages(4096);
                this.handler.sendEmptyMessageDelayed(4096, 5000);
            }
            return;
        }

        // 3. 对LineItems进行排序
        synchronized (this.lock) {
            Collections.sort(this.lineItems);
        }

        logLineItems();

        // 4. 已上报过加载结果且当前没有ready的ad时，开始新的请求周期
        if (this.loadedReported && this.trackedLoaded && getActiveAdapter() == null) {
            this.trackedLoaded = false;
            this.requestTime = System.currentTimeMillis();
            this.adUnit.generateRequestId();
            TorneRelAdsTracker.getInstance().trackAdUnitRequest(this.adUnit);
        }

        // 5. 初始化所有LineItem的等待时间
        ArrayList<MediationLineItem> lineItems = (ArrayList<MediationLineItem>) this.lineItems;
        for (MediationLineItem lineItem : (Iterable<MediationLineItem>) lineItems) {
            String id = lineItem.marketplaceAdUnitId;
            // Only missing ids are seeded, so values grown by adjustWaitAfterError survive later
            // passes. For example, minBidFloor 0 with a configured minimum error wait of 5000
            // seeds 5000; no-fill entries also fall back to the freeze minimum.
            if (!this.errorWaitTimes.containsKey(id)) {
                this.errorWaitTimes.put(id, lineItem.minBidFloor > 0 ? lineItem.minBidFloor : this.autoLoadConfig.getMinErrorWaitTime());
            }
            if (!this.freezeWaitTimes.containsKey(id)) {
                this.freezeWaitTimes.put(id, lineItem.maxBidFloor > 0 ? lineItem.maxBidFloor : this.autoLoadConfig.getMinFreezeWaitTime());
            }
            if (!this.noFillWaitTimes.containsKey(id)) {
                this.noFillWaitTimes.put(id, lineItem.sortWeight > 0 ? lineItem.sortWeight : this.autoLoadConfig.getMinFreezeWaitTime());
            }
        }

        // 6. 计算已ready的广告数量和等待数量
        int allCount = 0;
        for (MediationLineItem lineItem : (Iterable<MediationLineItem>) lineItems) {
            if (isLineItemReady(lineItem)) {
                allCount++;
            }
        }
        LogUtil.d(this.tag, "All CacheCount: " + allCount);
        
        // For example, cacheTarget 2 with 3 ready ads gives -1, clamped to 0.
        int needCount = this.cacheTarget - allCount;
        if (needCount < 0) {
            needCount = 0;
        }
        LogUtil.d(this.tag, "Need CacheCount: " + needCount);

        // This can be zero or negative; for example, maxConcurrent 2 with 3 loading gives -1, and
        // step 8 then stops at its first item.
        int canStartCount = this.maxConcurrent - countLoadingAdapters();
        LogUtil.d(this.tag, "CanStartCount: " + canStartCount);

        // 7. 处理HeaderBidding类型的LineItem
        for (MediationLineItem lineItem : (Iterable<MediationLineItem>) lineItems) {
            if (lineItem.headerBidding) {
                cleanupStaleAdapter(lineItem);
                LoadResult result = createAdapterResult(lineItem);
                AdInstance adapter = result.adapter;
                if (adapter != null) {
                    String id = lineItem.marketplaceAdUnitId;
                    // errorWaitTimes feeds errorInterval, freezeWaitTimes feeds noFillInterval and
                    // noFillWaitTimes feeds invalidInterval, so error code 3 lengthens
                    // noFillInterval and error code 1 lengthens invalidInterval.
                    adapter.getStatus().errorInterval = (Integer) this.errorWaitTimes.get(id);
                    adapter.getStatus().noFillInterval = (Integer) this.freezeWaitTimes.get(id);
                    adapter.getStatus().invalidInterval = (Integer) this.noFillWaitTimes.get(id);
                    if (adapter.innerHeaderBidding()) {
                        LogUtil.d(this.tag, "isHeaderBidding, innerHeaderBidding: " + lineItem.description);
                        TorneRelAdsTracker.getInstance().trackAdRequest(
                            InnerTrackItem.create()
                                .setLineItem(lineItem)
                                .setLineItemRequestId(adapter.getLineItemRequestId())
                                .setAdUnitRequestId(adapter.getAdUnitRequestId()));
                    } else {
                        b1_2.s(new StringBuilder("isHeaderBidding, can't HeaderBidding: "), lineItem.description, this.tag);
                    }
                } else {
                    LogUtil.e(this.tag, "isHeaderBidding, Create Adapter Failed, " + lineItem.description);
                }
            }
        }

        // 8. 依次加载LineItem，直到ready数达到cacheTarget或启动数达到canStartCount
        int readyCount = 0;
        int loadingCount = 0;
        for (MediationLineItem lineItem : (Iterable<MediationLineItem>) lineItems) {
            if (readyCount >= this.cacheTarget) {
                // 已达到缓存目标，停止加载
                break;
            }
            if (loadingCount >= canStartCount) {
                // 已达到最大并发数，停止加载
                break;
            }
            
            cleanupStaleAdapter(lineItem);
            LoadResult result = createAdapterResult(lineItem);
            AdInstance adapter = result.adapter;
            if (adapter != null) {
                String id = lineItem.marketplaceAdUnitId;
                adapter.getStatus().errorInterval = (Integer) this.errorWaitTimes.get(id);
                adapter.getStatus().noFillInterval = (Integer) this.freezeWaitTimes.get(id);
                adapter.getStatus().invalidInterval = (Integer) this.noFillWaitTimes.get(id);
                if (adapter.innerIsReady()) {
                    readyCount++;
                    b1_2.s(new StringBuilder("IsReady, "), lineItem.description, this.tag);
                } else if (adapter.innerLoadAd()) {
                    loadingCount++;
                    this.handler.sendEmptyMessageDelayed(4096, lineItem.requestTimeOut);
                    b1_2.s(new StringBuilder("Start Load LineItem: "), lineItem.description, this.tag);
                    
                    // 上报广告请求
                    if (lineItem.headerBidding) {
                        // HeaderBidding类型已在HB流程中追踪，避免重复上报
                        LogUtil.d(this.tag, "is HeaderBidding, Don't Need trackAdRequest");
                    } else {
                        TorneRelAdsTracker.getInstance().trackAdRequest(
                            InnerTrackItem.create()
                                .setLineItem(lineItem)
                                .setLineItemRequestId(adapter.getLineItemRequestId())
                                .setAdUnitRequestId(adapter.getAdUnitRequestId()));
                    }
                } else {
                    b1_2.s(new StringBuilder("Cannot Load, "), lineItem.description, this.tag);
                }
            } else {
                LogUtil.e(this.tag, "Create Adapter Failed, " + lineItem.description);
            }
        }

        // 9. 设置下一次检查
        if (this.handler != null) {
            this.handler.removeMessages(4096);
            this.handler.sendEmptyMessageDelayed(4096, 5000);
        }

        // 10. 检查是否有ready的ad，通知等待start的调用者
        synchronized (this) {
            if (this.waitingForReady) {
                AdInstance readyAdapter = getActiveAdapter();
                if (readyAdapter != null) {
                    this.waitingForReady = false;
                    LogUtil.d(this.tag, "Has ready ad");
                    notifyLoadSuccess2(((MediationLineItem) readyAdapter.getLineItem()).marketplaceAdUnitId);
                }
            }
        }

        // 11. 新请求周期开始 5 秒后上报该周期的加载结果
        if (this.loadedReported && !this.trackedLoaded) {
            long elapsed = System.currentTimeMillis() - this.requestTime;
            if (this.requestTime == 0) {
                // The first result was already tracked by notifyLoadSuccess2 or notifyLoadFailed.
                this.trackedLoaded = true;
            } else if (elapsed >= 5000) {
                this.trackedLoaded = true;
                AdInstance adapter = getActiveAdapter();
                if (adapter != null) {
                    TorneRelAdsTracker.getInstance().trackAdUnitLoaded(
                        new InnerTrackAdUnitItem()
                            .setAdUnit(this.adUnit)
                            .setLineItem((MediationLineItem) adapter.getLineItem())
                            .setSecondaryLineItem(adapter.getSecondaryLineItem())
                            .setLoadSpentTime(elapsed));
                } else {
                    TorneRelAdsTracker.getInstance().trackAdUnitFailedToLoad(
                        this.adUnit,
                        AdError.INTERNAL_ERROR()
                            .setIsAdUnitLevelError(true, this.adUnit)
                            .setAdUnitFailedSpentTime(elapsed)
                            .appendError("CheckStatus Failed"));
                }
            }
        }
    }

    @Override
    public void notifyAdShown(String lineItemRequestId, String adId, Feed adUnit, long loadFailedCode, SecondaryLineItem loadFailedTimestamp, AdContentInfo contentInfo) {
        super.notifyAdShown(lineItemRequestId, adId, adUnit, loadFailedCode, loadFailedTimestamp, contentInfo);
        
        // 获取 LineItem 对应的 AdType
        MediationLineItem lineItem = getLineItem(lineItemRequestId);
        // Showing a view ad uses up a cached one, so the same immediate single check as in
        // onAdClosed is requested.
        AdType adType = lineItem != null ? lineItem.adType : this.adUnit.adType;
        
        // View类型广告shown后，立即检查并加载
        if (adType == AdType.Banner || 
            adType == AdType.Native || 
            adType == AdType.FeedList || 
            adType == AdType.MixView) {
            LogUtil.d(this.tag, "View Ad Shown, checkNow");
            if (this.handler != null) {
                this.handler.removeMessages(4096);
                this.handler.sendEmptyMessage(4096);
            }
        }
    }

    @Override
    public void onAdLoaded(String lineItemRequestId) {
        super.onAdLoaded(lineItemRequestId);
        // Resets the back-off and reports the header-bidding outcome; if start() is still waiting,
        // this load ends the wait under the shared lock.
        resetWaitTimes(lineItemRequestId);
        MediationLineItem lineItem = getLineItem(lineItemRequestId);
        notifyHeaderBiddingWinOrLoss(lineItem);

        synchronized (this) {
            if (this.waitingForReady) {
                this.waitingForReady = false;
                notifyLoadSuccess2(lineItemRequestId);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(String lineItemRequestId, AdError error) {
        // Failure handling goes to onLoadFailed, and then the matching wait time is lengthened.
        onLoadFailed(lineItemRequestId, error, false);
        adjustWaitAfterError(lineItemRequestId, error);
    }

    /**
     * Restores all three wait times to their seed values using the same rule as step 5; when the
     * line item is unknown, the configured minimums are used.
     */
    public void resetWaitTimes(String lineItemRequestId) {
        MediationLineItem lineItem = getLineItem(lineItemRequestId);
        this.errorWaitTimes.put(lineItemRequestId, lineItem != null && lineItem.minBidFloor > 0 ? lineItem.minBidFloor : this.autoLoadConfig.getMinErrorWaitTime());
        this.freezeWaitTimes.put(lineItemRequestId, lineItem != null && lineItem.maxBidFloor > 0 ? lineItem.maxBidFloor : this.autoLoadConfig.getMinFreezeWaitTime());
        this.noFillWaitTimes.put(lineItemRequestId, lineItem != null && lineItem.sortWeight > 0 ? lineItem.sortWeight : this.autoLoadConfig.getMinFreezeWaitTime());
    }

    /**
     * Error code 3 grows the freeze wait, code 1 the no-fill wait, and any other code the error
     * wait. The new value is the current value times the delay factor, cut down to the int type
     * and capped at the larger of the line item value and the configured maximum (no-fill also
     * uses the freeze maximum). The map must already hold the id, or unboxing null throws
     * NullPointerException.
     */
    public void adjustWaitAfterError(String lineItemRequestId, AdError error) {
        int newWaitTime;
        MediationLineItem lineItem = getLineItem(lineItemRequestId);
        int errorCode = error.getCode();
        if (errorCode == 3) {
            // 错误码 3：延长 freeze 等待时间
            int currentWaitTime = ((Integer) this.freezeWaitTimes.get(lineItemRequestId)).intValue();
            int delayedWaitTime = (int) (currentWaitTime * this.autoLoadConfig.getDelayFactor());
            if (delayedWaitTime > Math.max(lineItem != null ? lineItem.maxBidFloor : 0, this.autoLoadConfig.getMaxFreezeWaitTime())) {
                newWaitTime = Math.max(lineItem == null ? 0 : lineItem.maxBidFloor, this.autoLoadConfig.getMaxFreezeWaitTime());
            } else {
                newWaitTime = delayedWaitTime;
            }
            // resetWaitTimes runs before the put, so the other two wait times return to their seed
            // values and only this table keeps a grown value. For example, freeze 40000 with
            // factor 2 and a cap of 60000 becomes 60000.
            resetWaitTimes(lineItemRequestId);
            this.freezeWaitTimes.put(lineItemRequestId, Integer.valueOf(newWaitTime));
        } else if (error.getCode() == 1) {
            // 错误码 1：延长 noFill 等待时间
            int currentWaitTime2 = ((Integer) this.noFillWaitTimes.get(lineItemRequestId)).intValue();
            int delayedWaitTime2 = (int) (currentWaitTime2 * this.autoLoadConfig.getDelayFactor());
            if (delayedWaitTime2 > Math.max(lineItem != null ? lineItem.sortWeight : 0, this.autoLoadConfig.getMaxFreezeWaitTime())) {
                newWaitTime = Math.max(lineItem == null ? 0 : lineItem.sortWeight, this.autoLoadConfig.getMaxFreezeWaitTime());
            } else {
                newWaitTime = delayedWaitTime2;
            }
            resetWaitTimes(lineItemRequestId);
            this.noFillWaitTimes.put(lineItemRequestId, Integer.valueOf(newWaitTime));
        } else {
            // 其他错误
            int currentWaitTime3 = ((Integer) this.errorWaitTimes.get(lineItemRequestId)).intValue();
            int delayedWaitTime3 = (int) (currentWaitTime3 * this.autoLoadConfig.getDelayFactor());
            if (delayedWaitTime3 > Math.max(lineItem != null ? lineItem.minBidFloor : 0, this.autoLoadConfig.getMaxErrorWaitTime())) {
                newWaitTime = Math.max(lineItem == null ? 0 : lineItem.minBidFloor, this.autoLoadConfig.getMaxErrorWaitTime());
            } else {
                newWaitTime = delayedWaitTime3;
            }
            resetWaitTimes(lineItemRequestId);
            this.errorWaitTimes.put(lineItemRequestId, Integer.valueOf(newWaitTime));
        }
    }

    /**
     * Cancels the start() timeout, notifies adListener or else feedListener, and logs the spent
     * time in seconds (1500 ms shows as 1.5s). Only the first ad-unit result is tracked; later
     * cycles are tracked by step 11.
     */
    public void notifyLoadSuccess2(String lineItemRequestId) {
        this.handler2.removeMessages(0);
        if (this.adListener != null) {
            this.adListener.onAdLoaded(lineItemRequestId);
        } else {
            FeedAdCallback n2Listener = this.feedListener;
            if (n2Listener != null) {
                n2Listener.onAdLoaded(lineItemRequestId);
            }
        }

        long spentTime = System.currentTimeMillis() - this.loadStartTime2;
        LogUtil.d(this.tag, "AdUnit Load Success SpentTime is " + (((float) spentTime) / 1000.0f) + "s");

        MediationLineItem lineItem = getLineItem(lineItemRequestId);
        SecondaryLineItem secondaryLineItem = null;
        AdInstance adapter = null;
        // An unknown id leaves both the line item and the adapter null, so tracking then records
        // no line item and no secondary line item.
        if (lineItem != null) {
            adapter = getAdapterFor(lineItem);
            b1_2.s(new StringBuilder("***** Notify AdUnit Load Success ***** LineItem: "), lineItem.description, this.tag);
        }

        // 仅首次上报追踪
        if (!this.loadedReported) {
            this.loadedReported = true;
            TorneRelAdsTracker.getInstance().trackAdUnitLoaded(new InnerTrackAdUnitItem()
                .setAdUnit(this.adUnit)
                .setLineItem(lineItem)
                .setSecondaryLineItem(adapter != null ? adapter.getSecondaryLineItem() : secondaryLineItem)
                .setLoadSpentTime(spentTime));
        }
    }
}
