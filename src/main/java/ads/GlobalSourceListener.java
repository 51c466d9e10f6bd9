/*
 * Once the SDK supplies its Global configuration, sends the stored headers and body to the
 * configured base address plus a fixed source path. The outcome goes to a TaskHandler bound to
 * this listener. The request is built into HttpUtils and run on its shared executor, so onGlobal
 * returns without waiting for the response.
 */
package ads;

import com.tornerel.ads.core.internal.adconfig.model.Global;
import com.tornerel.ads.core.internal.adcore.SdkCore;
import com.tornerel.ads.core.internal.adapter.f_2;

import java.util.HashMap;

import app.core.TaskHandler;
import app.network.HttpRequestData;
import app.network.HttpUtils;
import ads.formats.CallbackRunnable;

public final class GlobalSourceListener implements SdkCore.GetGlobalListener {
    public final HashMap headers;
    public final byte[] body;
    public final f_2 listener;
    public final String sourceId;

    public GlobalSourceListener(HashMap headers, byte[] body, f_2 listener, String sourceId) {
        this.headers = headers;
        this.body = body;
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public final void onGlobal(Object global) {
        ((Global) global).getClass();
        String url = Global.b().concat("v3/ska/source");
        TaskHandler onSuccess = new TaskHandler(this, 4);
        HashMap header = this.headers;
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.listener = new HttpRequestData(2, url, body, header, 15, onSuccess);
        CallbackRunnable runnable = new CallbackRunnable(httpUtils, 11);
        HttpUtils.EXECUTOR.execute(runnable);
    }
}
