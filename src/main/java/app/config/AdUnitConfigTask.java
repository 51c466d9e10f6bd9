/*
 * run() acts only on kind 3, casting target to ConfigRequest and callback to AdUnitCallback.
 * requestAdUnit builds the request body from the device info, then stamps the request time and
 * count before sending. The listener answers in two places: onProgress reports a status outside
 * 2xx, and onMessage parses the answer either as plain JSON or after ConfigRequest.decryptConfig.
 */
package app.config;

import android.content.Context;

import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adconfig.model.Global;

import org.json.JSONObject;

import ads.mediation.AdUnit;
import app.network.ProgressListener;

/**
 * A task run on ConfigRequest's executor; kind 3 requests one ad unit's config
 * (ConfigRequest.requestAdUnit): the device info plus "ad_id" is posted to v3/ska/ska on the config
 * server, the request time and count are recorded, and the callback gets the parsed AdUnit (code 0
 * and no message on success; a failed request gives a default AdUnit, code 2 and the reason).
 */
public final class AdUnitConfigTask implements Runnable {
    private static final String TAG = "ConfigRequest";

    public final Object a;
    public final Context b;
    public final String c;
    public final Object d;
    public final int e;

    /**
     * a holds the target, b the context, c the ad unit id, d the callback and e the kind.
     */
    public AdUnitConfigTask(Object target, Context context, String id, Object callback, int kind) {
        this.a = target;
        this.b = context;
        this.c = id;
        this.d = callback;
        this.e = kind;
    }

    @Override
    public void run() {
        // Any kind other than 3 does nothing.
        if (e == 3) {
            requestAdUnit((ConfigRequest) a, b, c, (AdUnitCallback) d);
        }
    }

    private static void requestAdUnit(final ConfigRequest configRequest, final Context context, final String adUnitId,
                                      final AdUnitCallback callback) {
        String url = Global.getServerUrl().concat("v3/ska/ska");
        JSONObject jsonObject = new JSONObject();
        ConfigRequest.fillDeviceInfo(context, jsonObject);
        try {
            jsonObject.put("ad_id", adUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The time is stored under the unit's own key before the request goes out, so a failed
        // request still updates it.
        context.getApplicationContext().getSharedPreferences("shared_pref_adsdk_hidden_config", 0).edit()
                .putLong(ConfigRequest.getAdUnitRequestTimeKey(adUnitId), System.currentTimeMillis()).apply();
        ConfigRequest.addAdUnitRequestConfigCount(configRequest, context, adUnitId);
        ConfigRequest.requestJson(context, url, jsonObject, 15, new ProgressListener() {
            @Override
            public void onProgress(int status) {
                // For example, 404 or 500 gives code 2 and "Request failed: 404". A 2xx status
                // does nothing here and leaves the result to onMessage.
                if (status < 200 || status >= 300) {
                    LogUtil.d(TAG, "requestAdUnit failed: " + status);
                    callback.onResult(AdUnit.fromJson(adUnitId, null), 2, "Request failed: " + status, "");
                }
            }

            @Override
            public void onMessage(String message) {
                JSONObject response = null;
                // Plain JSON is tried first. If it does not parse, the text is decrypted and
                // parsed again. If both fail, response stays null.
                try {
                    response = new JSONObject(message);
                } catch (Exception e) {
                    try {
                        response = new JSONObject(ConfigRequest.decryptConfig(message));
                    } catch (Exception e2) {
                        LogUtil.d(TAG, "AdUnit answer is not a config");
                    }
                }
                if (response == null) {
                    callback.onResult(AdUnit.fromJson(adUnitId, null), 2, "Bad answer", "");
                    return;
                }
                callback.onResult(AdUnit.fromJson(adUnitId, response), 0, "", "");
            }
        });
    }
}
