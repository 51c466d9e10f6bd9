package app.workinfo;

import android.content.Context;

import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adconfig.model.Global;
import com.tornerel.ads.core.internal.adcore.i;

import java.io.File;

import org.json.JSONObject;

import app.config.ConfigRequest;
import app.env.Crypto;
import app.env.FileUtils;
import app.network.ProgressListener;

/**
 * Answer of the global config request (ConfigRequest.requestGlobal). The HTTP status comes first
 * (onProgress); a failed request falls back to the local config. A 2xx answer's body (onMessage)
 * is the config: plain JSON, or the encrypted text the local cache holds; a "data" object in it
 * is taken as the config. The new config becomes the current one and is cached encrypted in
 * adsdk_hidden_global_v3.txt. Either way the init listener hears the result once.
 */
public final class ConfigResponseListener implements ProgressListener {
    private static final String TAG = "ConfigRequest";

    public final Context context;
    public final Global localConfig;
    public final i initListener;
    public final ConfigRequest configRequest;

    public ConfigResponseListener(Context context, Global localConfig, i initListener, ConfigRequest configRequest) {
        this.context = context;
        this.localConfig = localConfig;
        this.initListener = initListener;
        this.configRequest = configRequest;
    }

    @Override
    public void onProgress(int status) {
        if (status >= 200 && status < 300) {
            return;
        }
        LogUtil.d(TAG, "Request global failed: " + status);
        useLocal("Request failed: " + status);
    }

    @Override
    public void onMessage(String message) {
        JSONObject json = null;
        try {
            json = new JSONObject(message);
        } catch (Exception e) {
            try {
                json = new JSONObject(ConfigRequest.decryptConfig(message));
            } catch (Exception e2) {
                LogUtil.d(TAG, "Global answer is not a config");
            }
        }
        if (json == null) {
            useLocal("Bad answer");
            return;
        }
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            json = data;
        }
        Global global = Global.fromJson(json);
        configRequest.mGlobal = global;
        try {
            File file = new File(context.getFilesDir().getAbsolutePath().concat(File.separator).concat("adsdk_hidden_global_v3.txt"));
            FileUtils.writeFile(file, Crypto.encrypt(json.toString(), TorneRelAds.getDefault().getAppId()));
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "Request global success: " + global);
        initListener.a(global, 1, "", "");
    }

    private void useLocal(String message) {
        if (localConfig != null) {
            configRequest.mGlobal = localConfig;
        }
        initListener.a(localConfig, 2, localConfig != null ? "Use local config, " + message : message, localConfig != null ? "2" : "");
    }
}
