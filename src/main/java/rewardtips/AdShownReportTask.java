package rewardtips;

import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adapter.AdShownReportCallback;
import com.tornerel.ads.core.internal.adconfig.model.Global;
import com.tornerel.ads.core.internal.adcore.SdkCore;

import java.util.HashMap;

import org.json.JSONObject;

import app.network.HttpRequestData;
import app.network.HttpUtils;
import app.network.ProgressListener;

/**
 * Once the global config is there, reports a shown rewarded ad (the encrypted body, with its
 * headers) to v3/ska/show on the config server. The answer's "tid" is the reward token of that
 * show; it goes to the callback under the line item request id.
 */
public final class AdShownReportTask implements SdkCore.GetGlobalListener {
    public final HashMap headers;
    public final byte[] body;
    public final AdShownReportCallback callback;
    public final String lineItemRequestId;

    public AdShownReportTask(HashMap headers, byte[] body, AdShownReportCallback callback, String lineItemRequestId) {
        this.headers = headers;
        this.body = body;
        this.callback = callback;
        this.lineItemRequestId = lineItemRequestId;
    }

    @Override
    public void onGlobal(Object global) {
        String url = Global.getServerUrl().concat("v3/ska/show");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.listener = new HttpRequestData(2, url, body, headers, 15, new ProgressListener() {
            @Override
            public void onProgress(int status) {
                LogUtil.d("AdShownReport", "report shown: " + status);
            }

            @Override
            public void onMessage(String message) {
                try {
                    String tid = new JSONObject(message).optString("tid");
                    if (!tid.isEmpty()) {
                        callback.onToken(lineItemRequestId, tid);
                    }
                } catch (Exception e) {
                    LogUtil.d("AdShownReport", "answer is not JSON");
                }
            }
        });
        HttpUtils.EXECUTOR.execute(httpUtils.requestTask());
    }
}
