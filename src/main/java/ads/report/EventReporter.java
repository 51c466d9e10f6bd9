/*
 * Builds JSON analytics events for ad load and ad request outcomes and sends each one to three
 * sinks in a fixed order: the event callbacks registered on the SDK core, the DataFlyer sender,
 * then AdEventTracker. reportLoad reads an AdLoadInfo held as the owner of an AdSession.
 * reportRequest reads an AdEventData held as the target of a ListenerAdapter. reportEvent finishes
 * an event built elsewhere, and all three stamp a random lowercase UUID and a millisecond
 * timestamp. Both builders fill shared keys from the ad unit and the mediation line item, derive a
 * result code "res", and collect extras into a nested "props" object that is attached only when
 * non-empty. Every path casts TorneRelAds.getDefault() to SdkCore, so that default instance must
 * exist before any method here runs.
 */
package ads.report;

import android.text.TextUtils;

import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.AdType;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.tracker.custom.EventCallback;
import com.tornerel.ads.core.api.tracker.custom.EventData;
import com.tornerel.ads.core.internal.adcore.SdkCore;
import com.tornerel.ads.dataflyer.sdkapi.DataFlyer;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;
import net.AdSession;
import net.ListenerAdapter;

/**
 * Holds only static methods. Being abstract, it is not instantiated directly.
 */
public abstract class EventReporter {

    /**
     * Wraps the id and event in one EventData shared by every callback, and builds nothing when
     * the set is null or empty. A callback that throws is printed and skipped, so later callbacks
     * still receive the event. Iterating a CopyOnWriteArraySet walks a snapshot, so callbacks
     * added or removed during dispatch don't break the loop.
     */
    public static void dispatchEvent(int eventId, JSONObject event) {
        SdkCore sdkCore = ((SdkCore) TorneRelAds.getDefault());
        CopyOnWriteArraySet<EventCallback> eventCallbacks = sdkCore.t;
        if (eventCallbacks == null || eventCallbacks.isEmpty()) {
            return;
        }
        EventData eventData = new EventData();
        eventData.setEvent(event);
        eventData.setEventId(eventId);
        for (EventCallback eventCallback : eventCallbacks) {
            try {
                eventCallback.onEvent(eventData);
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes into the caller's props under "mobrain_" keys, which is why callers check
     * props.length() afterwards. A null line item adds nothing, and a null network drops only
     * "mobrain_nw".
     */
    public static void putLineItemInfo(SecondaryLineItem lineItem, JSONObject props) {
        try {
            if (lineItem != null) {
                Network network = lineItem.getNetwork();
                if (network != null) {
                    props.put("mobrain_nw", network.getNetworkId());
                }
                props.put("mobrain_nwad", lineItem.getAdUnitId());
                props.put("mobrain_ecpm", lineItem.geteCPM());
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites any existing id and timestamp. The dispatch steps sit outside the try, so an
     * exception from sendToDataFlyer or AdEventTracker.trackEvent reaches the caller, unlike in
     * the two builders.
     */
    public static void reportEvent(JSONObject event) {
        try {
            event.put("id", UUID.randomUUID().toString().toLowerCase());
            event.put("ts", System.currentTimeMillis());
            // 上报成功标志
            if (event.optInt("res", -1) == -1) {
                // optInt's -1 fallback also covers a missing or non-numeric "res", so an event
                // without "res" gets 1, while one holding 0 keeps 0.
                event.put("res", 1);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        // All sinks receive -1 as the id when the event carries no "neid".
        int neid = event.optInt("neid", -1);
        dispatchEvent(neid, event);
        event.toString();
        sendToDataFlyer(event);
        AdEventTracker.trackEvent(neid, event);
    }

    public static void sendToDataFlyer(JSONObject event) {
        // Reads the sender from the SDK core's field q and drops the event silently when none is
        // set.
        DataFlyer dataFlyer = ((SdkCore) TorneRelAds.getDefault()).q;
        if (dataFlyer != null) {
            dataFlyer.sendEvent(event);
        }
    }

    /**
     * Any thrown Exception or Error, including a ClassCastException when the session owner is not
     * an AdLoadInfo, is printed and swallowed, and no event is sent.
     */
    public static void reportLoad(AdSession AdSession) {
        try {
            JSONObject event = new JSONObject();
            AdLoadInfo loadInfo = ((AdLoadInfo) AdSession.owner);
            AdUnit adUnit = loadInfo.adUnit;
            int neid = loadInfo.neid;
            event.put("id", UUID.randomUUID().toString().toLowerCase());
            event.put("ts", System.currentTimeMillis());

            int eid = loadInfo.eid;
            // "eid" is written only when positive, while "neid" is always written, even when zero
            // or negative.
            if (eid > 0) {
                event.put("eid", eid);
            }
            event.put("neid", neid);

            String sc = loadInfo.sc;
            if (!TextUtils.isEmpty(sc)) {
                sc = loadInfo.sc;
                event.put("sc", sc);
            }

            if (adUnit != null) {
                // The parent unit's id takes precedence, so a child unit reports under its parent.
                // "seg" uses the same order, but falls back to the unit's own segment when the
                // parent has none.
                String ad = adUnit.parentAdUnit != null
                        ? adUnit.parentAdUnit.getId()
                        : adUnit.id;
                event.put("ad", ad);
                AdType adType = adUnit.adType;
                // adType must be non-null. A null one throws, and the outer catch drops the whole
                // event.
                event.put("ad_format_id", adType.getType());
                String adreq = adUnit.requestId;
                // org.json removes a key when put with null, so a null requestId or callbackKey
                // leaves "adreq" or "cb" out rather than writing null.
                event.put("adreq", adreq);

                if (adUnit.parentAdUnit != null && adUnit.parentAdUnit.getSegment() != null) {
                    event.put("seg", adUnit.parentAdUnit.getSegment().getId());
                } else if (adUnit.getSegment() != null) {
                    event.put("seg", adUnit.getSegment().getId());
                }

                String abt = adUnit.abtestAdId;
                if (!TextUtils.isEmpty(abt)) {
                    abt = adUnit.abtestAdId;
                    event.put("abt", abt);
                }
                String abtest = adUnit.abtestId;
                if (!TextUtils.isEmpty(abtest)) {
                    abtest = adUnit.abtestId;
                    event.put("abtest_id", abtest);
                }
                event.put("cb", adUnit.callbackKey);
            }

            MediationLineItem lineItem = loadInfo.adConfig;
            if (lineItem != null) {
                String li = lineItem.lineItemId;
                event.put("li", li);
                AdType liAdType = lineItem.adType;
                event.put("li_format_id", liAdType.getType());
                String med = lineItem.marketplaceAdUnitId;
                event.put("med", med);
                // network must be non-null, or the event is lost through the outer catch.
                event.put("nw", lineItem.network.getNetworkId());
                event.put("bidfloor", lineItem.getEcpm());

                int isBidding = lineItem.headerBidding ? 1 : 0;  // 0 普通 1 bidding
                event.put("is_bidding", isBidding);

                String nsdkv = lineItem.networkSdkVersion;
                if (!TextUtils.isEmpty(nsdkv)) {
                    nsdkv = lineItem.networkSdkVersion;
                    event.put("nsdkv", nsdkv);
                }

                String msdkv = lineItem.mediationVersion;
                if (!TextUtils.isEmpty(msdkv)) {
                    msdkv = lineItem.mediationVersion;
                    event.put("msdkv", msdkv);
                }
            }
            int res = 0;
            AdError error = loadInfo.adError;
            int errorCode = loadInfo.errorCode;
            // A non-negative errorCode is written unchanged and wins over any AdError. Otherwise
            // the error's code is mapped, for example 2 gives res 3 and 3 gives res 4. Codes
            // outside 1 to 6 leave res at 0. With neither errorCode nor error, res is 1.
            if (errorCode >= 0) {
                event.put("res", errorCode);
            } else if (error != null) {
                // 错误码映射为上报结果
                switch (error.getCode()) {
                    case 1:
                        res = 9;
                        break;
                    case 2:
                        res = 3;
                        break;
                    case 3:
                        res = 4;
                        break;
                    case 4:
                        res = 2;
                        break;
                    case 5:
                        res = 10;
                        break;
                    case 6:
                        res = 11;
                        break;
                }

                event.put("res", res);
            } else {
                event.put("res", 1);
            }
            String msg = loadInfo.message;
            // An explicit message is written as-is. Otherwise the error's inner message is sent as
            // a JSON string such as {"error":"..."}, and an empty inner message leaves "msg" out.
            if (!TextUtils.isEmpty(msg)) {
                msg = loadInfo.message;
                event.put("msg", msg);
            } else if (error != null) {
                String error_msg = error.getInnerMessage();
                if (!TextUtils.isEmpty(error_msg)) {
                    JSONObject msgJson = new JSONObject();
                    msgJson.put("error", error_msg);
                    event.put("msg", msgJson.toString());
                }
            }
            // props values are stored as strings. duration and fdadc are added only when positive,
            // so zero or negative values are dropped.
            JSONObject props = new JSONObject();
            long duration = loadInfo.duration;
            if (duration > 0) {
                props.put("duration", String.valueOf(duration));
            }

            int fdadc = loadInfo.fdadc;
            if (fdadc > 0) {
                props.put("fdadc", String.valueOf(fdadc));
            }
            if (lineItem != null) {
                props.put("nwad", lineItem.getNetworkAdUnitId());
                // Written as "1" or "0", following supportsInterstitial().
                props.put("is_fullscreen_video", String.valueOf(lineItem.supportsInterstitial() ? 1 : 0));
            }
            SecondaryLineItem lineItemInfo = loadInfo.lineItem;
            putLineItemInfo(lineItemInfo, props);

            // An empty props is omitted rather than sent as {}.
            if (props.length() > 0) {
                event.put("props", props);
            }
            // Same sink order as reportEvent: callbacks first, then DataFlyer, then the tracker.
            dispatchEvent(neid, event);
            event.toString();

            sendToDataFlyer(event); // 借助DataFlyer上报
            AdEventTracker.trackEvent(neid, event);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad unit is reached through the line item, so without a line item no ad-unit keys are
     * written. Compared with reportLoad, "cb" here comes from the line item's sdkAppId, "adreq" is
     * limited to two neid values, and "sc" is always present. A target that is not an AdEventData
     * throws inside the try, and nothing is sent.
     */
    public static void reportRequest(ListenerAdapter listenerAdapter) {
        try {
            JSONObject event = new JSONObject();
            AdEventData info = (AdEventData) listenerAdapter.target;
            MediationLineItem lineItem = info.lineItem;
            AdUnit adUnit = lineItem != null ? lineItem.adUnit : null;
            int neid = info.neid;
            event.put("id", UUID.randomUUID().toString().toLowerCase());
            event.put("ts", System.currentTimeMillis());

            int eid = info.eid;
            if (eid > 0) {
                event.put("eid", eid);
            }
            event.put("neid", neid);

            if (adUnit != null) {
                String ad = adUnit.parentAdUnit != null
                        ? adUnit.parentAdUnit.getId()
                        : adUnit.id;
                event.put("ad", ad);
                AdType adType = adUnit.adType;
                event.put("ad_format_id", adType.getType());

                if (adUnit.parentAdUnit != null && adUnit.parentAdUnit.getSegment() != null) {
                    event.put("seg", adUnit.parentAdUnit.getSegment().getId());
                } else if (adUnit.getSegment() != null) {
                    event.put("seg", adUnit.getSegment().getId());
                }

                String abt = adUnit.abtestAdId;
                if (!TextUtils.isEmpty(abt)) {
                    abt = adUnit.abtestAdId;
                    event.put("abt", abt);
                }
                String abtest = adUnit.abtestId;
                if (!TextUtils.isEmpty(abtest)) {
                    abtest = adUnit.abtestId;
                    event.put("abtest_id", abtest);
                }
            }

            if (lineItem != null) {
                String li = lineItem.lineItemId;
                event.put("li", li);
                AdType liAdType = lineItem.adType;
                event.put("li_format_id", liAdType.getType());

                event.put("nw", lineItem.network.getNetworkId());
                String med = lineItem.marketplaceAdUnitId;
                event.put("med", med);

                String nsdkv = lineItem.networkSdkVersion;
                if (!TextUtils.isEmpty(nsdkv)) {
                    nsdkv = lineItem.networkSdkVersion;
                    event.put("nsdkv", nsdkv);
                }

                String msdkv = lineItem.mediationVersion;
                if (!TextUtils.isEmpty(msdkv)) {
                    event.put("msdkv", msdkv);
                }

                event.put("bidfloor", lineItem.getEcpm());

                int isBidding = lineItem.headerBidding ? 1 : 0;  // 0 普通 1 bidding
                event.put("is_bidding", isBidding);

                event.put("cb", lineItem.sdkAppId);
            }
            AdError error = info.adError;
            // The line-item message is preferred, with the short message as fallback when it is
            // empty. It is paired with the line-item code, so "msg" becomes a JSON string such as
            // {"code":...,"error":"..."}.
            if (error != null) {
                String msgStr = error.getLineItemMessage();
                if (TextUtils.isEmpty(msgStr)) {
                    msgStr = error.getShortMessage();
                }
                JSONObject msgJson = new JSONObject();
                msgJson.put("code", error.getLineItemCode());
                msgJson.put("error", msgStr);
                event.put("msg", msgJson.toString());
            }
            String req = info.requestKey;
            event.put("req", req);
            // "adreq" is written only for neid 3000 or 3001, so other request events carry no ad
            // request id.
            if (neid == 3000 || neid == 3001) {
                String adreq = info.adRequestId;
                event.put("adreq", adreq);
            }
            int res = 0;
            int errorCode = info.result;
            // Same precedence as in reportLoad, but here error code 3 maps to res 5, not 4. For
            // example, code 4 gives res 2, and an unlisted code gives 0.
            if (errorCode >= 0) {
                event.put("res", errorCode);
            } else if (error != null) {
                // 错误码映射为上报结果
                switch (error.getCode()) {
                    case 1:
                        res = 9;
                        break;
                    case 2:
                        res = 3;
                        break;
                    case 3:
                        res = 5;
                        break;
                    case 4:
                        res = 2;
                        break;
                    case 5:
                        res = 10;
                        break;
                    case 6:
                        res = 11;
                        break;
                }
                event.put("res", res);
            } else {
                event.put("res", 1);
            }
            String sc = info.placement;
            // A null placement becomes an empty string, so "sc" is always present here, whereas
            // reportLoad omits an empty sc.
            if (sc == null) {
                sc = "";
            }

            event.put("sc", sc);

            JSONObject props = new JSONObject();
            long duration = info.duration;
            if (duration > 0) {
                props.put("duration", String.valueOf(duration));
            }

            if (lineItem != null) {
                props.put("nwad", lineItem.getNetworkAdUnitId());
            }
            int fdadc = info.fdadc;
            // "fdadi" joins the count with a one-based index. For example, fdadc 3 and fdadIndex 0
            // give "3-1". It needs a positive count and a non-negative index.
            if (fdadc > 0) {
                props.put("fdadc", String.valueOf(fdadc));
                int index = info.fdadIndex;
                if (index >= 0) {
                    props.put("fdadi", fdadc + "-" + (index + 1));
                }
            }

            SecondaryLineItem lineItemInfo = info.secondaryLineItem;
            putLineItemInfo(lineItemInfo, props);

            if (props.length() > 0) {
                event.put("props", props);
            }

            // Dispatched with the request's neid, in the same order as the other paths.
            dispatchEvent(neid, event);
            event.toString();

            sendToDataFlyer(event); // 借助DataFlyer上报
            AdEventTracker.trackEvent(neid, event);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }
}
