/*
 * Builds an ad unit's settings from the server's JSON response, including its ordered list of
 * mediation line items, and exposes them through the IAdUnit interface. fromJson starts from the
 * defaults set by create, reads the first "ad_config" entry's "ad_property" block into unit
 * fields, then turns each "mediations" entry into a MediationLineItem. Each kept line item gets
 * the unit's timeouts and a back-reference to the unit. Line items whose network the SDK's Global
 * reports as impression-blocked are logged and left out. The other methods filter, look up, copy
 * or compare that list, and merge the SDK-wide segment into this unit's segment on read.
 */
package ads.mediation;

import app.callbacks.RewardTipsStyle;

import android.text.TextUtils;

import com.onesignal.b1_2;
import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.ad.AutoLoadConfig;
import com.tornerel.ads.core.api.ad.RewardedVideoAd;
import com.tornerel.ads.core.api.model.AdType;
import com.tornerel.ads.core.api.model.BannerAdSize;
import com.tornerel.ads.core.api.model.IAdUnit;
import com.tornerel.ads.core.api.model.LoadMode;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.requestfilter.LineItemFilter;
import com.tornerel.ads.core.api.segment.Segment;
import com.tornerel.ads.core.api.stream.ClientPosition;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adconfig.model.Global;

import ads.mediation.config.DropRule;
import ads.mediation.config.ImpCacheConfig;
import ads.mediation.config.ImpCapConfig;

import app.workinfo.WorkHub;
import tipsconfig.RewardTipsConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdUnit implements IAdUnit {
  /**
   * Top-level "code" value of the config response, read with optInt, so 0 when absent.
   */
  public int code;

  /* Instance fields */
  public String adName;
  public String id;
  public String abtestAdId;
  public String abtestId;
  public AdType adType;
  public LoadMode loadMode;
  public WorkHub customStyle;
  public RewardTipsStyle rewardTipsStyle;
  /** The reward tip a rewarded ad of this unit shows: style, networks it applies to, text. */
  public RewardTipsConfig rewardTipsConfig;
  /**
   * MediationLineItem objects in the order the server listed them, minus blocked ones; fromJson is
   * the only method shown that adds to it.
   */
  public ArrayList lineItems;
  public int requestTimeOut;
  public int cacheTimeOut;
  /**
   * Empty until generateRequestId runs; each call replaces it with a fresh random UUID.
   */
  public String requestId;
  public IAdUnit parentAdUnit;
  public int headerBiddingTimeOut;
  public Segment segment;
  public boolean enabledFlag;
  public ClientPosition clientPosition;
  public int bannerRefreshInterval;
  public RewardedVideoAd.RewardItem rewardItem;
  public boolean rewardAppliesAllNetworks;
  public String callbackKey;

  public String skipInterType;
  public int weight;

  /**
   * Returns a unit with empty strings, disabled, an empty line item list and default load mode,
   * segment, custom style and reward tip style, so later code can read these fields without null
   * checks. Only id and adType come from the arguments.
   */
  public static AdUnit create(AdType adType, String name) {
    AdUnit adUnit = new AdUnit();
    adUnit.adName = "";
    adUnit.id = "";
    adUnit.enabledFlag = false;
    adUnit.abtestAdId = "";
    adUnit.abtestId = "";
    adUnit.adType = AdType.Unknown;
    adUnit.loadMode = new LoadMode();
    adUnit.lineItems = new ArrayList();
    adUnit.id = name;
    adUnit.adType = adType;
    adUnit.loadMode = new LoadMode();
    adUnit.segment = Segment.Builder().build();
    adUnit.customStyle = new WorkHub();
    adUnit.rewardTipsStyle = new RewardTipsStyle((byte) 0, 3);
    return adUnit;
  }

  /**
   * Always returns a unit: a null response, an empty "ad_config" array or a missing "ad_property"
   * block leaves the defaults from create in place, with id still equal to the given name. When
   * "ad_property" is present, its "ad_id" replaces that name, becoming "" if the key is absent.
   */
  public static AdUnit fromJson(String name, JSONObject response) {
    AdUnit adUnit = create(AdType.Unknown, name);
    if (response != null) {
      adUnit.code = response.optInt("code");
      JSONArray adUnitArray = response.optJSONArray("ad_config");
      if (adUnitArray != null && adUnitArray.length() > 0) {
        LogUtil.d("ConfigRequest", "Parse AdUnit Success");
        // Only the first "ad_config" entry is read; any further entries are ignored.
        JSONObject adUnitObject = adUnitArray.optJSONObject(0);
        JSONObject adPropertyObject = adUnitObject.optJSONObject("ad_property");
        if (adPropertyObject != null) {
          // 解析AdProperty
          adUnit.adName = adPropertyObject.optString("ad_name");
          adUnit.id = adPropertyObject.optString("ad_id");
          adUnit.abtestAdId = adPropertyObject.optString("abtest_ad_id");
          adUnit.abtestId = adPropertyObject.optString("abtest_id");
          adUnit.adType = AdType.from(adPropertyObject.optInt("ad_type"));
          JSONObject loadModeObject = null;
          // The server may send "mediation" either as a JSON object or as a JSON-encoded string; a
          // string that fails to parse leaves loadModeObject null for LoadMode.fromJson.
          Object object = adPropertyObject.opt("mediation");
          if (object instanceof String) {
            try {
              loadModeObject = new JSONObject((String) object);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          } else if (object instanceof JSONObject) {
            loadModeObject = (JSONObject) object;
          }
          adUnit.loadMode = LoadMode.fromJson(loadModeObject);

          // The key is read as spelled; it defaults to 1, so cached waterfall ads are preferred
          // unless the server sends another value.
          int use = adPropertyObject.optInt("ad_proiority_use_cache", 1);

          adUnit.loadMode.setUseWaterfallCacheAdFirst(use == 1);
          // Runs after the load mode is parsed, because the auto-load config copies its parallel
          // count from it; a null config is still stored on the load mode.
          AutoLoadConfig autoLoadConfig =
              AutoLoadConfig.fromJson(adPropertyObject.optJSONObject("auto_load"));
          if (autoLoadConfig != null) {
            autoLoadConfig.setParallelCount(adUnit.loadMode.getParallelCount());
          }
          adUnit.loadMode.setAutoLoadConfig(autoLoadConfig);
          // Server values are seconds and are stored as milliseconds: the defaults give 15 * 1000
          // = 15000 ms here and 1800 * 1000 = 1800000 ms for the cache timeout.
          adUnit.requestTimeOut = adPropertyObject.optInt("request_timeout", 15) * 1000;
          adUnit.cacheTimeOut = adPropertyObject.optInt("cache_timeout", 1800) * 1000;
          // Unlike the two timeouts above, this value is stored as sent, with no scaling, so the
          // default is 1000.
          adUnit.headerBiddingTimeOut = adPropertyObject.optInt("header_bidding_timeout", 1000);
          adUnit.segment = Segment.fromJson(adPropertyObject.optJSONObject("segment"));
          JSONObject customStyleObject = adPropertyObject.optJSONObject("custom_style");
          WorkHub customStyle = new WorkHub();
          if (customStyleObject != null) {
            customStyle.setMPrimary(customStyleObject.optString("id"));
            customStyle.setMSecondary(customStyleObject.optString("url"));
          }
          adUnit.customStyle = customStyle;
          JSONObject rewardTipsStyleObject = adPropertyObject.optJSONObject("reward_tips_style");
          RewardTipsStyle rewardTipsStyle = new RewardTipsStyle((byte) 0, 3);
          if (rewardTipsStyleObject != null) {
            rewardTipsStyle.id = rewardTipsStyleObject.optInt("id", 0);
            rewardTipsStyle.desc = rewardTipsStyleObject.optString("desc");
            // "nws" is a comma-separated list: "a,b" gives [a, b], while a missing key gives ""
            // and so a one-element list holding an empty string.
            rewardTipsStyle.networks =
                Arrays.asList(
                    rewardTipsStyleObject.optString("nws").split(","));
          }
          adUnit.rewardTipsStyle = rewardTipsStyle;
          // Built from the parsed style, so it carries the same id, networks and description.
          adUnit.rewardTipsConfig = new RewardTipsConfig(rewardTipsStyle.id, rewardTipsStyle.networks, rewardTipsStyle.desc);
          adUnit.clientPosition =
              ClientPosition.fromJson(adPropertyObject.optJSONObject("positions"));
          // Seconds to milliseconds; the default 0 stays 0.
          adUnit.bannerRefreshInterval =
              adPropertyObject.optInt("ad_refresh_time", 0) * 1000;
          String item = adPropertyObject.optString("ad_reward_item", "Reward");
          int number = adPropertyObject.optInt("ad_reward_num", 1);
          adUnit.rewardItem = new RewardedVideoAd.RewardItem(item, number);

          int rewardApplyAllNetworksInt =
              adPropertyObject.optInt("ad_reward_apply_all_networks", 0);
          adUnit.rewardAppliesAllNetworks = rewardApplyAllNetworksInt == 1;

          adUnit.callbackKey = adPropertyObject.optString("cb");

          adUnit.skipInterType = adPropertyObject.optString("skip_inter_type");
        }

        // Read once for the whole loop; when it is null, no line item is filtered out as blocked.
        Global global = TorneRelAds.getDefault().getGlobal();

        // 解析MediationArray
        JSONArray mediationArrayObject = adUnitObject.optJSONArray("mediations");
        if (mediationArrayObject != null) {
          // A line item is created even for a null entry, and it then keeps its own defaults
          // before the blocked check below.
          for (int i = 0; i < mediationArrayObject.length(); i++) {
            JSONObject mediationObject = mediationArrayObject.optJSONObject(i);
            MediationLineItem marketplaceLineItem = new MediationLineItem();
            if (mediationObject != null) {
              marketplaceLineItem.marketplaceAdUnitId = mediationObject.optString("id");
              marketplaceLineItem.name = mediationObject.optString("name");
              marketplaceLineItem.adType = AdType.from(mediationObject.optInt("ad_type"));
              marketplaceLineItem.bannerAdSize =
                  BannerAdSize.getSize(mediationObject.optInt("banner_size", -1));
              JSONObject networkObject = mediationObject.optJSONObject("network");
              if (networkObject != null) {
                marketplaceLineItem.network =
                    Network.fromId(networkObject.optInt("id"));
                marketplaceLineItem.adSourceKey = networkObject.optString("class");
                // "param" may be a JSON object or a string; toString yields JSON text in both
                // cases, which is parsed below.
                Object params = networkObject.opt("param");
                if (params != null) {
                  marketplaceLineItem.params = params.toString();
                }
              }

              HashMap<String, String> serverExtras;
              if (TextUtils.isEmpty(marketplaceLineItem.params)) {
                serverExtras = new HashMap<>();
              } else {
                // Each top-level key of the params JSON becomes a string entry, with nested values
                // turned into their JSON text; if parsing fails, the map stays empty.
                serverExtras = new HashMap<>();
                try {
                  JSONObject serverExtrasObject = new JSONObject(marketplaceLineItem.params);
                  Iterator<String> iterator = serverExtrasObject.keys();
                  while (iterator.hasNext()) {
                    String key = iterator.next();
                    serverExtras.put(key, serverExtrasObject.optString(key));
                  }
                } catch (Exception | Error e) {
                  e.printStackTrace();
                }
              }

              marketplaceLineItem.serverExtras = serverExtras;

              try {
                // A trimmed "1" turns header bidding on and any other number turns it off;
                // non-numeric text throws, is caught, and leaves the flag as it was.
                if (serverExtras.containsKey("header_bidding")) {
                  String headerBiddingString = serverExtras.get("header_bidding");
                  if (!TextUtils.isEmpty(headerBiddingString)) {
                    marketplaceLineItem.headerBidding =
                        Integer.valueOf(headerBiddingString.trim()) == 1;
                  }
                }
              } catch (Exception | Error e) {
                e.printStackTrace();
              }

              marketplaceLineItem.priority = mediationObject.optInt("priority", 1);
              marketplaceLineItem.extraKeyA = mediationObject.optString("ecpm");
              // The ecpm text is kept in extraKeyA and, when non-empty, also parsed as a float,
              // for example "1.25" gives 1.25f.
              if (!TextUtils.isEmpty(marketplaceLineItem.extraKeyA)) {
                marketplaceLineItem.eCpm = Float.valueOf(marketplaceLineItem.extraKeyA);
              }
              marketplaceLineItem.ratio = mediationObject.optInt("ratio");
              marketplaceLineItem.lineItemId = mediationObject.optString("lineitem_id");
              marketplaceLineItem.extraKeyB = mediationObject.optString("lineitem_ecpm");
              if (!TextUtils.isEmpty(marketplaceLineItem.extraKeyB)) {
                marketplaceLineItem.lineItemEcpm = Float.valueOf(marketplaceLineItem.extraKeyB);
              }

              JSONObject impCapObject = mediationObject.optJSONObject("imp_cap");
              // Impression cap; it is enabled only when "key_enable" is exactly 1, and keyType is
              // set to "" so it is never null when the block is missing.
              ImpCapConfig impCap = new ImpCapConfig(0);
              impCap.keyType = "";
              if (impCapObject != null) {
                impCap.enabled = impCapObject.optInt("key_enable") == 1;
                impCap.count = impCapObject.optInt("key_count");
                impCap.keyType = impCapObject.optString("key_type");
              }
              marketplaceLineItem.impCap = impCap;

              JSONObject impPaceObject = mediationObject.optJSONObject("imp_pace");
              ImpCapConfig impPaceCap = new ImpCapConfig(1);
              impPaceCap.keyType = "";
              if (impPaceObject != null) {
                impPaceCap.enabled = impPaceObject.optInt("key_enable") == 1;
                impPaceCap.count = impPaceObject.optInt("key_count");
                impPaceCap.keyType = impPaceObject.optString("key_type");
              }
              marketplaceLineItem.impPace = impPaceCap;

              // Its count is read as minutes when it sets the line item's load timeout further
              // down.
              JSONObject impCacheObject = mediationObject.optJSONObject("imp_cache");
              ImpCacheConfig impCache = new ImpCacheConfig(0);
              if (impCacheObject != null) {
                impCache.enabled = impCacheObject.optInt("key_enable") == 1;
                impCache.count = impCacheObject.optInt("key_count");
              }
              marketplaceLineItem.impCache = impCache;

              // Each of these three server values is multiplied by 1000 before it is stored.
              marketplaceLineItem.minBidFloor =
                  mediationObject.optInt("request_error_time") * 1000;
              marketplaceLineItem.maxBidFloor =
                  mediationObject.optInt("request_freeze_time") * 1000;
              marketplaceLineItem.sortWeight =
                  mediationObject.optInt("request_invalid_time") * 1000;

              marketplaceLineItem.sdkAppId = mediationObject.optString("cb");
              marketplaceLineItem.up = mediationObject.optString("up");

              // Each "pdr" element adds one DropRule whose bounds and rate default to 0, including
              // null elements.
              JSONArray pdrArrayObject = mediationObject.optJSONArray("pdr");
              if (pdrArrayObject != null) {
                for (int j = 0; j < pdrArrayObject.length(); j++) {
                  JSONObject pdrObject = pdrArrayObject.optJSONObject(j);
                  DropRule dropRule = new DropRule();
                  if (pdrObject != null) {
                    dropRule.gte = pdrObject.optDouble("gte", 0);
                    dropRule.lt = pdrObject.optDouble("lt", 0);
                    dropRule.rate = pdrObject.optDouble("r", 0);
                  }
                  marketplaceLineItem.items.add(dropRule);
                }
              }

              // Runs after every field is set, so the description, which the blocked-network log
              // line uses, reflects the parsed values.
              marketplaceLineItem.updateDescription();
            }

            if (global != null && global.isImpBlocked(marketplaceLineItem.network)) {
              b1_2.s(new StringBuilder("impBlockNetwork: "), marketplaceLineItem.description, "ConfigRequest");
            } else {
              marketplaceLineItem.requestTimeOut = adUnit.requestTimeOut;
              // With the cache enabled, the count is minutes, so 5 gives 5 * 60 * 1000 = 300000
              // ms; otherwise the unit's cacheTimeOut is used.
              if (marketplaceLineItem.impCache.enabled) {
                marketplaceLineItem.loadTimeOut =
                    marketplaceLineItem.impCache.count * 60 * 1000;
              } else {
                marketplaceLineItem.loadTimeOut = adUnit.cacheTimeOut;
              }
              marketplaceLineItem.headerBiddingTimeOut = adUnit.headerBiddingTimeOut;
              marketplaceLineItem.bannerRefreshInterval = adUnit.bannerRefreshInterval;
              marketplaceLineItem.adUnit = adUnit;
              adUnit.lineItems.add(marketplaceLineItem);
            }
          }
        }
      } else {
        LogUtil.d("ConfigRequest", "Parse AdUnit Fail: adUnitArray Is Empty");
      }
    }
    return adUnit;
  }

  /**
   * Returns at most the first 18 characters: a 26-character string is cut to 18, shorter ones are
   * returned whole, and null or "" gives "".
   */
  public static String truncate(String content) {

    if (!TextUtils.isEmpty(content)) {
      int len = Math.min(content.length(), 18);
      return content.substring(0, len);
    }
    return "";
  }

  @Override
  public final String getName() {
    return adName;
  }

  @Override
  public final AdType getAdType() {
    return adType;
  }

  @Override
  public final String getId() {
    return id;
  }

  @Override
  public final LoadMode getLoadMode() {
    return loadMode;
  }

  @Override
  public final List getLineItemList() {
    // Returns a shallow copy, so callers can reorder or remove entries without changing this
    // unit's list.
    return new ArrayList(lineItems);
  }

  /**
   * Get a new List< LineItem > which contains all required lineItems
   */
  public final ArrayList filterLineItems(LineItemFilter lineItemFilter) {
    ArrayList list = lineItems;
    // A null filter keeps everything and returns a copy; otherwise only items the filter accepts
    // are kept, in their original order.
    if (lineItemFilter == null) {
      return new ArrayList(lineItems);
    } else {
      ArrayList tempLineItems = new ArrayList();
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        MediationLineItem lineItem = (MediationLineItem) iterator.next();
        if (lineItemFilter.accept(lineItem)) {
          tempLineItems.add(lineItem);
        }
      }

      return tempLineItems;
    }
  }

  /**
   * Matches on marketplaceAdUnitId and returns the first hit, or null when none matches.
   */
  public final MediationLineItem getLineItemById(String LineItemId) {
    Iterator linkedTemp = lineItems.iterator();
    while (linkedTemp.hasNext()) {
      MediationLineItem lineItem = (MediationLineItem) linkedTemp.next();
      if (lineItem.marketplaceAdUnitId.equals(LineItemId)) {
        return lineItem;
      }
    }
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    // Equality covers id, ad type, load mode, the three timeouts and the line items; name, A/B
    // test ids, segment, reward settings and styles are not compared.
    try {
      if (o != null && o.getClass() == AdUnit.class) {
        AdUnit other = (AdUnit) o;
        ArrayList otherLineItems = other.lineItems;
        if (id.equals(other.id)
            && adType == other.adType
            && loadMode.equals(other.loadMode)
            && requestTimeOut == other.requestTimeOut
            && cacheTimeOut == other.cacheTimeOut
            && headerBiddingTimeOut == other.headerBiddingTimeOut) {
          // Lists of different length are unequal even when every shared position matches.
          if (lineItems.size() == otherLineItems.size()) {
            // Line items are compared in order
            for (int i = 0; i < lineItems.size(); i++) {
              if (!((MediationLineItem) lineItems.get(i)).equals(otherLineItems.get(i))) {
                return false;
              }
            }
            return true;
          }
        }
      }
      return false;
    } catch (Exception | Error exception) {
      exception.printStackTrace();
      return true;
    }
  }

  /**
   * Lowercased random UUID, logged through b1_2.s.
   */
  public final void generateRequestId() {
    requestId = UUID.randomUUID().toString().toLowerCase();
    b1_2.s(new StringBuilder("AdUnit RequestId is: "), requestId, "AdUnit");
  }

  @Override
  public final BannerAdSize getBannerAdSize() {
    ArrayList lineItems = this.lineItems;
    // Uses the first line item's banner size as the unit's size; an empty or null list gives
    // UNKNOWN.
    return lineItems != null && !lineItems.isEmpty()
        ? ((MediationLineItem) lineItems.get(0)).bannerAdSize
        : BannerAdSize.UNKNOWN;
  }

  @Override
  public final int getBannerRefreshInterval() {
    return this.bannerRefreshInterval;
  }

  @Override
  public final Segment getSegment() {
    Segment segment = this.segment;
    if (segment != null) {
      // Merges the SDK-wide segment into the stored segment on every call, so the stored object
      // itself is changed; a null segment is returned as null.
      segment.mergeUserSegment(TorneRelAds.getDefault().getSegment());
    }

    return this.segment;
  }

  @Override
  public final RewardedVideoAd.RewardItem getRewardItem() {
    return rewardItem;
  }

  @Override
  public final String toString() {
    // Each line item's debug string is appended on its own line inside the brackets at the end.
    String lineItemText = "";
    Iterator iterator = lineItems.iterator();
    while (iterator.hasNext()) {
      MediationLineItem lineItem = (MediationLineItem) iterator.next();
      lineItemText += "\n, lineItem is " + lineItem.buildDebugString();
    }

    return "name: "
        + adName
        + "adUnitId: "
        + id
        + ", adType: "
        + adType.getName()
        + ", loadMode: "
        + loadMode
        + ", animationEffect: "
        + customStyle
        + ", rewardAdTips: "
        + rewardTipsStyle
        + ", requestTimeOut: "
        + requestTimeOut
        + ", cacheTimeOut: "
        + cacheTimeOut
        + ", headerBiddingTimeOut: "
        + headerBiddingTimeOut
        + ", lineItemLit: ["
        + lineItemText
        + "]";
  }
}
