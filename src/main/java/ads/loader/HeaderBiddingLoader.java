/*
 * Runs one waterfall pass over the ad unit's line items, starting new adapter loads until the free
 * parallel slots are used up. It holds back a ready line item while a line item ahead of it is
 * still loading. A unit-level timeout is armed in start and cancelled on success or on unit
 * failure. Each started load schedules message 0x1000, which re-runs loadWaterfall. Each pass
 * records what it tried in the inherited checkedIds, skippedIds and readyAdapters.
 */
package ads.loader;

import android.content.Context;

import com.onesignal.b1_2;
import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.requestfilter.LineItemFilter;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adapter.AdInstance;
import task.TimeoutTask;

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;
import config.NetworkUtil;

public final class HeaderBiddingLoader extends Mediator {
    public HeaderBiddingLoader(AdUnit adUnit, LineItemFilter lineItemFilter, AdapterFactory adController) {
        super(adUnit, lineItemFilter, adController);
    }


    /**
     * Best ready line item found by the latest pass; it stays set while a line item ahead of it is
     * still loading, so a later pass can re-check it.
     */
    public MediationLineItem readyLineItem;
    /**
     * Unit-wide timeout task; it is posted in start and removed on either outcome, so it only
     * fires if neither outcome arrives in time.
     */
    public TimeoutTask timeoutTask2;

    @Override
    public void notifyLoadSuccess(String id) {
        handler.removeCallbacks(timeoutTask2);
        super.notifyLoadSuccess(id);
    }

    @Override
    public void start() {
        // The timeout is posted before super.start so that it is already pending if the first pass
        // finishes synchronously.
        handler.postDelayed(timeoutTask2, adUnit.loadMode.getAdUnitTimeOut());
        super.start();
    }

    @Override
    public void notifyAdUnitFailed(AdError error) {
        handler.removeCallbacks(timeoutTask2);
        super.notifyAdUnitFailed(error);
    }

    @Override
    public void loadWaterfall() {
        if (isAllFailed()) {
            LogUtil.e(tag, "All Failed");
            notifyAdUnitFailed(AdError.INTERNAL_ERROR());
            return;
        }
        // Free slots for this pass, for example parallelCount 3 with 1 adapter loading allows 2
        // new loads; if it is zero or negative, the first unready item ends the loop.
        int maxHeadBid = this.parallelCount - countLoadingAdapters();

        int loaded = 0;
        for (MediationLineItem lineItem : lineItems) {
            // The ready check comes before the slot and network checks, so a ready item is still
            // found when no slots are free.
            if (isLineItemReady(lineItem)) {
                readyLineItem = lineItem;
                b1_2.s(new StringBuilder("Has Ready Line Item, mReadyLineItem : "), readyLineItem.name, tag);
                break;
            }

            Context context = TorneRelAds.getDefault().getContext();
            // While offline, the pass fails only if nothing is loading; otherwise it keeps walking
            // the list.
            if (!NetworkUtil.isNetworkConnected(context)) {
                LogUtil.d(tag, "Network Is Not Connected");
                if (countLoadingAdapters() == 0) {
                    LogUtil.d(tag, "Load Failed");
                    notifyAdUnitFailed(AdError.NETWORK_ERROR());
                    return;
                }
            }

            if (loaded >= maxHeadBid) {
                break;
            }

            // Line items already tried in earlier passes are not started again.
            if (checkedIds.contains(lineItem.marketplaceAdUnitId)) {
                LogUtil.d(tag, "checkedLineItemList contains LineItem");
                continue;
            }

            // Header-bidding items are skipped until their adapter reports bid readiness; other
            // items always pass this check.
            if (lineItem.headerBidding && (!lineItem.headerBidding || !getAdapterFor(lineItem).innerIsHeaderBiddingReady())) {
                continue;
            }

            // The id is marked checked before the load attempt, so failed or refused items also
            // count toward the end-of-pass check.
            checkedIds.add(lineItem.marketplaceAdUnitId);
            cleanupStaleAdapter(lineItem);
            LoadResult loadResult = createAdapterResult(lineItem);
            AdInstance adapter = loadResult.adapter;
            if (adapter == null) {
                // The trailing false is passed straight to onLoadFailed, whose handling is defined
                // in Mediator.
                onLoadFailed(lineItem.marketplaceAdUnitId, loadResult.error, false);
            } else {
                if (adapter.innerLoadAd()) {
                    loadStarted = true;
                    loaded++;
                    long timeout = lineItem.requestTimeOut;
                    // Each started load schedules another pass after its own request timeout, and
                    // LoadTimeoutHandler runs loadWaterfall on that message.
                    handler.sendEmptyMessageDelayed(0x1000, timeout);
                    LogUtil.d(tag, "Start Load LineItem: " + lineItem.description);

                    TorneRelAdsTracker.getInstance().trackAdRequest(InnerTrackItem.create()
                            .setLineItem(lineItem)
                            .setLineItemRequestId(adapter.getLineItemRequestId())
                            .setAdUnitRequestId(adapter.getAdUnitRequestId())
                    );

                    if (loaded >= maxHeadBid) {
                        break;
                    }
                } else {
                    // Adapters that refuse to load are recorded as skipped, so their later timeout
                    // is not logged as a load timeout.
                    skippedIds.add(lineItem.marketplaceAdUnitId);
                    b1_2.s(new StringBuilder("Cannot Load LineItem: "), lineItem.description, tag);
                }
            }
        }

        MediationLineItem readyItem = readyLineItem;
        if (readyItem != null) {
            boolean shouldNotifyAdLoad = true;
            // Only line items ahead of the ready one are checked for a pending load.
            for (MediationLineItem lineItem : lineItems) {
                if (!lineItem.equals(readyItem)) {
                    String adapterFactoryId = lineItem.marketplaceAdUnitId;
                    AdInstance adapter = readyAdapters.get(adapterFactoryId);
                    // A display-timed-out adapter no longer blocks, so a stalled load cannot hold
                    // back the ready item forever.
                    if (adapter != null && adapter.getStatus().isLoading() && !adapter.getStatus().isDisplayTimedOut()) {
                        shouldNotifyAdLoad = false;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (shouldNotifyAdLoad) {
                LogUtil.d(tag, "No more valuable ads are loading");
                // The ready item is reported and cleared only when nothing more valuable is
                // pending.
                notifyLoadSuccess(readyLineItem.marketplaceAdUnitId);
                readyLineItem = null;
            }
        }

        // Failure here needs every line item to have been checked in some pass with no load ever
        // started.
        if (checkedIds.size() == lineItems.size() && !loadStarted) {
            notifyAdUnitFailed(AdError.INTERNAL_ERROR()
                    .innerMessage("No LineItem Started"));
        }
    }

}
