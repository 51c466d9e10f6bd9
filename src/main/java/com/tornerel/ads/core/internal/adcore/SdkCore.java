package com.tornerel.ads.core.internal.adcore;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.segment.Segment;
import com.tornerel.ads.core.api.tracker.custom.EventCallback;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adconfig.model.Global;
import com.tornerel.ads.dataflyer.sdkapi.DataFlyer;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import app.config.ConfigRequest;
import config.ApiConfig;

/**
 * The SDK core behind {@link TorneRelAds#getDefault()}. It holds the event sinks (the DataFlyer
 * {@link #q} and the custom event callbacks {@link #t}) and hands out the global config: at once
 * when it is loaded, else after the config request that the first caller starts.
 *
 * The config server is the built-in one; the "romance.server" setting (config.ApiConfig) puts its
 * server in its place.
 */
public class SdkCore extends TorneRelAds implements i {
    private static final String TAG = "SdkCore";

    /** Sends the SDK's events to the event server. */
    public final DataFlyer q = new DataFlyer();
    /** Custom event callbacks; each reported event is handed to all of them. */
    public final CopyOnWriteArraySet<EventCallback> t = new CopyOnWriteArraySet<>();

    private Context mContext;
    private String mAppId;
    private Segment mSegment;
    private boolean mRequestingGlobal;

    /** Called with the global config once it is available. */
    public interface GetGlobalListener {
        void onGlobal(Object global);
    }

    @Override
    public Context getContext() {
        if (mContext == null) {
            mContext = Utils.getApp();
        }
        return mContext;
    }

    @Override
    public String getAppId() {
        return mAppId == null ? "" : mAppId;
    }

    @Override
    public Global getGlobal() {
        return ConfigRequest.getInstance().getGlobal(getContext());
    }

    @Override
    public Segment getSegment() {
        return mSegment;
    }

    @Override
    public String getTestServer() {
        String server = ApiConfig.SERVER;
        if (server == null || server.isEmpty()) {
            return "";
        }
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * Calls the listener with the loaded global config, at once when it is there; otherwise the
     * listener waits for the config request (started here if none is running).
     */
    public void getGlobal(GetGlobalListener listener) {
        ConfigRequest configRequest = ConfigRequest.getInstance();
        Global global = configRequest.mGlobal;
        if (global != null) {
            listener.onGlobal(global);
            return;
        }
        boolean start;
        synchronized (configRequest.mPendingRequestGlobalListeners) {
            configRequest.mPendingRequestGlobalListeners.add(listener);
            start = !mRequestingGlobal;
            mRequestingGlobal = true;
        }
        if (start) {
            LogUtil.d(TAG, "request global");
            Context context = getContext();
            ConfigRequest.requestGlobal(context, ConfigRequest.loadLocalGlobal(context), this, configRequest);
        }
    }

    /**
     * End of the global config request: the waiting listeners get the config, or the default one
     * when the request gave none.
     */
    @Override
    public void a(Global global, int code, String message, String errorId) {
        LogUtil.d(TAG, "global request end, code: " + code + ", message: " + message);
        ConfigRequest configRequest = ConfigRequest.getInstance();
        ArrayList<Object> listeners;
        synchronized (configRequest.mPendingRequestGlobalListeners) {
            listeners = new ArrayList<Object>(configRequest.mPendingRequestGlobalListeners);
            configRequest.mPendingRequestGlobalListeners.clear();
            mRequestingGlobal = false;
        }
        Global result = global != null ? global : configRequest.getGlobal(getContext());
        for (Object listener : listeners) {
            try {
                ((GetGlobalListener) listener).onGlobal(result);
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }
    }
}
