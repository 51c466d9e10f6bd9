/*
 * Parses the global section of an ad config JSON object into one Global. fromJson builds it in a
 * single pass, and the instance methods answer lookups afterward. That parsed state covers blocked
 * network ids, thresholds, refresh and event intervals, event URLs, a bundle-to-id map, exchange
 * rates and an s2s setting. Missing keys fall back to defaults through the opt* getters, and
 * intervals given in seconds are stored in milliseconds.
 */
package com.tornerel.ads.core.internal.adconfig.model;

import android.text.TextUtils;

import com.google.android.flexbox.c_2;
import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.model.Network;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Global {
    public String configId;
    public final ArrayList impBlockNetworkIds = new ArrayList<>();
    public int abnormalShowThreshold;
    /**
     * 15 minutes in milliseconds, 900000; fromJson always overwrites it with the parsed or default
     * value.
     */
    public long refreshInterval = 15 * 60 * 1000;
    public int eventInterval = 0;
    public int eventThreshold = 1;
    public final ArrayList eventUrls = new ArrayList<>();
    public final HashMap bundleIdMap = new HashMap();
    public final ArrayList iasBundles = new ArrayList<>();
    public boolean prEnabled;
    public JSONObject exchangeRates;
    public boolean acsEnabled;
    public c_2 s2sConfig;

    public static Global fromJson(JSONObject jsonObject) {
        Global global = new Global();
        global.configId = jsonObject.optString("c");

        JSONArray jsonArray = jsonObject.optJSONArray("imp_block_nw");
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // optInt yields 0 for an entry that is not numeric, so such an entry adds id 0.
                int blockNetwork = jsonArray.optInt(i);
                global.impBlockNetworkIds.add(blockNetwork);
            }
        }

        global.abnormalShowThreshold = jsonObject.optInt("thres_abnormal_show", 0);

        // Interval is given in seconds
        global.refreshInterval = jsonObject.optLong("refresh_interval", 15 * 60) * 1000;

        // A missing key gives 0; a value of 30 becomes 30000 ms.
        global.eventInterval = jsonObject.optInt("event_interval") * 1000;
        global.eventThreshold = jsonObject.optInt("event_threshold", 1);
        JSONArray eventUrlJsonObject = jsonObject.optJSONArray("event_url");
        if (eventUrlJsonObject != null) {
            int size = eventUrlJsonObject.length();
            for (int i = 0; i < size; i++) {
                String eventUrl = eventUrlJsonObject.optString(i);
                // Empty and missing entries are dropped here, so every stored URL is non-empty.
                if (!TextUtils.isEmpty(eventUrl)) {
                    global.eventUrls.add(eventUrl);
                }
            }
        }

        JSONArray hrais = jsonObject.optJSONArray("hrais");
        if (hrais != null) {
            int size = hrais.length();
            for (int i = 0; i < size; i++) {
                JSONObject itemObject = hrais.optJSONObject(i);
                String packageName = itemObject.optString("b");
                String appID = itemObject.optString("id");
                // If two entries share the same "b" value, the later one overwrites the earlier
                // id.
                global.bundleIdMap.put(packageName, appID);
            }
        }

        // Any non-zero value enables this flag, whereas acsEnabled below needs exactly 1.
        global.prEnabled = jsonObject.optInt("pr", 0) != 0;

        JSONArray ias = jsonObject.optJSONArray("ias");
        if (ias != null) {
            for (int i = 0, length = ias.length(); i < length; i++) {
                String bundle = ias.optJSONObject(i).optString("b");
                global.iasBundles.add(bundle);
            }
        }

        global.exchangeRates = jsonObject.optJSONObject("ex_rate");

        global.acsEnabled = jsonObject.optInt("acs") == 1;


        JSONObject s2sConfigJSONObject = jsonObject.optJSONObject("s2s");
        // The object is created even when "s2s" is absent, so s2sConfig is never null after
        // fromJson.
        c_2 s2s = new c_2(1);
        if (null != s2sConfigJSONObject) {
            s2s.b = s2sConfigJSONObject.optInt("st", 0);
            // The "nws" string is split on commas, so "1,5" becomes the list ["1", "5"].
            s2s.c = Arrays.asList(s2sConfigJSONObject.optString("nws")
                    .split(","));
        }
        global.s2sConfig = s2s;
        return global;
    }

    public final boolean isImpBlocked(Network network) {
        return impBlockNetworkIds != null && impBlockNetworkIds.contains(network.getNetworkId());
    }

    public String getEventUrl() {
        if (eventUrls == null || eventUrls.isEmpty()) {
            return "";
        }
        // Shuffling reorders the shared list in place, so successive calls return a randomly
        // chosen URL and the stored order changes each time.
        Collections.shuffle(eventUrls);
        for (int i = 0; i < eventUrls.size(); i++) {
            String eventUrl = (String) eventUrls.get(i);
            if (!TextUtils.isEmpty(eventUrl)) {
                return eventUrl;
            }
        }
        return "";
    }

    public double getExchangeRate(String originCurrency) {
        if (exchangeRates != null) {
            // optDouble returns NaN for a currency missing from the object; 0 is returned only
            // when no ex_rate object was parsed at all.
            return exchangeRates.optDouble(originCurrency);
        }
        return 0f;
    }

    @Override
    public final String toString() {
        // Covers only some of the parsed fields; the bundle map, ias bundles and both flags are
        // left out.
        return "c is " + configId +
                ", imp_block_nw is " + impBlockNetworkIds +
                ", thres_abnormal_show is " + abnormalShowThreshold +
                ", refresh_interval is " + refreshInterval +
                ", event_interval is " + eventInterval +
                ", event_threshold is " + eventThreshold +
                ", event_url is " + eventUrls +
                ", s2s is " + s2sConfig +
                ", ex_rate is " + exchangeRates;
    }

    public static String getServerUrl() {
        // A non-empty test server from TorneRelAds takes precedence over the built-in URL.
        String server = TorneRelAds.getDefault().getTestServer();
        if (!TextUtils.isEmpty(server)) {
            return server;
        }
        return "http://sdkapi.example/";
    }
}
