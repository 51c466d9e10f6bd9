/*
 * Waterfall loader that walks line items in list order and reports success on the first ready one
 * it meets, with no wait for items still loading. It starts new adapter loads until free parallel
 * slots are used. Each started load schedules message 0x1000 after its request timeout to trigger
 * another pass. The inherited checkedIds and skippedIds record tried and refused line items across
 * passes.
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

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;
import config.NetworkUtil;

public final class SequentialLoader extends Mediator {

    public SequentialLoader(AdUnit adUnit, LineItemFilter lineItemFilter, AdapterFactory adController) {
        super(adUnit, lineItemFilter, adController);
    }

    @Override
    public void loadWaterfall() {
        if (isAllFailed()) {
            LogUtil.d(tag, "All Failed");
            notifyAdUnitFailed(AdError.INTERNAL_ERROR());
            return;
        }
        // Slots left this pass, for example parallelCount 2 with 2 loading gives 0, so the loop
        // stops at the first unready item.
        int maxInFuture = parallelCount - countLoadingAdapters();
        int loaded = 0;
        for (MediationLineItem lineItem : lineItems) {
            // List order decides priority: the first ready item wins at once, and the checks after
            // the loop still run.
            if (isLineItemReady(lineItem)) {
                notifyLoadSuccess(lineItem.marketplaceAdUnitId);
                break;
            }
            Context context = TorneRelAds.getDefault().getContext();
            // Offline with nothing loading fails the unit; offline with loads in flight keeps
            // walking the list.
            if (!NetworkUtil.isNetworkConnected(context)) {
                LogUtil.d(tag, "Network Is Not Connected");
                int loading = countLoadingAdapters();
                if (loading == 0) {
                    LogUtil.d(tag, "Load Failed");
                    notifyAdUnitFailed(AdError.NETWORK_ERROR());
                    return;
                }
            }

            // This check comes after the ready check, so a full set of slots still lets a ready
            // item be reported.
            if (loaded >= maxInFuture) {
                break;
            }

            if (checkedIds.contains(lineItem.marketplaceAdUnitId)) {
                LogUtil.d(tag, "checkedLineItemList contains LineItem");
                continue;
            }
            // Header-bidding items wait for bid readiness; other items pass.
            if (lineItem.headerBidding && (!lineItem.headerBidding || !getAdapterFor(lineItem).innerIsHeaderBiddingReady())) {
                continue;
            }
            checkedIds.add(lineItem.marketplaceAdUnitId);
            cleanupStaleAdapter(lineItem);
            LoadResult loadResult = createAdapterResult(lineItem);
            AdInstance adapter = loadResult.adapter;
            if (adapter == null) {
                // A missing adapter goes straight to the failure path, and the walk continues to
                // the next item.
                onLoadFailed(lineItem.marketplaceAdUnitId, loadResult.error, false);
            } else {
                if (adapter.innerLoadAd()) {
                    loadStarted = true;
                    loaded++;
                    long timeout = lineItem.requestTimeOut;
                    // The delayed 0x1000 message re-runs this pass once the line item's request
                    // timeout elapses.
                    handler.sendEmptyMessageDelayed(0x1000, timeout);
                    LogUtil.d(tag, "Start Load LineItem: " + lineItem.description);
                    TorneRelAdsTracker.getInstance().trackAdRequest(InnerTrackItem.create()
                            .setLineItem(lineItem)
                            .setLineItemRequestId(adapter.getLineItemRequestId())
                            .setAdUnitRequestId(adapter.getAdUnitRequestId())
                    );

                    if (loaded >= maxInFuture) {
                        break;
                    }
                } else {
                    // Refused loads are kept as skipped so a later timeout is not logged for them.
                    skippedIds.add(lineItem.marketplaceAdUnitId);
                    b1_2.s(new StringBuilder("Cannot Load LineItem: "), lineItem.description, tag);
                }
            }

        }

        // Checked again because onLoadFailed calls made inside the loop may have made every line
        // item fail.
        if (isAllFailed()) {
            LogUtil.d(tag, "All Failed");
            notifyAdUnitFailed(AdError.INTERNAL_ERROR());
            return;
        }

        // Fails only when every line item has been checked in some pass and no load was ever
        // started.
        if (checkedIds.size() == lineItems.size() && !loadStarted) {
            notifyAdUnitFailed(AdError.INTERNAL_ERROR()
                    .innerMessage("No LineItem Started"));
        }
    }

}
