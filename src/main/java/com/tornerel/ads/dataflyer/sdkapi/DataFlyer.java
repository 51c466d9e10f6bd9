/*
 * Batches JSON events and posts them from one background thread. The threshold and the target URL
 * are read from the global config on every call, so a new config applies from the next event on.
 * The pending list is the only shared state, guarded by its own lock, and the network post runs
 * outside that lock on the executor. A separate part supplies device identifiers through
 * IPrivacyData, each returning "" when it cannot be read.
 */
package com.tornerel.ads.dataflyer.sdkapi;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adconfig.model.Global;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the SDK's events to the event server that the global config names ("event_url"). Events
 * are queued and posted as one JSON array once "event_threshold" of them are waiting; with no
 * event url in the config they are dropped. It also gives the device identifiers
 * ({@link #getPrivacyData()}).
 */
public class DataFlyer {
    private static final String TAG = "DataFlyer";

    /**
     * With a single worker thread, batches are posted one at a time in the order they were handed
     * over.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final List<JSONObject> mPending = new ArrayList<>();
    private final IPrivacyData mPrivacyData = new DevicePrivacyData();

    public IPrivacyData getPrivacyData() {
        return mPrivacyData;
    }

    public void sendEvent(JSONObject event) {
        if (event == null) {
            return;
        }
        final List<JSONObject> batch;
        // The config is read before the lock is taken. A null config means a threshold of 1, so
        // each event is flushed at once and then dropped for lack of a URL.
        final Global global = TorneRelAds.getDefault().getGlobal();
        synchronized (mPending) {
            mPending.add(event);
            // Math.max stops a zero or negative configured value from holding events back:
            // eventThreshold 0 becomes 1. With a threshold of 5, the fifth event copies all five
            // into the batch and empties the queue.
            int threshold = global != null ? Math.max(1, global.eventThreshold) : 1;
            if (mPending.size() < threshold) {
                return;
            }
            // Copying and clearing under the lock starts a fresh batch for later events and leaves
            // the worker as the only holder of its list.
            batch = new ArrayList<>(mPending);
            mPending.clear();
        }
        final String url = global != null ? global.getEventUrl() : "";
        // A dropped batch is not queued again, so its events are lost.
        if (url == null || url.isEmpty()) {
            LogUtil.d(TAG, "no event url, drop " + batch.size() + " event(s)");
            return;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                post(url, batch);
            }
        });
    }

    private static void post(String url, List<JSONObject> batch) {
        HttpURLConnection connection = null;
        try {
            JSONArray array = new JSONArray();
            for (JSONObject event : batch) {
                array.put(event);
            }
            // The events go out as one UTF-8 JSON array, e.g. [{...},{...}], built on the worker
            // thread.
            byte[] body = array.toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            // getResponseCode completes the exchange and reads the status. The status is only
            // logged, so a rejected batch is not sent again.
            LogUtil.d(TAG, "post events: " + connection.getResponseCode());
        } catch (Exception | Error e) {
            // Errors as well as exceptions are caught here, so nothing thrown escapes the executor
            // task.
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Identifiers read from the device: Android id and the Play advertising id; no OAID/IMEI. */
    static final class DevicePrivacyData implements IPrivacyData {
        @Override
        public String getOAID(Context context) {
            return "";
        }

        @Override
        public String getGAID(Context context) {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                // The advertising id is returned only when the user has not limited ad tracking;
                // otherwise the result is "".
                if (info != null && !info.isLimitAdTrackingEnabled() && info.getId() != null) {
                    return info.getId();
                }
            } catch (Exception | Error e) {
                // getAdvertisingIdInfo blocks and throws when it is called on the main thread or
                // without Play services; such failures end here with "".
                LogUtil.d(TAG, "getGAID failed: " + e);
            }
            return "";
        }

        @Override
        public String getAndroidID(Context context) {
            try {
                String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                return id == null ? "" : id;
            } catch (Exception | Error e) {
                return "";
            }
        }

        @Override
        public String getIMEI(Context context) {
            return "";
        }
    }
}
