/*
 * Models one mediation line item, meaning one network placement built from server settings, and
 * derives the values the mediation reads from those settings. getEcpm chooses a price by
 * precedence, and compareTo uses that price to order items by ascending priority and then by
 * descending price, so a sorted list starts with the preferred item. updateEcpm stores a new price
 * and rebuilds description, which embeds getEcpm. getNetworkAdUnitId and supportsInterstitial read
 * network-specific keys from serverExtras, whose values are cast to String. equals and hashCode
 * compare the configuration fields, and buildDebugString renders the whole item for logging.
 */
package ads.mediation;

import android.text.TextUtils;

import com.tornerel.ads.core.api.model.AdType;
import com.tornerel.ads.core.api.model.BannerAdSize;
import com.tornerel.ads.core.api.model.IAdUnit;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import ads.mediation.config.ImpCacheConfig;
import ads.mediation.config.ImpCapConfig;
import ads.mediation.config.LineItemConfig;

/**
 * Implements the raw Comparable, so compareTo takes any Object and throws ClassCastException when
 * it is given something other than a MediationLineItem.
 */
public final class MediationLineItem implements ILineItem, Comparable {
    /**
     * Raw map of server-supplied settings; parseIntParam and getNetworkAdUnitId cast its values to
     * String, so a non-String value for a key they read throws ClassCastException.
     */
    public HashMap serverExtras;
    public Network network;
    public String sdkAppId;
    public BannerAdSize bannerAdSize;
    public int bannerRefreshInterval;
    public int headerBiddingTimeOut;
    public int requestTimeOut;
    public int loadTimeOut;
    public int minBidFloor;
    public int maxBidFloor;
    /**
     * Three prices, which getEcpm resolves in the order updatedEcpm, then eCpm, then lineItemEcpm.
     */
    public float eCpm;
    public float lineItemEcpm;
    public float updatedEcpm;
    public AdType adType;
    public String adSourceKey;
    public int priority;
    public ImpCapConfig impCap;
    public ImpCapConfig impPace;
    public ImpCacheConfig impCache;
    public boolean headerBidding;
    public int lineItemType;
    public String up;
    public String name;
    public String description;
    public String lineItemId;
    public String tId;
    public String networkSdkVersion;
    public String mediationVersion;
    public AdUnit adUnit;
    public int ratio;
    public String params;
    public String extraKeyA;
    public String extraKeyB;
    public String marketplaceAdUnitId;
    public boolean eventTrackEnabled = true;
    public String rwvvid;
    public int sortWeight;
    public final ArrayList items = new ArrayList<>();
    /** Load wait settings in ms: the wait range, the base waits after an error, an invalid
     * request and a finished bid. */
    public int minInterval;
    public int maxInterval;
    public int errorIntervalBase;
    public int invalidIntervalBase;
    public int bidFinishInterval;
    /** Ads a feed list line item holds after its last load. */
    public int loadedCount;
    public final LineItemConfig config = new LineItemConfig();

    /**
     * Returns -1 when the key is absent, maps to null, or is blank after trimming, so " 3 " gives
     * 3 and "  " gives -1. A non-numeric value throws NumberFormatException, and a null map throws
     * NullPointerException. None of the mode checks in supportsInterstitial test for -1, so a
     * missing key always means false there.
     */
    public static int parseIntParam(String key, Map serverExtras) {
        String value = (String) serverExtras.get(key);
        if (value != null) {
            value = value.trim();
            if (!TextUtils.isEmpty(value)) {
                return Integer.parseInt(value);
            }
        }
        return -1;
    }

    public void updateDescription() {
        // MARKETPLACE and CREATIVE items leave out params. For example, name "A", network name
        // "X", priority 2, eCPM 1.5 and ratio 10 give "A(X): priority-2, eCPM-1.5, ratio-10".
        // Other networks get ", " plus params appended. A null network throws here.
        if (network == Network.MARKETPLACE || network == Network.CREATIVE) {
            description = name + "(" + network.getNetworkName()
                    + "): priority-" + priority
                    + ", eCPM-" + getEcpm()
                    + ", ratio-" + ratio;
        } else {
            description = name + "(" + network.getNetworkName()
                    + "): priority-" + priority
                    + ", eCPM-" + getEcpm()
                    + ", ratio-" + ratio
                    + ", " + params;
        }
    }

    /**
     * Orders first by priority value, with lower sorting first, and then by eCPM, with higher
     * sorting first. For two items of priority 1 priced 2.0 and 3.0, the 2.0 item returns 1, so
     * the 3.0 item sorts ahead of it. Equal priority and equal eCPM return 0, as does a NaN eCPM,
     * because both float comparisons are false.
     */
    public int compareByPriority(MediationLineItem obj) {
        if (priority > obj.priority) {
            return 1;
        } else if (priority < obj.priority) {
            return -1;
        } else if (getEcpm() > obj.getEcpm()) {
            return -1;
        } else if (getEcpm() < obj.getEcpm()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        return compareByPriority((MediationLineItem) o);
    }

    // Whether the server extras configure this line item for interstitial mode
    public boolean supportsInterstitial() {
        Map ext = serverExtras;
        int mode;
        // The accepted interstitial_mode codes differ by network. BAIDU, OPPO, MINTEGRAL, NEND,
        // PREBID and IFLY accept 1. TOUTIAO and PANGLE accept 1 or 3, MOBRAIN accepts 1 or 2, and
        // XIAOMI and KUAISHOU accept 0. GDT also needs content_type 1. Any network not listed
        // falls through to false, and a null network throws NullPointerException from the switch.
        switch (network) {
            case BAIDU:
                if (parseIntParam("interstitial_mode", ext) == 1) return true;
                break;
            case TOUTIAO:
                mode = parseIntParam("interstitial_mode", ext);
                if (mode == 1 || mode == 3) return true;
                break;
            case GDT:
                if (parseIntParam("interstitial_mode", ext) == 1
                        && parseIntParam("content_type", ext) == 1) {
                    return true;
                }
                break;
            case XIAOMI:
                if (parseIntParam("interstitial_mode", ext) == 0) return true;
                break;
            case OPPO:
                if (parseIntParam("interstitial_mode", ext) == 1) return true;
                break;
            case MINTEGRAL:
                if (parseIntParam("interstitial_mode", ext) == 1) return true;
                break;
            case NEND:
                if (parseIntParam("interstitial_mode", ext) == 1) return true;
                break;
            case KUAISHOU:
                if (parseIntParam("interstitial_mode", ext) == 0) return true;
                break;
            case PANGLE:
                mode = parseIntParam("interstitial_mode", ext);
                if (mode == 1 || mode == 3) return true;
                break;
            case PREBID:
                if (parseIntParam("interstitial_mode", ext) == 1) return true;
                break;
            case IFLY:
                if (parseIntParam("interstitial_mode", ext) == 1) return true;
                break;
            case MOBRAIN:
                mode = parseIntParam("interstitial_mode", ext);
                if (mode == 1 || mode == 2) return true;
                break;
        }
        return false;
    }

    // API
    @Override
    public String getName() {
        return name;
    }

    @Override
    public AdType getAdType() {
        return adType;
    }

    @Override
    public Network getNetwork() {
        return network;
    }

    @Override
    public Map getServerExtras() {
        return serverExtras;
    }

    @Override
    public int getRequestTimeOut() {
        return requestTimeOut;
    }

    @Override
    public int getHeaderBiddingTimeOut() {
        return headerBiddingTimeOut;
    }

    @Override
    public int getBannerRefreshInterval() {
        return bannerRefreshInterval;
    }

    @Override
    public String getMediationVersion() {
        return mediationVersion;
    }

    @Override
    public String getNetworkSdkVersion() {
        return networkSdkVersion;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public BannerAdSize getBannerAdSize() {
        return bannerAdSize;
    }

    @Override
    public String getNetworkAdUnitId() {
        Map ext = serverExtras;
        String placementId;
        // Each network keeps its placement id under its own serverExtras key. A missing key
        // returns null, because that is what HashMap.get gives. TMS, AMAZON and CREATIVE, and any
        // network not listed, use lineItemId instead.
        switch (network) {
            case FACEBOOK:
                return (String) ext.get("placement_id");
            case ADMOB:
                return (String) ext.get("adunit_id");
            case UNITY:
                return (String) ext.get("placement_id");
            case APPLOVIN:
                return (String) ext.get("zone_id");
            case VUNGLE:
                return (String) ext.get("placement_reference_id");
            case ADCOLONY:
                return (String) ext.get("zone_id");
            case CHARTBOOST:
                return (String) ext.get("location");
            case INMOBI:
                return (String) ext.get("placement_id");
            case IRON_SOURCE:
                return (String) ext.get("instance_id");
            case MOPUB:
                return (String) ext.get("adunit_id");
            case FYBER:
                return (String) ext.get("spot_id");
            case APPLOVIN_MAX:
                return (String) ext.get("adunit_id");
            case BAIDU:
                return (String) ext.get("adplace_id");
            case TOUTIAO:
                return (String) ext.get("code_id");
            case GDT:
                return (String) ext.get("pos_id");
            case XIAOMI:
                return (String) ext.get("position_id");
            case OPPO:
                return (String) ext.get("pos_id");
            case VIVO:
                return (String) ext.get("pos_id");
            case MINTEGRAL:
                return (String) ext.get("adunit_id");
            case NEND:
                return (String) ext.get("spot_id");
            case ADGENERATION:
                return (String) ext.get("location_id");
            case MAIO:
                return (String) ext.get("zone_id");
            case FLURRY:
                return (String) ext.get("adunit_name");
            case ALIGAMES:
                return (String) ext.get("post_id");
            case CRITEO:
                return (String) ext.get("unit_id");
            case ZHONGHUI_ADS:
                return (String) ext.get("pos_id");
            case FIVE:
                return (String) ext.get("slot_id");
            case KUAISHOU:
                return (String) ext.get("post_id");
            case IMOBILE:
                return (String) ext.get("spot_id");
            case PANGLE:
                return (String) ext.get("code_id");
            case SIGMOB:
                return (String) ext.get("placement_id");
            case PREBID:
                return (String) ext.get("adunit_id");
            case OUPENG:
                return (String) ext.get("slot_id");
            case APPNEXUS:
                return (String) ext.get("placement_id");
            case IFLY:
                return (String) ext.get("adunit_id");
            case TUIA:
                return (String) ext.get("slot_id");
            case YOUDAO:
                return (String) ext.get("adunit_id");
            case MOBRAIN:
                return (String) ext.get("code_id");
            case DAP:
                return (String) ext.get("placement_id");
            case TAPJOY:
                return (String) ext.get("placement_name");
            case JAD:
                return (String) ext.get("placement_id");
            case SAN:
                return (String) ext.get("placement_id");
            case TOPON:
                return (String) ext.get("placement_id");
            case YKY:
                return (String) ext.get("pos_id");
            case MEISHU:
                return (String) ext.get("pid");
            case _360:
                return (String) ext.get("adspace_id");
            case ALIBC:
                return (String) ext.get("pid");
            case QTT:
                return (String) ext.get("slot_id");
            case LINKAI:
                return (String) ext.get("position_id");
            case _4399:
                return (String) ext.get("pos_id");
            case MINT:
                return (String) ext.get("placement_id");
            case TRADPLUS:
                return (String) ext.get("adunit_id");
            case TMS:
                return lineItemId;
            case TAURUSXM:
                return (String) ext.get("ad_id");
            case DISPLAYIO:
                return (String) ext.get("placement_id");
            case AMAZON:
                return lineItemId;
            case DFP:
                return (String) ext.get("adunit_id");
            case MARKETPLACE:
                placementId = (String) ext.get("placement_id");
                // Falls back to the ad unit's id when placement_id is null or empty. In that case
                // adUnit must be non-null, or this throws NullPointerException.
                return TextUtils.isEmpty(placementId) ? adUnit.id : placementId;
            case CREATIVE:
                return lineItemId;
        }
        return lineItemId;
    }

    @Override
    public IAdUnit getAdUnit() {
        return adUnit;
    }

    @Override
    public SecondaryLineItem getSecondaryLineItem() {
        // No secondary line item is attached here, so callers always receive null.
        return null;
    }

    @Override
    public String getId() {
        return lineItemId;
    }

    @Override
    public float getEcpm() {
        // Takes the first positive value of updatedEcpm and eCpm; otherwise it returns
        // lineItemEcpm, even when that is zero or negative. For example, updated 0, eCpm 2.5 and
        // lineItemEcpm 3.0 give 2.5.
        return updatedEcpm > 0 ? updatedEcpm : (eCpm > 0 ? eCpm : lineItemEcpm);
    }

    @Override
    public boolean isHeaderBidding() {
        return headerBidding;
    }

    @Override
    public String getRWVVID() {
        return rwvvid;
    }

    @Override
    public String getTId() {
        return tId;
    }

    public String getUp() {
        return up;
    }

    @Override
    public void enableEventTrack(boolean enable) {
        eventTrackEnabled = enable;
    }

    @Override
    public void updateEcpm(float ecpm) {
        // A value of zero or less does not take effect as a price, because getEcpm then falls back
        // to eCpm or lineItemEcpm.
        updatedEcpm = ecpm;
        // Rebuilds description because it embeds getEcpm; without this the text would keep showing
        // the old price.
        updateDescription();
    }

    @Override
    public boolean equals(Object obj) {
        // Uses an exact class match, which is equivalent to instanceof here because the class is
        // final.
        if (obj == null || obj.getClass() != MediationLineItem.class)
            return false;
        MediationLineItem mediationLineItem = (MediationLineItem) obj;
        // adType, adSourceKey, params and up are compared through equals on this object's values,
        // so a null in any of them throws NullPointerException. bannerAdSize and network are
        // compared by reference. All numeric and boolean configuration fields must match exactly.
        boolean result = adType.equals(mediationLineItem.adType)
                && bannerAdSize == mediationLineItem.bannerAdSize
                && bannerRefreshInterval == mediationLineItem.bannerRefreshInterval
                && network == mediationLineItem.network
                && adSourceKey.equals(mediationLineItem.adSourceKey)
                && params.equals(mediationLineItem.params)
                && priority == mediationLineItem.priority
                && ratio == mediationLineItem.ratio
                && headerBidding == mediationLineItem.headerBidding
                && requestTimeOut == mediationLineItem.requestTimeOut
                && loadTimeOut == mediationLineItem.loadTimeOut
                && headerBiddingTimeOut == mediationLineItem.headerBiddingTimeOut
                && minBidFloor == mediationLineItem.minBidFloor
                && maxBidFloor == mediationLineItem.maxBidFloor
                && sortWeight == mediationLineItem.sortWeight
                && up.equals(mediationLineItem.up);

        // extraKeyA and extraKeyB count toward equality only for items that are not header
        // bidding. A null in either of them on this object throws NullPointerException.
        if (!headerBidding) {
            return result
                    && extraKeyA.equals(mediationLineItem.extraKeyA)
                    && extraKeyB.equals(mediationLineItem.extraKeyB);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals always compares, so equal items hash alike.
        return Arrays.hashCode(new Object[]{adType, bannerAdSize, bannerRefreshInterval, network,
                adSourceKey, params, priority, ratio, headerBidding, requestTimeOut, loadTimeOut,
                headerBiddingTimeOut, minBidFloor, maxBidFloor, sortWeight, up});
    }

    /** The won bid's eCPM as text, set when header bidding succeeds. */
    public String ecpmText;

    /** The line item in full, for the mediation's logs. */
    public String getDetail() {
        // Returns the same text as buildDebugString.
        return buildDebugString();
    }

    public String buildDebugString() {
        // network and adType are dereferenced unconditionally, and bannerAdSize only for Banner
        // items, so those must be non-null in those cases. The text lists the raw eCpm and
        // lineItemEcpm, shows updatedEcpm only when it is positive, and then shows the resolved
        // getEcpm.
        String result = "name: " + name + ", "
                + "network: " + network.toString() + "-" +
                networkSdkVersion + "-" + mediationVersion + ", "
                + "adType: " + adType.getName() + ", "
                + "params: " + (network == Network.MARKETPLACE || network == Network.CREATIVE ? "" : params)
                + ((adType == AdType.Banner) ? (", bannerAdSize: " + bannerAdSize.getDesc()) : "")
                + ((adType == AdType.Banner) ? (", bannerAdRefreshInterval: " + bannerRefreshInterval) : "")
                + ", priority:" + priority
                + ", eCPM: " + eCpm
                + ", LineItem eCPM: " + lineItemEcpm
                + (updatedEcpm > 0 ? (", updated eCPM: " + updatedEcpm) : "")
                + ", used eCPM: " + getEcpm()
                + ", ratio: " + ratio
                + ", isHeaderBidding: " + headerBidding
                + ", " + "ImpCap: " + "[" + impCap + "]"
                + ", " + "ImpPace: " + "[" + impPace + "]"
                + ", " + "ImpCache: " + "[" + impCache + "]"
                + ", " + "SkipAd: " + "[";
        String skipAd = "";
        // Without an ad unit the section is left empty, producing "SkipAd: []".
        if (adUnit != null) {
            // The prefix is built before the emptiness check, so a null or empty skipInterType
            // still yields "null ==> " or " ==> " with no names after it.
            String prefix = adUnit.skipInterType + " ==> ";
            // Translate the comma-separated interaction type ids into their names
            if (!TextUtils.isEmpty(adUnit.skipInterType)) {
                // split does not trim, so an entry such as " 2" fails parseInt just as "x" does.
                // Either way the entry is rendered as the ERROR interaction type instead of
                // aborting the log line.
                for (String typeIdText : adUnit.skipInterType.split(",")) {
                    int typeId;
                    try {
                        typeId = Integer.parseInt(typeIdText);
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                        typeId = AdContentInfo.InteractionType.ERROR.getId();
                    }
                    skipAd = skipAd.concat(AdContentInfo.InteractionType.fromId(typeId).name()).concat(", ");
                }
                // Each name is followed by ", ", so the trailing separator is removed here. Two
                // ids give "NAME1, NAME2" rather than "NAME1, NAME2, ".
                if (skipAd.endsWith(", ")) {
                    skipAd = skipAd.substring(0, skipAd.length() - 2);
                }
            }
            skipAd = prefix + skipAd;
        }
        // Closes the bracket opened by "SkipAd: [" at the end of result.
        return result + skipAd + "]";
    }
}
