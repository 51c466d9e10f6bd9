/*
 * Builds one JSON event per ad unit or line item occurrence and passes it to
 * EventReporter.reportEvent. Each public track method picks an event id ("neid") and a result.
 * adUnitEvent and trackLineItem fill in the ad unit and line item fields, props keeps extra values
 * in a nested "props" object, putSecondary adds the secondary line item, and report sets "res" and
 * "msg" before handing the event on. Line item events whose line item has event tracking off are
 * dropped before any JSON is built. JSON errors are caught and printed, so a partly filled event
 * can still be reported.
 */
package com.tornerel.ads.core.api.tracker;

import android.text.TextUtils;

import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.segment.Segment;
import com.tornerel.ads.core.api.utils.LogUtil;

import org.json.JSONObject;

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;
import ads.report.EventReporter;

/**
 * Turns the mediation's ad unit and line item events into SDK events ("neid", see
 * AdEventTracker.eventName) and reports them through the SDK's event reporter
 * (EventReporter.reportEvent): each event gets an id, a time stamp and a result ("res"), goes to
 * the custom event callbacks, then to the DataFlyer and the event tracker. A line item with event
 * tracking switched off reports nothing.
 */
public class TorneRelAdsTracker {
    private static final String TAG = "TorneRelAdsTracker";

    /**
     * Event ids written as "neid". Success and failure share a result event id and differ only in
     * the res value: trackAdLoadedOnly and trackAdFailedToLoad both send 3001, with res 1 and res
     * 0.
     */
    private static final int AD_UNIT_REQUEST = 2000;
    private static final int AD_UNIT_RESULT = 2001;
    private static final int LINE_ITEM_REQUEST = 3000;
    private static final int LINE_ITEM_RESULT = 3001;
    private static final int AD_CALL_SHOW = 3004;
    private static final int AD_IMPRESSION = 3005;
    private static final int AD_CLICK = 3006;
    private static final int AD_SKIP = 3007;
    private static final int VIDEO_START = 3008;
    private static final int VIDEO_END = 3009;
    private static final int REWARD_RESULT = 3010;
    private static final int GM_SHOW_ERROR = 4001;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance; the
     * lock is taken only while the instance is still null.
     */
    private static volatile TorneRelAdsTracker sInstance;

    public static TorneRelAdsTracker getInstance() {
        if (sInstance == null) {
            synchronized (TorneRelAdsTracker.class) {
                if (sInstance == null) {
                    sInstance = new TorneRelAdsTracker();
                }
            }
        }
        return sInstance;
    }

    public void trackAdUnitRequest(AdUnit adUnit) {
        LogUtil.d(TAG, "trackAdUnitRequest");
        report(adUnitEvent(AD_UNIT_REQUEST, adUnit, null, 0), -1, null);
    }

    public void trackAdUnitLoaded(InnerTrackAdUnitItem item) {
        LogUtil.d(TAG, "trackAdUnitLoaded");
        // The loaded event also carries the winning line item and the load time, unlike the
        // request and failure events, which pass no line item and a zero duration.
        JSONObject event = adUnitEvent(AD_UNIT_RESULT, item.mAdUnit, item.mLineItem, item.mLoadSpentTime);
        putSecondary(event, item.mSecondaryLineItem);
        report(event, 1, null);
    }

    public void trackAdUnitFailedToLoad(AdUnit adUnit, AdError adError) {
        LogUtil.d(TAG, "trackAdUnitFailedToLoad: " + adError);
        // res 0 is passed, but because the error is non-null, report replaces it with the value
        // resultOf maps from the error code.
        report(adUnitEvent(AD_UNIT_RESULT, adUnit, null, 0), 0, adError);
    }

    public void trackAdRequest(InnerTrackItem item) {
        trackLineItem(LINE_ITEM_REQUEST, item, -1);
    }

    /** A loaded line item: reported, and handed to the listeners. */
    public void trackAdLoaded(InnerTrackItem item) {
        trackAdLoadedOnly(item);
        callbackListener(item);
    }

    /** A loaded line item (or a won bid): reported only. */
    public void trackAdLoadedOnly(InnerTrackItem item) {
        trackLineItem(LINE_ITEM_RESULT, item, 1);
    }

    /** Hands a loaded line item to the tracker listeners; nothing is reported. */
    public void callbackListener(InnerTrackItem item) {
        // The body writes one debug log line; no event is built or reported here.
        LogUtil.d(TAG, "onAdLoaded: " + item);
    }

    public void trackAdFailedToLoad(InnerTrackItem item) {
        trackLineItem(LINE_ITEM_RESULT, item, 0);
    }

    public void trackAdCallShow(InnerTrackItem item) {
        trackLineItem(AD_CALL_SHOW, item, -1);
    }

    public void trackAdShown(InnerTrackItem item) {
        trackLineItem(AD_IMPRESSION, item, -1);
    }

    public void trackAdClicked(InnerTrackItem item) {
        trackLineItem(AD_CLICK, item, -1);
    }

    /** Closing an ad has no SDK event; it is only logged. */
    public void trackAdClosed(InnerTrackItem item) {
        LogUtil.d(TAG, "onAdClosed: " + item);
    }

    public void trackAdSkipped(InnerTrackItem item) {
        trackLineItem(AD_SKIP, item, -1);
    }

    public void trackVideoStarted(InnerTrackItem item) {
        trackLineItem(VIDEO_START, item, -1);
    }

    public void trackVideoCompleted(InnerTrackItem item) {
        trackLineItem(VIDEO_END, item, -1);
    }

    public void trackRewarded(InnerTrackItem item) {
        trackLineItem(REWARD_RESULT, item, 1);
    }

    public void trackRewardFailed(InnerTrackItem item) {
        trackLineItem(REWARD_RESULT, item, 0);
    }

    /** A feed ad shown through a GroMore line item that the mediation did not expect to show. */
    public void trackGroMoreAdShownError(InnerTrackItem item, Feed feed) {
        // Reported as an ordinary line item event with id 4001 and no result.
        trackLineItem(GM_SHOW_ERROR, item, -1);
    }

    private void trackLineItem(int neid, InnerTrackItem item, int res) {
        MediationLineItem lineItem = item.mLineItem;
        // A null line item does not stop the event: it is still reported, just without ad unit or
        // line item fields.
        if (lineItem != null && !lineItem.eventTrackEnabled) {
            return;
        }
        LogUtil.d(TAG, "track " + neid + ": " + item);
        try {
            JSONObject event = adUnitEvent(neid, lineItem != null ? lineItem.adUnit : null, lineItem, item.mDuration);
            event.put("req", item.mLineItemRequestId);
            if (!TextUtils.isEmpty(item.mAdUnitRequestId)) {
                event.put("adreq", item.mAdUnitRequestId);
            }
            // The scene id is always present, written as an empty string when none was set.
            event.put("sc", item.mSceneId == null ? "" : item.mSceneId);
            if (item.mFeedIndex >= 0) {
                // The feed index goes into props one-based and as a string, so index 4 is sent as
                // "5".
                props(event).put("fdadi", String.valueOf(item.mFeedIndex + 1));
            }
            putSecondary(event, item.mSecondaryLineItem);
            report(event, res, item.mAdError);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the fields shared by every event from an event id, an optional ad unit and line item,
     * and a duration. Optional strings such as the segment id, abtest id and network SDK version
     * are added only when non-empty, and the duration only when it is above 0.
     */
    private static JSONObject adUnitEvent(int neid, AdUnit adUnit, MediationLineItem lineItem, long duration) {
        JSONObject event = new JSONObject();
        try {
            event.put("neid", neid);
            if (adUnit != null) {
                event.put("ad", adUnit.getId());
                if (adUnit.adType != null) {
                    event.put("ad_format_id", adUnit.adType.getType());
                }
                Segment segment = adUnit.getSegment();
                if (segment != null && !TextUtils.isEmpty(segment.getId())) {
                    event.put("seg", segment.getId());
                }
                if (!TextUtils.isEmpty(adUnit.abtestId)) {
                    event.put("abtest_id", adUnit.abtestId);
                }
            }
            if (lineItem != null) {
                event.put("li", lineItem.lineItemId);
                if (lineItem.adType != null) {
                    event.put("li_format_id", lineItem.adType.getType());
                }
                if (lineItem.network != null) {
                    event.put("nw", lineItem.network.getNetworkId());
                }
                event.put("bidfloor", lineItem.getEcpm());
                event.put("is_bidding", lineItem.headerBidding ? 1 : 0);
                if (!TextUtils.isEmpty(lineItem.networkSdkVersion)) {
                    event.put("nsdkv", lineItem.networkSdkVersion);
                }
                props(event).put("nwad", lineItem.getNetworkAdUnitId());
            }
            if (duration > 0) {
                props(event).put("duration", String.valueOf(duration));
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return event;
    }

    /**
     * Returns the nested "props" object, creating and attaching it on first use so that the
     * duration, feed index, network ad unit id and secondary values all land in the same object.
     * It is declared to throw because JSONObject.put can throw.
     */
    private static JSONObject props(JSONObject event) throws Exception {
        JSONObject props = event.optJSONObject("props");
        if (props == null) {
            props = new JSONObject();
            event.put("props", props);
        }
        return props;
    }

    /**
     * Adds the secondary line item's network id, ad unit id and eCPM to props. The network id is
     * left out when the network is null, and a null secondary line item adds nothing.
     */
    private static void putSecondary(JSONObject event, SecondaryLineItem lineItem) {
        if (lineItem == null) {
            return;
        }
        try {
            JSONObject props = props(event);
            if (lineItem.getNetwork() != null) {
                props.put("mobrain_nw", lineItem.getNetwork().getNetworkId());
            }
            props.put("mobrain_nwad", lineItem.getAdUnitId());
            props.put("mobrain_ecpm", lineItem.geteCPM());
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /** res: 1 success, 0 failure (mapped from the error code as the reporter does), -1 none. */
    private static void report(JSONObject event, int res, AdError adError) {
        try {
            // An error wins over res: trackAdLoaded passes res 1, yet an item carrying an error is
            // reported with the mapped error result instead. With no error, res -1 means no "res"
            // key is written.
            if (adError != null) {
                event.put("res", resultOf(adError));
                JSONObject msg = new JSONObject();
                msg.put("code", adError.getLineItemCode());
                String text = adError.getLineItemMessage();
                // The line item message is preferred, and an empty or null one falls back to the
                // error's short message. The whole msg object is stored as a JSON string, not as a
                // nested object.
                msg.put("error", TextUtils.isEmpty(text) ? adError.getShortMessage() : text);
                event.put("msg", msg.toString());
            } else if (res >= 0) {
                event.put("res", res);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        // The SDK's event reporter stamps id, ts and res and hands the event to the callbacks,
        // the DataFlyer and the event tracker.
        EventReporter.reportEvent(event);
    }

    /**
     * Maps the error code to the reported result value. For example, code 2 gives 3, code 4 gives
     * 2, and any code outside 1 to 6 gives 0.
     */
    private static int resultOf(AdError adError) {
        switch (adError.getCode()) {
            case 1:
                return 9;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 2;
            case 5:
                return 10;
            case 6:
                return 11;
            default:
                return 0;
        }
    }
}
