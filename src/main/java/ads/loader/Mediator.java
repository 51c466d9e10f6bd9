/*
 * Runs one ad unit's mediation waterfall. It orders the unit's line items, may collect
 * header-bidding prices first, then loads adapters a few at a time until one is ready, and reports
 * at most one success or failure per load cycle. start() resets the per-cycle id lists and flags,
 * sorts or weight-shuffles lineItems, and either starts bids (posting timeoutTask) or starts the
 * handler. Adapter callbacks such as onAdLoaded, onLoadFailed and onHeaderBiddingSuccess then
 * either call loadWaterfall on the main thread or post what code 0x1000 to the main-looper
 * handler. notifyLoadSuccess or notifyAdUnitFailed end the cycle by pausing the handler and
 * setting loaded, and display events are logged or tracked, then passed to the app listeners.
 */
package ads.loader;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.onesignal.b1_2;
import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.ad.RewardedVideoAd;
import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.HeaderBiddingResponse;
import com.tornerel.ads.core.api.model.LoadMode;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.requestfilter.LineItemFilter;
import com.tornerel.ads.core.api.tracker.InnerTrackAdUnitItem;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adapter.AbstractFeedAd;
import com.tornerel.ads.core.internal.adapter.LoadStatus;
import com.tornerel.ads.core.internal.adapter.BannerAd;
import com.tornerel.ads.core.internal.adapter.AdInstance;
import com.tornerel.ads.core.internal.adapter.BaseAdapter;
import com.tornerel.ads.core.internal.bid.BidLossNotice;
import com.tornerel.ads.core.internal.bid.BidWinNotice;
import impcap.ImpCap;
import impcap.ImpCapManager;
import impcap.ImpController;
import listener.AdEventListener;
import listener.AdListener2;
import listener.FeedAdCallback;
import listener.InnerAdListenerAdapter;
import listener.RewardListener;
import listener.SkipListener;
import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;
import task.TimeoutTask;
import config.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Registers itself as ad or feed listener and as header-bidding listener on each adapter it
 * creates, so the callbacks below arrive keyed by the same string id that readyAdapters uses.
 */
public class Mediator extends BaseLoader implements FeedAdCallback, AdEventListener, InnerAdListenerAdapter, RewardListener, SkipListener {

    /**
     * Monitor held around every sort or replacement of lineItems and around the iterations in
     * getActiveAdapter and filterAdapters.
     */
    public final Object lock = new Object();
    public final String tag;
    public final LineItemFilter lineItemFilter;
    /**
     * Copied from the unit's load mode in init; the ready scan in loadWaterfall reports success
     * only for TIME and ECPM, so with any other value it falls through to starting more loads.
     */
    public LoadMode.Priority priority;

    /**
     * Line items in the order the waterfall tries them; list index also decides who wins in
     * notifyHeaderBiddingWinOrLoss.
     */
    public ArrayList<MediationLineItem> lineItems;
    public final AdapterFactory adapterFactory;
    /**
     * Current adapter per marketplaceAdUnitId, filled by createAdapterResult and emptied per id by
     * removeOldAdapter; entries need not be loaded, so callers test innerIsReady.
     */
    public final Map<String, AdInstance> readyAdapters;
    /**
     * Adapters whose load timed out, put here by removeOldAdapter so a late load can still be
     * found; cleanupStaleAdapter drops an entry that is neither timed out nor ready.
     */
    public final Map cachedAdapters;
    /**
     * Banner refresh interval per id, saved when an old banner adapter is removed and applied to
     * the next banner adapter createAdapterResult builds for that id.
     */
    public final HashMap refreshIntervals = new HashMap<>();
    /**
     * Upper bound on loads in flight; loadWaterfall subtracts countLoadingAdapters from it to get
     * how many new items a pass may start.
     */
    public int parallelCount;
    /**
     * Main-looper handler that holds this Mediator weakly; its paused flag gates the waterfall
     * messages posted from callbacks.
     */
    public final LoadTimeoutHandler handler;
    /**
     * Posted in start with the unit's header-bidding delay and removed by both notifyLoadSuccess
     * and notifyAdUnitFailed.
     */
    public final TimeoutTask timeoutTask = new TimeoutTask(this, 2);

    /**
     * Ids loadWaterfall has already handled this cycle, whether started, refused, failed or found
     * ready; an id here is never started again until start() clears the list.
     */
    public final ArrayList checkedIds;
    /**
     * Ids that failed or could not start; together with failedIds it decides isAllFailed.
     */
    public final ArrayList skippedIds;
    /**
     * Cleared in start, shrunk by onAdLoaded and read by isAllFailed.
     */
    public final ArrayList failedIds;
    /**
     * Ids whose request was already tracked this cycle, so trackAdRequest runs once per id per
     * cycle.
     */
    public final ArrayList requestedIds;
    /**
     * Ids with a bid in flight; emptying it is what releases the paused handler in onLoadFailed
     * and onHeaderBiddingSuccess.
     */
    public final ArrayList headerBiddingIds;
    /**
     * Line-item errors gathered while loading and attached to the ad-unit error in
     * notifyAdUnitFailed.
     */
    public final ArrayList lineItemErrors;
    public int headerBiddingCount;

    /**
     * True from start() until a result is reported; while it is true start() only logs, and
     * callbacks only drive the waterfall while it holds.
     */
    public boolean loading;
    /**
     * Set by the first result of a cycle, so notifyLoadSuccess and notifyAdUnitFailed each report
     * at most once per cycle.
     */
    public boolean loaded;
    /**
     * True once any innerLoadAd call returned true this cycle; bids alone do not set it.
     */
    public boolean loadStarted;
    public long loadStartTime;
    public AdUnit adUnit;
    /**
     * Used only when adListener is null, for load results and for shown, clicked and closed
     * events.
     */
    public FeedAdCallback feedListener;
    public AdListener2 adListener;

    /**
     * tag joins the ad type name and the truncated unit id for logging. init must run before the
     * maps are built, because their initial capacity is the filtered line item count.
     */
    public Mediator(AdUnit adUnit, LineItemFilter lineItemFilter, AdapterFactory factoryHolder) {
        tag = adUnit.adType.getName() + "_" + AdUnit.truncate(adUnit.id);
        this.lineItemFilter = lineItemFilter;
        this.init(adUnit);
        adapterFactory = factoryHolder;
        int size = lineItems.size();
        readyAdapters = Collections.synchronizedMap(new HashMap<>(size));
        cachedAdapters = Collections.synchronizedMap(new HashMap<>(size));
        // The handler starts paused, so nothing it is sent runs the waterfall until start or the
        // end of bidding clears the flag; the weak reference keeps queued messages from keeping
        // this Mediator reachable.
        LoadTimeoutHandler loadTimeoutHandler = new LoadTimeoutHandler(Looper.getMainLooper());
        loadTimeoutHandler.paused = true;
        loadTimeoutHandler.loaderRef = new WeakReference<>(this);
        handler = loadTimeoutHandler;
        checkedIds = new ArrayList<>();
        skippedIds = new ArrayList<>();
        failedIds = new ArrayList<>();
        requestedIds = new ArrayList<>();
        headerBiddingIds = new ArrayList<>();
        lineItemErrors = new ArrayList<>();
        LogUtil.d(tag, "Init Mediator");
    }

    /**
     * Tracks the reward only when the id maps to a line item, but forwards it whenever adListener
     * implements RewardListener; feedListener never receives rewards.
     */
    public final void onRewarded(String s, RewardedVideoAd.RewardItem rewardItem) {
        MediationLineItem lineItem = getLineItem(s);
        if (lineItem != null) {
            LogUtil.d(tag, "onRewarded, LineItem: " + lineItem.description);
            AdInstance adApter = getAdapterFor(lineItem);
            TorneRelAdsTracker.getInstance().trackRewarded(InnerTrackItem.create().setLineItem(lineItem).setSecondaryLineItem((adApter != null) ? adApter.getSecondaryLineItem() : null).setLineItemRequestId(getLineItemRequestId(lineItem)).setSceneId((adApter != null) ? adApter.getSceneId() : null));
        }
        AdListener2 adListener = this.adListener;
        if (adListener instanceof RewardListener) {
            ((RewardListener) adListener).onRewarded(s, rewardItem);
        }
    }

    /**
     * Each event reaches one interface only: InnerAdListenerAdapter is checked first, so a
     * listener implementing both never gets the RewardListener call.
     */
    @Override
    public final void onVideoStarted(String s) {
        MediationLineItem lineItem = getLineItem(s);
        if (lineItem != null) {
            LogUtil.d(tag, "onVideoStarted, LineItem: " + lineItem.description);
            AdInstance adApter = getAdapterFor(lineItem);
            TorneRelAdsTracker.getInstance().trackVideoStarted(InnerTrackItem.create().setLineItem(lineItem).setSecondaryLineItem((adApter != null) ? adApter.getSecondaryLineItem() : null).setLineItemRequestId(getLineItemRequestId(lineItem)).setSceneId((adApter != null) ? adApter.getSceneId() : null));
        }
        AdListener2 adListener = this.adListener;
        if (adListener instanceof InnerAdListenerAdapter) {
            ((InnerAdListenerAdapter) adListener).onVideoStarted(s);
        } else if (adListener instanceof RewardListener) {
            ((RewardListener) adListener).onVideoStarted(s);
        }
    }

    /**
     * Same tracking and dispatch order as onVideoStarted, for completion.
     */
    @Override
    public final void onVideoCompleted(String s) {
        MediationLineItem lineItem = getLineItem(s);
        if (lineItem != null) {
            LogUtil.d(tag, "onVideoCompleted, LineItem: " + lineItem.description);
            AdInstance adApter = getAdapterFor(lineItem);
            TorneRelAdsTracker.getInstance().trackVideoCompleted(InnerTrackItem.create().setLineItem(lineItem).setSecondaryLineItem((adApter != null) ? adApter.getSecondaryLineItem() : null).setLineItemRequestId(getLineItemRequestId(lineItem)).setSceneId((adApter != null) ? adApter.getSceneId() : null));
        }
        AdListener2 adListener = this.adListener;
        if (adListener instanceof InnerAdListenerAdapter) {
            ((InnerAdListenerAdapter) adListener).onVideoCompleted(s);
        } else if (adListener instanceof RewardListener) {
            ((RewardListener) adListener).onVideoCompleted(s);
        }
    }

    /**
     * Picks between the cached and current adapter by the more recent per-feed timestamp: each gap
     * is now minus that timestamp, a missing adapter counts as now, and ties go to the current
     * one. Example: now 10000, cached stamped 4000 (gap 6000), current stamped 9000 (gap 1000), so
     * 6000 >= 1000 selects the current adapter.
     */
    @Override
    public final void onAdShown(String s, Feed feed) {
        long currentTimeMillis = System.currentTimeMillis();
        AdInstance adInstance = (AdInstance) cachedAdapters.get(s);
        long gap = (adInstance != null) ? (currentTimeMillis - adInstance.getStatus().getTimestamp(feed != null ? feed.getOriginData() : null)) : currentTimeMillis;
        AdInstance adInstance2 = (AdInstance) readyAdapters.get(s);
        if (gap >= ((adInstance2 != null) ? (currentTimeMillis - adInstance2.getStatus().getTimestamp(feed != null ? feed.getOriginData() : null)) : currentTimeMillis)) {
            adInstance = adInstance2;
        }
        long duration = 0L;
        if (adInstance != null) {
            LoadStatus status = adInstance.getStatus();
            Object originData = (feed != null) ? feed.getOriginData() : null;
            Long requestTime = null;
            Long shownTime = null;
            // Without origin data there is no key for the time maps, so the duration stays 0.
            if (originData != null) {
                // The lookups cast map values to Long; any exception or error is printed and
                // leaves both times null, which again yields a duration of 0.
                try {
                    requestTime = (Long) status.timestamps.get(originData);
                    shownTime = (Long) status.impressionTimes.get(originData);
                } catch (Exception | Error ex) {
                    ex.printStackTrace();
                }
            }
            // Duration is impression time minus request time for this feed, e.g. request 2000 and
            // impression 3500 give 1500 ms, logged as 1.5s; it stays 0 unless both are present and
            // in order.
            if (requestTime != null && shownTime != null && requestTime > 0L && shownTime > requestTime) {
                duration = shownTime - requestTime;
            }
        }
        LogUtil.d(tag, "Show SpentTime is " + (duration / 1000.0f) + "s");
        // With no adapter, the secondary line item and content info are null; the scene id comes
        // from the feed, not the adapter.
        notifyAdShown(s, (feed != null) ? feed.getSceneId() : null, feed, duration, (adInstance != null) ? adInstance.getSecondaryLineItem() : null, (adInstance != null) ? ((BaseAdapter) adInstance).getAdContentInfo(feed) : null);
    }

    /**
     * Feed clicks pass the feed on to feedListener; nothing is tracked for clicks.
     */
    @Override
    public final void onAdClicked(String s, Feed feed) {
        dispatchClicked(s, feed);
    }

    /**
     * Same lookup, tracking and RewardListener-only forwarding as onRewarded.
     */
    @Override
    public final void onRewardFailed(String s) {
        MediationLineItem lineItem = getLineItem(s);
        if (lineItem != null) {
            LogUtil.d(tag, "onRewardFailed, LineItem: " + lineItem.description);
            AdInstance adApter = getAdapterFor(lineItem);
            TorneRelAdsTracker.getInstance().trackRewardFailed(InnerTrackItem.create().setLineItem(lineItem).setSecondaryLineItem((adApter != null) ? adApter.getSecondaryLineItem() : null).setLineItemRequestId(getLineItemRequestId(lineItem)).setSceneId((adApter != null) ? adApter.getSceneId() : null));
        }
        AdListener2 adListener = this.adListener;
        if (adListener instanceof RewardListener) {
            ((RewardListener) adListener).onRewardFailed(s);
        }
    }

    /**
     * The adapter is chosen by most recent showTime in getBestAdapter, but the close duration is
     * measured from that adapter's timestamp for this feed.
     */
    @Override
    public final void onAdClosed(String s, Feed feed) {
        AdInstance bestAdapter = getBestAdapter(s);
        notifyAdClosed(s, bestAdapter, feed, (bestAdapter != null) ? bestAdapter.getStatus().getTimestamp(feed != null ? feed.getOriginData() : null) : 0L);
    }

    /**
     * Unlike the show and close handlers, this looks only in readyAdapters. The duration is
     * skippedTime minus showTime and stays 0 unless showTime is positive and skippedTime later,
     * e.g. shown at 1000 and skipped at 6000 give 5000 ms.
     */
    @Override
    public final void onAdSkipped(String s) {
        AdInstance adInstance = (AdInstance) readyAdapters.get(s);
        String tag = this.tag;
        long duration = 0L;
        String sceneId;
        if (adInstance != null) {
            final LoadStatus status = adInstance.getStatus();
            final long shownTime = status.showTime;
            if (shownTime > 0L) {
                final long lastCheckTime = status.skippedTime;
                if (lastCheckTime > shownTime) {
                    duration = lastCheckTime - shownTime;
                }
            }
            LogUtil.d(tag, "Skipped SpentTime is " + (duration / 1000.0f) + "s");
            sceneId = adInstance.getSceneId();
        } else {
            sceneId = null;
        }
        final MediationLineItem lineItem = getLineItem(s);
        if (lineItem != null) {
            LogUtil.d(tag, "onAdSkipped, LineItem: " + lineItem.description);
            TorneRelAdsTracker.getInstance().trackAdSkipped(InnerTrackItem.create().setLineItem(lineItem).setSecondaryLineItem((adInstance != null) ? adInstance.getSecondaryLineItem() : null).setLineItemRequestId(getLineItemRequestId(lineItem)).setSceneId(sceneId).setDuration(duration));
        }
        final AdListener2 adListener = this.adListener;
        // Only listeners that also implement SkipListener get skip events.
        if (adListener instanceof SkipListener) {
            ((SkipListener) adListener).onAdSkipped(s);
        }
    }

    /**
     * Shared by plain load failures (b false) and failed bids (b true). The id joins skippedIds
     * even when it maps to no line item, so isAllFailed counts it as done; errors are kept for the
     * ad-unit failure only while a cycle is loading. innerMessage is dereferenced when the id maps
     * to a line item, so it must not be null then.
     */
    public final void onLoadFailed(final String s, final AdError innerMessage, final boolean b) {
        final MediationLineItem lineItem = this.getLineItem(s);
        if (lineItem != null) {
            innerMessage.setLineItem(lineItem);

            // Failures that arrive after the unit has reported a result are still tracked but not
            // logged as errors.
            if (!this.loaded) {
                LogUtil.e(this.tag, "LineItem FailedToLoad, Error is:\n" + innerMessage);
            }
            TorneRelAdsTracker.getInstance().trackAdFailedToLoad(InnerTrackItem.create().setLineItem(lineItem).setLineItemRequestId(this.getLineItemRequestId(lineItem)).setAdError(innerMessage));
        }
        this.skippedIds.add(s);
        if (this.loading) {
            this.lineItemErrors.add(innerMessage);
            final LoadTimeoutHandler handler = this.handler;
            // A failed bid releases the paused handler only when no other bid is in flight;
            // onHeaderBiddingFailed removes the id first, so this emptiness check counts it as
            // finished.
            if (b) {
                LogUtil.d(this.tag, "isHeaderBidding LineItem Failed");
                if (this.headerBiddingIds.isEmpty()) {
                    LogUtil.d(this.tag, "mHeaderBiddingMedList Is Empty");
                    if (handler.paused) {
                        LogUtil.d(this.tag, "All HeaderBidding Finish, Start Normal Waterfall");
                        handler.paused = false;
                        handler.sendEmptyMessage(4096);
                    }
                }
            } else if (!handler.paused) {
                // A plain failure re-posts what code 4096, the same value as the 0x1000 that
                // onAdLoaded posts, only when the handler is not paused; removing first keeps at
                // most one such message queued.
                handler.removeMessages(4096);
                handler.sendEmptyMessage(4096);
            }
        }
    }

    /**
     * Adapter-reported failures always take the non-bidding path of onLoadFailed.
     */
    @Override
    public void onAdFailedToLoad(final String s, final AdError adError) {
        this.onLoadFailed(s, adError, false);
    }

    /**
     * Records the load, re-sorts lineItems if the network reported an updated eCPM, tracks the
     * load, and while the cycle is loading runs the waterfall again.
     */
    @Override
    public void onAdLoaded(final String s) {
        this.failedIds.remove(s);
        final long currentTimeMillis = System.currentTimeMillis();
        // Chooses between the cached and current adapter by the more recent readyTime, as
        // onAdShown does with feed timestamps; when neither exists both gaps equal now and the
        // null current entry is kept.
        AdInstance adInstance = (AdInstance) this.cachedAdapters.get(s);
        long loadedGap = (adInstance != null) ? (currentTimeMillis - adInstance.getStatus().readyTime) : currentTimeMillis;
        final AdInstance adInstance2 = (AdInstance) this.readyAdapters.get(s);
        if (loadedGap >= ((adInstance2 != null) ? (currentTimeMillis - adInstance2.getStatus().readyTime) : currentTimeMillis)) {
            adInstance = adInstance2;
        }
        long loadDuration = 0L;
        if (adInstance != null) {
            final LoadStatus status = adInstance.getStatus();
            // Load duration is readyTime minus lastLoadTime, e.g. 1200 - 200 = 1000 ms, logged as
            // 1.0s.
            loadDuration = status.readyTime - status.lastLoadTime;
        }
        final MediationLineItem lineItem = this.getLineItem(s);
        if (lineItem != null) {
            // Re-sorts only for a positive updated eCPM outside SHUFFLE mode, whose weighted order
            // is never replaced by a sort.
            if (lineItem.updatedEcpm > 0.0f && this.adUnit.loadMode.getMode() != LoadMode.Mode.SHUFFLE) {
                LogUtil.d(this.tag, "LineItem has updated eCPM: " + lineItem.updatedEcpm);
                synchronized (this.lock) {
                    // Same shuffle-then-sort as loadAd, so equal-ranked items do not keep a fixed
                    // order after an eCPM update. A sorted copy is swapped in, so a pass iterating
                    // the old list is not disturbed.
                    final ArrayList<MediationLineItem> sorted = new ArrayList<>(this.lineItems);
                    Collections.shuffle(sorted);
                    Collections.sort(sorted);
                    this.lineItems = sorted;
                }
                this.logLineItems();
            }
            if (!this.loaded) {
                b1_2.s(new StringBuilder("LineItem Load Success: "), lineItem.description, this.tag);
            }
            final InnerTrackItem create = InnerTrackItem.create().setLineItem(lineItem).setSecondaryLineItem((adInstance != null) ? adInstance.getSecondaryLineItem() : null).setLineItemRequestId(this.getLineItemRequestId(lineItem));
            // The ad unit request id comes from the current adapter registered under this line
            // item's id and is empty when none is registered.
            final String marketplaceAdUnitId = lineItem.marketplaceAdUnitId;
            final AdInstance adInstance3 = (AdInstance) this.readyAdapters.get(marketplaceAdUnitId);
            final InnerTrackItem trackItem = create.setAdUnitRequestId((adInstance3 != null) ? adInstance3.getAdUnitRequestId() : "").setDuration(loadDuration).setAdContentInfo((adInstance != null) ? ((BaseAdapter) adInstance).getAdContentInfo() : new AdContentInfo());
            // Loads of header-bidding items go to the tracker's callbackListener instead of
            // trackAdLoaded.
            if (!lineItem.headerBidding) {
                TorneRelAdsTracker.getInstance().trackAdLoaded(trackItem);
            } else {
                TorneRelAdsTracker.getInstance().callbackListener(trackItem);
            }
        }
        if (!this.loaded) {
            LogUtil.d(this.tag, "Load Success SpentTime is " + (loadDuration / 1000.0f) + "s");
        }
        if (this.loading) {
            // On the main thread the waterfall runs at once; from other threads the work is handed
            // to the main-looper handler, and nothing is posted while it is paused, e.g. before
            // start or after a result was reported.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.loadWaterfall();
            } else {
                final LoadTimeoutHandler handler;
                if (!(handler = this.handler).paused) {
                    handler.removeMessages(0x1000);
                    handler.sendEmptyMessage(0x1000);
                }
            }
        }
    }

    /**
     * Clicks without a feed reach feedListener with a null feed.
     */
    @Override
    public final void onAdClicked(String s) {
        dispatchClicked(s, null);
    }

    /**
     * Without a feed, the adapter is chosen by showTime, and the duration is showTime minus
     * callShowTime, kept 0 unless callShowTime is positive and showTime later; e.g. show called at
     * 500 and shown at 800 give 300 ms.
     */
    @Override
    public final void onAdShown(String s) {
        AdInstance bestAdapter = getBestAdapter(s);
        long duration = 0L;
        String sceneId;
        if (bestAdapter != null) {
            final LoadStatus status = bestAdapter.getStatus();
            final long lastRequestTime = status.callShowTime;
            if (lastRequestTime > 0L) {
                final long shownTime = status.showTime;
                if (shownTime > lastRequestTime) {
                    duration = shownTime - lastRequestTime;
                }
            }
            sceneId = bestAdapter.getSceneId();
        } else {
            sceneId = null;
        }
        LogUtil.d(this.tag, "Show SpentTime is " + (duration / 1000.0f) + "s");
        this.notifyAdShown(s, sceneId, null, duration, (bestAdapter != null) ? bestAdapter.getSecondaryLineItem() : null, (bestAdapter != null) ? ((BaseAdapter) bestAdapter).getAdContentInfo() : null);
    }

    /**
     * Measures from the showTime of the most recently shown adapter; with no adapter 0 is passed,
     * which notifyAdClosed turns into a zero duration.
     */
    @Override
    public void onAdClosed(String s) {
        AdInstance bestAdapter = this.getBestAdapter(s);
        this.notifyAdClosed(s, bestAdapter, null, (bestAdapter != null) ? bestAdapter.getStatus().showTime : 0L);
    }

    /**
     * Begins one load cycle unless one is loading. Every per-cycle list and flag is reset, so ids
     * skipped or checked in an earlier cycle are tried again, and loadStartTime restarts the
     * spent-time clock.
     */
    @Override
    public void start() {
        if (!this.loading) {
            LogUtil.d(this.tag, "Start Mediator, " + this.adUnit.loadMode);
            this.loading = true;
            this.checkedIds.clear();
            this.loadStarted = false;
            this.loaded = false;
            this.skippedIds.clear();
            this.failedIds.clear();
            this.requestedIds.clear();
            this.headerBiddingIds.clear();
            this.headerBiddingCount = 0;
            this.lineItemErrors.clear();
            this.loadStartTime = System.currentTimeMillis();
            // Non-SHUFFLE modes shuffle before sorting: Collections.sort is stable, so items that
            // compare equal end in a fresh random order each cycle while the comparator's ranking
            // is kept.
            if (this.adUnit.loadMode.getMode() == LoadMode.Mode.SHUFFLE) {
                this.shuffleLineItems();
            } else {
                synchronized (this.lock) {
                    Collections.shuffle(this.lineItems);
                    Collections.sort(this.lineItems);
                }
            }
            this.logLineItems();
            // SHUFFLE mode and AdUnitLoader instances skip the up-front bidding round; in SHUFFLE
            // mode loadWaterfall starts each bidding item's bid when it reaches it.
            if (this.adUnit.loadMode.getMode() == LoadMode.Mode.SHUFFLE) {
                LogUtil.d(this.tag, "Shuffle Mode, Directly Start Waterfall");
                LoadTimeoutHandler.start(this.handler);
            } else if (this instanceof AdUnitLoader) {
                LogUtil.d(this.tag, "CL Mode, Directly Start Waterfall");
                LoadTimeoutHandler.start(this.handler);
            } else {
                boolean b = false;
                // Bids start only with a network connection; without one no bid is started and the
                // waterfall begins at once.
                if (!NetworkUtil.isNetworkConnected(TorneRelAds.getDefault().getContext())) {
                    LogUtil.d(this.tag, "HeaderBidding Network Error");
                } else {
                    for (final MediationLineItem lineItem : (ArrayList<MediationLineItem>) this.lineItems) {
                        if (lineItem.headerBidding) {
                            LogUtil.d(this.tag, "LineItem Is HeaderBidding: " + lineItem.description);
                            // An old adapter that can bid again is retired first, so
                            // tryHeaderBidding gets a fresh one from the factory.
                            this.cleanupStaleAdapter(lineItem);
                            if (this.tryHeaderBidding(lineItem)) {
                                b = true;
                            }
                            // Ends equal to the number of bids started, since headerBiddingIds was
                            // cleared above.
                            this.headerBiddingCount = this.headerBiddingIds.size();
                        }
                    }
                }
                // When any bid started, timeoutTask is posted with the unit's headerBiddingTimeOut
                // delay in ms and the handler stays paused until the last bid ends in
                // onHeaderBiddingSuccess or onLoadFailed; otherwise the waterfall starts now.
                if (b) {
                    final int timeout = this.adUnit.headerBiddingTimeOut;
                    LogUtil.d(this.tag, "Has LineItem Do Header Bidding, Wait Bidding RequestTimeOut: " + timeout + "ms");
                    this.handler.postDelayed(this.timeoutTask, timeout);
                } else {
                    LogUtil.d(this.tag, "No LineItem Do Header Bidding, Directly Start Waterfall");
                    LoadTimeoutHandler.start(this.handler);
                }
            }
        } else {
            LogUtil.d(this.tag, "Mediator Is Loading");
        }
    }

    /**
     * Only readyAdapters is consulted; a timed-out adapter kept in cachedAdapters is not returned,
     * which is why isLineItemReady checks the cache separately.
     */
    @Override
    public final AdInstance getAdapterFor(MediationLineItem lineItem) {
        AdInstance adInstance;
        if (this.readyAdapters.containsKey(lineItem.marketplaceAdUnitId)) {
            adInstance = (AdInstance) this.readyAdapters.get(lineItem.marketplaceAdUnitId);
        } else {
            adInstance = null;
        }
        return adInstance;
    }

    /**
     * Walks lineItems in waterfall order and returns the first adapter that reports ready, trying
     * the cached one before the current one for each item; null when none is ready.
     */
    @Override
    public final AdInstance getActiveAdapter() {
        synchronized (lock) {
            Iterator<MediationLineItem> iterator = lineItems.iterator();
            while (iterator.hasNext()) {
                MediationLineItem next = iterator.next();
                AdInstance adApter = (AdInstance) cachedAdapters.get(next.marketplaceAdUnitId);
                if (adApter != null && adApter.innerIsReady()) {
                    return adApter;
                }
                adApter = (AdInstance) readyAdapters.get(next.marketplaceAdUnitId);
                if (adApter != null && adApter.innerIsReady()) {
                    return adApter;
                }
            }
            return null;
        }
    }

    /**
     * Collects, in waterfall order, every cached and current adapter the filter accepts; both map
     * lookups are passed to matches even when absent, so the filter also sees null for missing
     * adapters.
     */
    public final ArrayList filterAdapters(AdFilter adFilter) {
        ArrayList arrayList = new ArrayList();
        synchronized (this.lock) {
            for (final MediationLineItem mediationLineItem : (ArrayList<MediationLineItem>) this.lineItems) {
                AdInstance adInstance = (AdInstance) this.cachedAdapters.get(mediationLineItem.marketplaceAdUnitId);
                if (adFilter.matches(adInstance)) {
                    arrayList.add(adInstance);
                }
                adInstance = (AdInstance) this.readyAdapters.get(mediationLineItem.marketplaceAdUnitId);
                if (adFilter.matches(adInstance)) {
                    arrayList.add(adInstance);
                }
            }
        }
        return arrayList;
    }

    /**
     * Ends the cycle with a failure. The bid timeout and queued 0x1000 and 0x1001 messages are
     * always removed and the handler paused, even when a result was already reported; the listener
     * call, with an empty id and every collected line-item error, happens once because loaded is
     * set first.
     */
    public void notifyAdUnitFailed(AdError adError) {
        TimeoutTask timeoutTask = this.timeoutTask;
        LoadTimeoutHandler loadTimeoutHandler = this.handler;
        loadTimeoutHandler.removeCallbacks(timeoutTask);
        loadTimeoutHandler.paused = true;
        loadTimeoutHandler.removeMessages(0x1000);
        loadTimeoutHandler.removeMessages(0x1001);
        if (!this.loaded) {
            this.loaded = true;
            adError.setIsAdUnitLevelError(true, this.adUnit).setLineItemErrorList(this.lineItemErrors);
            adError.setAdUnitFailedSpentTime(System.currentTimeMillis() - this.loadStartTime);
            AdListener2 adListener2;
            if ((adListener2 = this.adListener) != null) {
                adListener2.onAdFailedToLoad("", adError);
            } else if (this.feedListener != null) {
                this.feedListener.onAdFailedToLoad("", adError);
            }
            // loading is cleared only after the callback, so a listener that calls start() from
            // inside onAdFailedToLoad only gets the "Mediator Is Loading" log.
            this.loading = false;
            TorneRelAdsTracker.getInstance().trackAdUnitFailedToLoad(this.adUnit, adError);
        }
    }

    /**
     * The cached adapter is tried first, so an item counts as ready when a timed-out load finished
     * late.
     */
    public final boolean isLineItemReady(MediationLineItem lineItem) {
        final AdInstance adInstance = (AdInstance) this.cachedAdapters.get(lineItem.marketplaceAdUnitId);
        if (adInstance != null && adInstance.innerIsReady()) {
            return true;
        }
        final AdInstance adapter = this.getAdapterFor(lineItem);
        return adapter != null && adapter.innerIsReady();
    }

    /**
     * One pass of the waterfall: find ready items and maybe report success by priority, fail the
     * unit if every item is out or the network is down with nothing loading, start new loads up to
     * the parallel limit, then check again whether nothing can succeed. checkedIds makes each item
     * start at most once per cycle here.
     */
    public void loadWaterfall() {
        String ready = null;
        int readyCount = 0;
        final Iterator iterator = this.lineItems.iterator();
        while (iterator.hasNext()) {
            final MediationLineItem next = (MediationLineItem) iterator.next();
            // Every ready item is marked checked so no pass restarts it, while ready keeps the
            // earliest one in waterfall order.
            if (this.isLineItemReady(next)) {
                if (!this.checkedIds.contains(next.marketplaceAdUnitId)) {
                    this.checkedIds.add(next.marketplaceAdUnitId);
                }
                if (ready == null) {
                    ready = next.marketplaceAdUnitId;
                }
                ++readyCount;
                b1_2.s(new StringBuilder("Find Ready LineItem: "), next.description, this.tag);
            }
        }
        if (readyCount > 0) {
            // TIME priority reports the earliest ready item at once.
            if (this.priority == LoadMode.Priority.TIME) {
                this.notifyLoadSuccess(ready);
                return;
            }

            // ECPM priority waits while any item with a strictly higher eCPM is still loading and
            // not display-timed-out; e.g. a ready item at 2.0 with another at 3.5 loading keeps
            // the pass going, while equal eCPMs do not block.
            if (this.priority == LoadMode.Priority.ECPM) {
                final MediationLineItem lineItem = this.getLineItem(ready);
                final float ecpm = (lineItem != null) ? lineItem.getEcpm() : 0.0f;
                final Iterator iterator2 = this.lineItems.iterator();
                // A line item with a higher eCPM is still loading, so keep the waterfall going.
                boolean betterStillLoading = false;
                while (iterator2.hasNext()) {
                    MediationLineItem it = (MediationLineItem) iterator2.next();
                    final AdInstance adInstance = (AdInstance) this.readyAdapters.get(it.marketplaceAdUnitId);
                    if (adInstance != null && adInstance.getStatus().isLoading() && !adInstance.getStatus().isDisplayTimedOut() && it.getEcpm() > ecpm) {
                        betterStillLoading = true;
                        break;
                    }
                }
                if (!betterStillLoading) {
                    this.notifyLoadSuccess(ready);
                    return;
                }
            }
        }
        // Checked before starting anything, so a cycle whose items are all skipped or failed ends
        // here.
        if (this.isAllFailed()) {
            LogUtil.d(this.tag, "All Failed");
            this.notifyAdUnitFailed(AdError.INTERNAL_ERROR().innerMessage("All LineItem Failed"));
            return;
        }
        // With no network the unit fails only when nothing is loading; loads in flight may still
        // finish, and the launch loop below still runs.
        if (!NetworkUtil.isNetworkConnected(TorneRelAds.getDefault().getContext())) {
            LogUtil.d(this.tag, "Network Is Not Connected");
            if (this.countLoadingAdapters() == 0) {
                LogUtil.d(this.tag, "Load Failed");
                this.notifyAdUnitFailed(AdError.NETWORK_ERROR().innerMessage("Network Error"));
                return;
            }
        }
        int j = 0;
        // The launch budget is parallelCount minus loads in flight, e.g. 3 - 1 = 2 new starts. j
        // counts only successful starts, so refused or failed items do not use up the budget, and
        // a budget of zero or less starts nothing.
        int parallelCount = this.parallelCount - this.countLoadingAdapters();
        for (final MediationLineItem lineItem2 : (ArrayList<MediationLineItem>) this.lineItems) {
            if (j >= parallelCount) break;
            if (!this.checkedIds.contains(lineItem2.marketplaceAdUnitId)) {
                // Equivalent to headerBidding with a held adapter that is not innerIsHeaderBiddingReady().
                // Such an item is not added to checkedIds, so a later pass can start it once its bid is ready.
                if (lineItem2.headerBidding && (!lineItem2.headerBidding || (this.getAdapterFor(lineItem2) != null && !this.getAdapterFor(lineItem2).innerIsHeaderBiddingReady()))) {
                    LogUtil.d(this.tag, "This LineItem is HeaderBidding but not ready.");
                } else {
                    this.checkedIds.add(lineItem2.marketplaceAdUnitId);
                    this.cleanupStaleAdapter(lineItem2);
                    final LoadResult adapterResult = this.createAdapterResult(lineItem2);
                    final AdInstance adapter = adapterResult.adapter;
                    boolean b = true;
                    // No adapter could be built: the failure is reported once through
                    // onAdFailedToLoad, which marks the id skipped; an id skipped earlier, e.g. by
                    // tryHeaderBidding, is not reported twice.
                    if (adapter == null) {
                        if (!this.skippedIds.contains(lineItem2.marketplaceAdUnitId)) {
                            this.onAdFailedToLoad(lineItem2.marketplaceAdUnitId, adapterResult.error);
                        }
                        b = false;
                    } else if (this.adUnit.loadMode.getMode() == LoadMode.Mode.SHUFFLE && lineItem2.headerBidding) {
                        // In SHUFFLE mode a bidding item bids here instead of loading, and its
                        // timeout covers both request and bid time.
                        if (this.tryHeaderBidding(lineItem2)) {
                            this.scheduleTimeout(lineItem2, true);
                        } else {
                            b = false;
                        }
                    } else if (adapter.innerLoadAd()) {
                        // A started load sets loadStarted, schedules its 0x1001 timeout and tracks
                        // the request once per id per cycle.
                        this.loadStarted = true;
                        this.scheduleTimeout(lineItem2, false);
                        b1_2.s(new StringBuilder("Start Load LineItem: "), lineItem2.description, this.tag);
                        if (!this.requestedIds.contains(lineItem2.marketplaceAdUnitId)) {
                            this.requestedIds.add(lineItem2.marketplaceAdUnitId);
                            TorneRelAdsTracker.getInstance().trackAdRequest(InnerTrackItem.create().setLineItem(lineItem2).setLineItemRequestId(adapter.getLineItemRequestId()).setAdUnitRequestId(adapter.getAdUnitRequestId()));
                        }
                    } else {
                        // A refusal marks the id skipped, except for a bidding item whose bid is
                        // still in headerBiddingIds, which stays unskipped so isAllFailed keeps
                        // waiting on it.
                        if (!lineItem2.headerBidding || !this.headerBiddingIds.contains(lineItem2.marketplaceAdUnitId)) {
                            this.skippedIds.add(lineItem2.marketplaceAdUnitId);
                            b1_2.s(new StringBuilder("Cannot Load LineItem: "), lineItem2.description, this.tag);
                        }
                        b = false;
                    }
                    if (b) {
                        ++j;
                    } else {
                        LogUtil.d(this.tag, "loadLineItem fail");
                    }
                }
            } else {
                LogUtil.d(this.tag, "checkedLineItemList contains LineItem");
            }
        }
        // Checked again because the starts above may have skipped every remaining item.
        if (this.isAllFailed()) {
            LogUtil.d(this.tag, "All Failed");
            this.notifyAdUnitFailed(AdError.INTERNAL_ERROR().innerMessage("All LineItem Failed"));
            return;
        }
        // Items checked only because they were ready, refused or bidding do not set loadStarted,
        // so a cycle where innerLoadAd never succeeded ends here.
        if (this.checkedIds.size() == this.lineItems.size() && !this.loadStarted) {
            this.notifyAdUnitFailed(AdError.INTERNAL_ERROR().innerMessage("No LineItem Started"));
        }
    }

    /**
     * Posts what code 0x1001 carrying the line item; notifyLoadSuccess and notifyAdUnitFailed
     * remove every such message. When b is true and the item bids, the delay adds its bid timeout,
     * e.g. 5000 + 2000 = 7000 ms; otherwise it is requestTimeOut alone.
     */
    public final void scheduleTimeout(final MediationLineItem mediationLineItem, final boolean b) {
        final Message message = new Message();
        message.what = 0x1001;
        message.obj = mediationLineItem;
        Handler handler = this.handler;
        if (b) {
            handler.sendMessageDelayed(message, mediationLineItem.headerBidding ? (long) (mediationLineItem.requestTimeOut + mediationLineItem.headerBiddingTimeOut) : mediationLineItem.requestTimeOut);
            return;
        }
        handler.sendMessageDelayed(message, mediationLineItem.requestTimeOut);
    }

    /**
     * Prepares an id for a fresh request. A cached adapter that neither timed out nor became ready
     * is dropped, while a timed-out one is kept since its load may still arrive. A current adapter
     * that is not ready is retired only when it can start again, by innerCanHeaderBidding for
     * bidding items or innerCanLoad otherwise; a ready adapter is always kept.
     */
    public final void cleanupStaleAdapter(MediationLineItem lineItem) {
        String adUnitId = lineItem.marketplaceAdUnitId;
        AdInstance cachedAdapter = (AdInstance) this.cachedAdapters.get(adUnitId);
        if (cachedAdapter != null && !cachedAdapter.getStatus().loadTimedOut && !cachedAdapter.innerIsReady()) {
            this.cachedAdapters.remove(lineItem.marketplaceAdUnitId);
        }
        AdInstance adapter = getAdapterFor(lineItem);
        if (adapter != null && !adapter.innerIsReady()) {
            if (lineItem.headerBidding) {
                if (adapter.innerCanHeaderBidding()) {
                    removeOldAdapter(adapter, lineItem);
                    LogUtil.d(tag, "Header Bidding Can Load, Remove Old Adapter");
                }
            } else if (adapter.innerCanLoad()) {
                removeOldAdapter(adapter, lineItem);
                LogUtil.d(tag, "Not Header Bidding And Can Load, Remove Old Adapter");
            }
        }
    }

    // Orders line items by weighted random draws on their ratio.
    public final void shuffleLineItems() {
        ArrayList arrayList = new ArrayList(this.lineItems);
        ArrayList list = new ArrayList();
        int size = arrayList.size();
        // Each round draws one of the remaining items with chance ratio/total and removes it, so
        // higher ratios tend to come first while any item with a positive ratio can lead.
        for (int lineItemIndex = 0; lineItemIndex < size; lineItemIndex++) {
            MediationLineItem item;
            if (arrayList.size() == 1) {
                item = (MediationLineItem) arrayList.get(0);
            } else {
                Iterator<MediationLineItem> it = arrayList.iterator();
                int totalRatio = 0;
                while (it.hasNext()) {
                    totalRatio += it.next().ratio;
                }
                // With a total of 0 the first remaining item is taken, which keeps the input order
                // for all-zero ratios; otherwise the total must be positive, since Random.nextInt
                // rejects a bound below 1.
                if (totalRatio != 0) {
                    // The draw lies in 1..total. Example: ratios 1, 3, 6 give total 10 and
                    // cumulative sums 1, 4, 10; a draw of 1 picks index 0, 2 to 4 picks index 1,
                    // and 5 to 10 picks index 2.
                    int ratioSum = new Random().nextInt(totalRatio) + 1;
                    int selected = 0;
                    int[] cumulative = new int[arrayList.size()];
                    for (int j = 0; j < cumulative.length; j++) {
                        int ratioSum2 = 0;
                        for (int k = 0; k <= j; k++) {
                            ratioSum2 += ((MediationLineItem) arrayList.get(k)).ratio;
                        }
                        cumulative[j] = ratioSum2;
                    }
                    int index = 0;
                    while (true) {
                        if (index >= cumulative.length) {
                            break;
                        }
                        if (index == 0) {
                            if (ratioSum <= cumulative[index]) {
                                selected = index;
                                break;
                            }
                        } else if (index == cumulative.length - 1) {
                            // The last index is taken without a range test, so any draw that
                            // passed the earlier bands lands on it.
                            selected = index;
                            break;
                        } else {
                            int lower = cumulative[index - 1];
                            int upper = cumulative[index];
                            if (ratioSum > lower && ratioSum <= upper) {
                                selected = index;
                                break;
                            }
                        }
                        index++;
                    }
                    item = (MediationLineItem) arrayList.get(selected);
                } else {
                    item = (MediationLineItem) arrayList.get(0);
                }
            }
            list.add(item);
            arrayList.remove(item);
        }
        // The finished order replaces lineItems in one assignment under lock.
        synchronized (this.lock) {
            this.lineItems = list;
        }
    }

    /**
     * Stores the bid price as the item's eCPM and refreshes its description, so later sorts and
     * notifyHeaderBiddingWinOrLoss use the bid.
     */
    @Override
    public void onHeaderBiddingSuccess(String s, HeaderBiddingResponse headerBiddingResponse) {
        final float ecpm = (float) headerBiddingResponse.getECPM();
        final MediationLineItem lineItem = this.getLineItem(s);
        if (lineItem != null) {
            lineItem.eCpm = ecpm;
            lineItem.ecpmText = String.valueOf(ecpm);
            lineItem.updateDescription();
            LogUtil.d(this.tag, "HeaderBiddingSuccess, eCPM: " + ecpm + ", LineItem: " + lineItem.getDetail());
        }
        final AdInstance adInstance = (AdInstance) this.readyAdapters.get(s);
        if (adInstance != null) {
            final LoadStatus status = adInstance.getStatus();
            // Bid time is bidSuccessTime minus lastLoadCheckTime of the current adapter and is
            // only logged.
            LogUtil.d(this.tag, "HeaderBidding Success SpentTime is " + ((status.bidSuccessTime - status.lastLoadCheckTime) / 1000.0f) + "s");
        }
        // Outside SHUFFLE the bid is marked finished, and if it was the last one during a load the
        // handler is unpaused and sent a waterfall message, or re-sent one if already running. In
        // SHUFFLE mode the id stays in headerBiddingIds and nothing is posted here.
        if (this.adUnit.loadMode.getMode() != LoadMode.Mode.SHUFFLE) {
            LogUtil.d(this.tag, "Not Shuffle Mode, Sort LineItemList");
            synchronized (this.lock) {
                // Sorted without a shuffle, so a changed bid price reorders the list while equal
                // items keep their current order. A sorted copy is swapped in, as above.
                final ArrayList<MediationLineItem> sorted = new ArrayList<>(this.lineItems);
                Collections.sort(sorted);
                this.lineItems = sorted;
            }
            final String name = this.adUnit.loadMode.getMode().getName();
            LogUtil.d(this.tag, "===== " + name + ", BidSuccess Sorted LineItem List Is: =====");
            final Iterator<MediationLineItem> iterator = this.lineItems.iterator();
            while (iterator.hasNext()) {
                LogUtil.d(this.tag, iterator.next().description);
            }
            LogUtil.d(this.tag, "===== " + name + ", BidSuccess Sorted LineItem List End. =====");
            this.headerBiddingIds.remove(s);
            if (this.headerBiddingIds.isEmpty() && this.loading) {
                LogUtil.d(this.tag, "All HeaderBidding Finish, Do Normal Waterfall");
                final LoadTimeoutHandler handler = this.handler;
                if (handler.paused) {
                    handler.paused = false;
                    handler.sendEmptyMessage(0x1000);
                } else if (!handler.paused) {
                    handler.removeMessages(0x1000);
                    handler.sendEmptyMessage(0x1000);
                }
            }
        } else {
            LogUtil.d(this.tag, "Shuffle Mode, Don't Sort LineItemList");
        }
    }

    /**
     * The id is removed before onLoadFailed, so its last-bid check sees this bid as finished.
     */
    @Override
    public void onHeaderBiddingFailed(String s, AdError adError) {
        headerBiddingIds.remove(s);
        onLoadFailed(s, adError, true);
    }

    /**
     * Runs from the constructor before adapterFactory and the maps are set; lock and
     * lineItemFilter are already assigned, and lineItems becomes the unit's filtered list.
     */
    @Override
    public final void init(AdUnit adUnit) {
        this.adUnit = adUnit;
        parallelCount = adUnit.loadMode.getParallelCount();
        priority = this.adUnit.loadMode.getPriority();
        synchronized (lock) {
            lineItems = this.adUnit.filterLineItems(lineItemFilter);
        }
    }

    /**
     * Returns true only when an adapter was obtained and accepted the bid; the id then joins
     * headerBiddingIds and its request is tracked once per cycle. A refused bid marks the id
     * skipped, and a missing adapter goes through onLoadFailed as a plain failure, which also
     * marks it skipped.
     */
    public final boolean tryHeaderBidding(final MediationLineItem mediationLineItem) {
        final LoadResult adapterResult = this.createAdapterResult(mediationLineItem);
        final AdInstance adapter = adapterResult.adapter;
        if (adapter != null) {
            if (adapter.innerHeaderBidding()) {
                b1_2.s(new StringBuilder("Start HeaderBidding LineItem: "), mediationLineItem.description, this.tag);
                if (!this.requestedIds.contains(mediationLineItem.marketplaceAdUnitId)) {
                    this.requestedIds.add(mediationLineItem.marketplaceAdUnitId);
                    TorneRelAdsTracker.getInstance().trackAdRequest(InnerTrackItem.create().setLineItem(mediationLineItem).setLineItemRequestId(adapter.getLineItemRequestId()).setAdUnitRequestId(adapter.getAdUnitRequestId()));
                }
                this.headerBiddingIds.add(mediationLineItem.marketplaceAdUnitId);
                return true;
            }
            this.skippedIds.add(mediationLineItem.marketplaceAdUnitId);
            b1_2.s(new StringBuilder("Cannot HeaderBidding LineItem: "), mediationLineItem.description, this.tag);
        } else {
            this.onLoadFailed(mediationLineItem.marketplaceAdUnitId, adapterResult.error, false);
        }
        return false;
    }

    /**
     * Counts only current adapters that are loading and not display-timed-out; cached ones are not
     * counted.
     */
    public final int countLoadingAdapters() {
        final Collection collection = this.readyAdapters.values();
        // The copy is made through the synchronized map's values view, whose toArray holds the
        // map's lock, so concurrent puts cannot disturb the loop below.
        final ArrayList list = new ArrayList(collection);
        int count = 0;
        for (int index = 0; index < list.size(); ++index) {
            final LoadStatus status = ((AdInstance) list.get(index)).getStatus();
            if (status.isLoading() && !status.isDisplayTimedOut()) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Ends the cycle with success. Like notifyAdUnitFailed it always cancels the bid timeout and
     * queued messages but reports once, and win or loss notices go out before the listener hears
     * onAdLoaded.
     */
    public void notifyLoadSuccess(String s) {
        TimeoutTask timeoutTask = this.timeoutTask;
        LoadTimeoutHandler loadTimeoutHandler = this.handler;

        loadTimeoutHandler.removeCallbacks(timeoutTask);
        loadTimeoutHandler.paused = true;

        loadTimeoutHandler.removeMessages(4096);
        loadTimeoutHandler.removeMessages(4097);

        if (!this.loaded) {
            this.loaded = true;
            AdInstance active = null;
            final MediationLineItem lineItem = this.getLineItem(s);
            this.notifyHeaderBiddingWinOrLoss(lineItem);
            final AdListener2 adListener = this.adListener;
            if (adListener != null) {
                adListener.onAdLoaded(s);
            } else {
                final FeedAdCallback feedListener = this.feedListener;
                if (feedListener != null) {
                    feedListener.onAdLoaded(s);
                }
            }
            // Cleared after the callback, so start() called from inside onAdLoaded only logs that
            // the mediator is loading.
            this.loading = false;
            final long spentTime = System.currentTimeMillis() - this.loadStartTime;
            LogUtil.d(this.tag, "AdUnit Load Success SpentTime is " + (spentTime / 1000.0f) + "s");
            if (lineItem != null) {
                active = this.getAdapterFor(lineItem);
                b1_2.s(new StringBuilder("***** Notify AdUnit Load Success ***** LineItem: "), lineItem.description, this.tag);
            }
            TorneRelAdsTracker.getInstance().trackAdUnitLoaded(new InnerTrackAdUnitItem().setAdUnit(this.adUnit).setLineItem(lineItem).setSecondaryLineItem((active != null) ? active.getSecondaryLineItem() : null).setLoadSpentTime(spentTime));
        }
    }

    /**
     * Sends a bid result to every header-bidding item. The beat price is the next item's eCPM when
     * the winner itself bid, e.g. the second item's 4.0 behind a winning bid, otherwise the
     * winner's own eCPM; a null winner sends nothing.
     */
    public final void notifyHeaderBiddingWinOrLoss(final MediationLineItem mediationLineItem) {
        LogUtil.d(this.tag, "notifyHeaderBiddingWinOrLoss Start");
        if (mediationLineItem == null) {
            return;
        }
        try {
            final int index = this.lineItems.indexOf(mediationLineItem);
            double addPrice = 0.0;
            if (mediationLineItem.headerBidding) {
                if (index + 1 < this.lineItems.size()) {
                    final MediationLineItem lineItem = (MediationLineItem) this.lineItems.get(index + 1);
                    if (lineItem != null) {
                        addPrice = lineItem.getEcpm();
                    }
                }
            } else {
                addPrice = mediationLineItem.getEcpm();
            }
            AdInstance adapter;
            boolean bidWin = false;
            for (final MediationLineItem mediationLineItem2 : (ArrayList<MediationLineItem>) this.lineItems) {
                if (mediationLineItem2.headerBidding) {
                    // createAdapterResult builds and registers an adapter when an item has none,
                    // so this loop can add entries to readyAdapters.
                    if ((adapter = this.createAdapterResult(mediationLineItem2).adapter) == null) {
                        continue;
                    }
                    // An item at or above the winner's index wins if its bid or ad is ready, or if
                    // it is loading and no win was sent yet; all others lose with the winner's
                    // eCPM. Example: H1 bid-ready at index 0, non-bidding winner W at 6.0 at index
                    // 1, H2 at index 2: H1 wins with beat price 6.0 and H2 loses with winner price
                    // 6.0.
                    if (this.lineItems.indexOf(mediationLineItem2) <= index && (adapter.innerIsHeaderBiddingReady() || adapter.innerIsReady() || (adapter.getStatus().isLoading() && !bidWin))) {
                        LogUtil.d(this.tag, "notifyHeaderBiddingWin: " + mediationLineItem2.getDetail());
                        adapter.innerNotifyHeaderBiddingWin(BidWinNotice.Builder(BidWinNotice.WinType.BID).setBeatPrice(addPrice).build());
                        bidWin = true;
                    } else {
                        LogUtil.d(this.tag, "notifyHeaderBiddingLoss: " + mediationLineItem2.getDetail());
                        adapter.innerNotifyHeaderBiddingLoss(BidLossNotice.Builder(BidLossNotice.LossType.BID).setWinnerPrice(mediationLineItem.getEcpm()).build());
                    }
                }
            }
        } catch (Exception | Error ex) {
            // Any exception or error stops the notices but is only printed, so the load result is
            // still reported.
            ex.printStackTrace();
        }
        LogUtil.d(this.tag, "notifyHeaderBiddingWinOrLoss End");
    }

    public final void logLineItems() {
        final String name = this.adUnit.loadMode.getMode().getName();
        final String tag = this.tag;
        LogUtil.d(tag, b1_2.n("===== ", name, ", LineItem List (Size ").append(this.lineItems.size()).append(") Is: =====").toString());
        final Iterator<MediationLineItem> iterator = this.lineItems.iterator();
        while (iterator.hasNext()) {
            LogUtil.d(tag, iterator.next().description);
        }
        LogUtil.d(tag, b1_2.n("===== ", name, ", LineItem List (Size ").append(this.lineItems.size()).append(") End. =====").toString());
    }

    /**
     * True when every item is skipped or failed, and also for an empty list; an item whose bid is
     * in flight is not skipped, so it keeps this false.
     */
    public final boolean isAllFailed() {
        final Iterator<MediationLineItem> iterator = this.lineItems.iterator();
        while (iterator.hasNext()) {
            final MediationLineItem next = iterator.next();
            final String marketplaceAdUnitId = next.marketplaceAdUnitId;
            if (!this.skippedIds.contains(marketplaceAdUnitId) && !this.failedIds.contains(marketplaceAdUnitId)) {
                if (this.headerBiddingIds.contains(marketplaceAdUnitId)) {
                    LogUtil.d(this.tag, "isAllFailed : this medId is bidding.");
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Tracks the impression, updates the item's impression count and last-shown time, then
     * forwards to adListener, or to feedListener with the feed when adListener is null.
     */
    public void notifyAdShown(final String s, final String sceneId, final Feed feed, final long duration, final SecondaryLineItem secondaryLineItem, final AdContentInfo adContentInfo) {
        final MediationLineItem lineItem = this.getLineItem(s);
        if (lineItem != null) {
            LogUtil.d(this.tag, "onAdShown, LineItem: " + lineItem.description);
            // A MOBRAIN feed impression with no secondary line item is tracked once more as an
            // error, before the normal shown event.
            if (lineItem.network == Network.MOBRAIN && secondaryLineItem == null && feed != null) {
                LogUtil.d(this.tag, "GroMore Ad Show Error, can't fetch secondaryLineItem");
                TorneRelAdsTracker.getInstance().trackGroMoreAdShownError(InnerTrackItem.create().setLineItem(lineItem).setSecondaryLineItem(null).setLineItemRequestId(this.getLineItemRequestId(lineItem)).setSceneId(sceneId).setDuration(duration).setFeedIndex(feed.getFeedIndex()).setAdContentInfo(adContentInfo), feed);
            }
            TorneRelAdsTracker.getInstance().trackAdShown(InnerTrackItem.create().setLineItem(lineItem).setSecondaryLineItem(secondaryLineItem).setLineItemRequestId(this.getLineItemRequestId(lineItem)).setSceneId(sceneId).setDuration(duration).setFeedIndex((feed != null) ? feed.getFeedIndex() : -1).setAdContentInfo(adContentInfo));
            final ImpController instance = ImpController.getInstance();
            if (lineItem.impCap.enabled) {
                final ImpCap impCap = ImpCapManager.getInstance().getImpCap(lineItem);
                if (impCap != null) {
                    // With a cap, the stored count for lineItemId either restarts at 1 when
                    // needClearCount says so, or is read with default 0 and incremented, e.g. 4
                    // becomes 5; apply() writes in the background.
                    if (impCap.needClearCount(lineItem)) {
                        instance.getCountPrefs().edit().putInt(lineItem.lineItemId, 1).apply();
                        LogUtil.d("ImpController", lineItem.name + ": RecordImp, Need ClearCount, ImpCount: 1");
                    } else {
                        final int impCount = instance.getCountPrefs().getInt(lineItem.lineItemId, 0) + 1;
                        instance.getCountPrefs().edit().putInt(lineItem.lineItemId, impCount).apply();
                        LogUtil.d("ImpController", lineItem.name + ": RecordImp, ImpCount: " + impCount);
                    }
                } else {
                    LogUtil.d("ImpController", "Don't Has ICap");
                }
            }
            // The time preferences are opened lazily in private mode (0) and store the last show
            // time per lineItemId whether or not a cap is enabled.
            if ((SharedPreferences) instance.second == null) {
                instance.second = TorneRelAds.getDefault().getContext().getSharedPreferences("pref_imp_controller_time", 0);
            }
            ((SharedPreferences) instance.second).edit().putLong(lineItem.lineItemId, System.currentTimeMillis()).apply();
        }
        final AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdShown(s);
            return;
        }
        final FeedAdCallback feedListener = this.feedListener;
        if (feedListener != null) {
            feedListener.onAdShown(s, feed);
        }
    }

    public final void notifyAdClosed(final String s, final AdInstance adapter, final Feed feed, final long closeTime) {
        final MediationLineItem lineItem = this.getLineItem(s);
        if (lineItem != null) {
            LogUtil.d(this.tag, "onAdClosed, LineItem: " + lineItem.description);
            int duration;
            // closeTime is the moment to measure from; the duration is now minus it as int
            // milliseconds, and 0 when it is not positive.
            if (closeTime > 0L) {
                duration = (int) (System.currentTimeMillis() - closeTime);
                LogUtil.d(this.tag, "close duration: " + duration + "ms");
            } else {
                duration = 0;
            }
            AdContentInfo adContentInfo;
            if (adapter != null) {
                adContentInfo = ((BaseAdapter) adapter).getAdContentInfo();
            } else {
                adContentInfo = new AdContentInfo();
            }
            // Feed closes attach the feed's origin data to the content info, which is a new empty
            // one when no adapter is known.
            if (feed != null) {
                adContentInfo.setNetworkAd(feed.getOriginData());
            }
            TorneRelAdsTracker.getInstance().trackAdClosed(InnerTrackItem.create().setLineItem(lineItem).setSecondaryLineItem((adapter != null) ? adapter.getSecondaryLineItem() : null).setLineItemRequestId(this.getLineItemRequestId(lineItem)).setAdContentInfo(adContentInfo).setDuration(duration).setSceneId((adapter != null) ? adapter.getSceneId() : null));
        }
        final AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClosed(s);
            return;
        }
        final FeedAdCallback feedListener = this.feedListener;
        if (feedListener != null) {
            feedListener.onAdClosed(s, feed);
        }
    }

    /**
     * Returns whichever of the cached and current adapters was shown most recently, ties going to
     * the current one. Example: now 10000, cached showTime 0 (gap 10000), current showTime 7000
     * (gap 3000) returns the current one; with no current adapter its gap is now, so a cached
     * adapter wins only with a positive showTime, and null comes back otherwise.
     */
    public final AdInstance getBestAdapter(String marketplaceAdUnitId) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdInstance adInstance = (AdInstance) this.cachedAdapters.get(marketplaceAdUnitId);
        long gap1 = (adInstance != null) ? (currentTimeMillis - adInstance.getStatus().showTime) : currentTimeMillis;
        final AdInstance adInstance2 = (AdInstance) this.readyAdapters.get(marketplaceAdUnitId);
        long gap2 = (adInstance2 != null) ? (currentTimeMillis - adInstance2.getStatus().showTime) : currentTimeMillis;
        return (gap1 >= gap2) ? adInstance2 : adInstance;
    }

    /**
     * Clicks are only logged here; adListener gets the id alone, feedListener also the feed.
     */
    public final void dispatchClicked(final String s, final Feed feed) {
        final MediationLineItem lineItem = this.getLineItem(s);
        if (lineItem != null) {
            LogUtil.d(this.tag, "onAdClicked, LineItem: " + lineItem.description);
        }
        final AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClicked(s);
            return;
        }
        final FeedAdCallback feedListener = this.feedListener;
        if (feedListener != null) {
            feedListener.onAdClicked(s, feed);
        }
    }

    /**
     * Empty string when no current adapter is registered for the id.
     */
    public final String getLineItemRequestId(final MediationLineItem mediationLineItem) {
        final String marketplaceAdUnitId = mediationLineItem.marketplaceAdUnitId;
        final AdInstance adInstance = (AdInstance) this.readyAdapters.get(marketplaceAdUnitId);
        if (adInstance != null) {
            return adInstance.getLineItemRequestId();
        }
        return "";
    }

    public final void removeOldAdapter(final AdInstance adInstance, final MediationLineItem mediationLineItem) {
        this.readyAdapters.remove(mediationLineItem.marketplaceAdUnitId);
        // A timed-out adapter moves to cachedAdapters, replacing any earlier one cached for the
        // id, so a late load stays reachable.
        if (adInstance.getStatus().loadTimedOut) {
            LogUtil.d(this.tag, "Cache TimeOutAfterMaxLoadTime LineItem, It May Loaded In Future: " + mediationLineItem.description);
            this.cachedAdapters.put(mediationLineItem.marketplaceAdUnitId, adInstance);
        }
        // The banner's refresh interval is saved so the next banner adapter for this id starts
        // with it.
        if (adInstance instanceof BannerAd) {
            this.refreshIntervals.put(mediationLineItem.marketplaceAdUnitId, ((BannerAd) adInstance).getRefreshInterval());
        }
    }

    /**
     * Returns the held adapter in a new LoadResult without rewiring it. Otherwise asks
     * adapterFactory; on success wires this Mediator as listener, restores a saved banner interval
     * and registers the adapter under the id, and on failure logs the error and returns the
     * factory result unregistered.
     */
    public final LoadResult createAdapterResult(final MediationLineItem mediationLineItem) {
        final LoadResult loadResult = new LoadResult();
        final AdInstance adapterFor = this.getAdapterFor(mediationLineItem);
        if (adapterFor == null) {
            final LoadResult adapter = this.adapterFactory.createAdapter(mediationLineItem);
            final AdInstance adapter2 = adapter.adapter;
            if (adapter2 != null) {
                // Feed adapters get the feed callback, all others the plain ad listener; both
                // routes end in this Mediator.
                if (adapter2 instanceof AbstractFeedAd) {
                    ((AbstractFeedAd) adapter2).setFeedAdListener(this);
                } else {
                    adapter2.setAdListener(this);
                }
                if (adapter2 instanceof BannerAd && this.refreshIntervals.containsKey(mediationLineItem.marketplaceAdUnitId)) {
                    ((BannerAd) adapter2).setRefreshInterval((Integer) this.refreshIntervals.get(mediationLineItem.marketplaceAdUnitId));
                }
                adapter2.setHeaderBiddingListener(this);
                this.readyAdapters.put(mediationLineItem.marketplaceAdUnitId, adapter2);
                return adapter;
            }
            final String tag = this.tag;
            LogUtil.e(tag, adapter.error.toString());
            return adapter;
        } else {
            loadResult.adapter = adapterFor;
            return loadResult;
        }
    }

    /**
     * Prefers the line item of the registered adapter and falls back to the ad unit's lookup, so
     * events for ids without an adapter can still be matched.
     */
    public final MediationLineItem getLineItem(final String s) {
        if (this.readyAdapters.containsKey(s)) {
            final AdInstance adInstance = (AdInstance) this.readyAdapters.get(s);
            if (adInstance != null) {
                return (MediationLineItem) adInstance.getLineItem();
            }
        }
        return this.adUnit.getLineItemById(s);
    }
}
