package ads;

import android.content.Context;

import com.google.android.flexbox.c_2;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adapter.RewardResultCallback;
import com.tornerel.ads.core.internal.adconfig.model.Global;
import com.tornerel.ads.core.internal.adcore.SdkCore;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONObject;

import ads.mediation.MediationLineItem;
import app.network.HttpRequestData;
import app.network.HttpUtils;
import app.network.ProgressListener;

/**
 * Decides whether a reward the network granted is given, once the global config is there. For a
 * network the config's server-to-server check covers ("s2s": st on, its id in nws), the reward
 * is given only when the config server confirms it (v3/ska/reward answers "valid": 1 for the
 * line item and the show's reward token); a failed or refused check refuses the reward. Other
 * networks' rewards rest on the network's own check and are given.
 */
public final class GlobalRewardTask implements SdkCore.GetGlobalListener {
    public final MediationLineItem lineItem;
    public final SecondaryLineItem secondaryLineItem;
    public final Context context;
    public final RewardResultCallback callback;

    public GlobalRewardTask(MediationLineItem lineItem, SecondaryLineItem secondaryLineItem, Context context,
                            RewardResultCallback callback) {
        this.lineItem = lineItem;
        this.secondaryLineItem = secondaryLineItem;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onGlobal(Object global) {
        Network network = secondaryLineItem != null && secondaryLineItem.getNetwork() != null
                ? secondaryLineItem.getNetwork() : lineItem.network;
        c_2 s2s = global instanceof Global ? ((Global) global).s2sConfig : null;
        boolean serverCheck = s2s != null && s2s.b != 0 && network != null
                && s2s.c.contains(String.valueOf(network.getNetworkId()));
        if (!serverCheck) {
            callback.notifyResult(true);
            return;
        }
        LogUtil.d("RewardVerifyHelper", "requestRewardS2S");
        JSONObject json = new JSONObject();
        try {
            json.put("li", lineItem.lineItemId);
            json.put("nw", network.getNetworkId());
            json.put("nwad", lineItem.getNetworkAdUnitId());
            json.put("tid", lineItem.tId);
            json.put("rwvvid", lineItem.rwvvid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.listener = new HttpRequestData(2, Global.getServerUrl().concat("v3/ska/reward"),
                json.toString().getBytes(StandardCharsets.UTF_8), headers, 15, new ProgressListener() {
            @Override
            public void onProgress(int status) {
                if (status < 200 || status >= 300) {
                    callback.notifyResult(false);
                }
            }

            @Override
            public void onMessage(String message) {
                boolean valid = false;
                try {
                    valid = new JSONObject(message).optInt("valid", 0) == 1;
                } catch (Exception e) {
                    LogUtil.d("RewardVerifyHelper", "answer is not JSON");
                }
                callback.notifyResult(valid);
            }
        });
        HttpUtils.EXECUTOR.execute(httpUtils.requestTask());
    }
}
