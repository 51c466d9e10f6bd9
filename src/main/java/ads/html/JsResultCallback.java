package ads.html;

import android.util.Log;
import android.webkit.ValueCallback;

/**
 * Result of a script an ad evaluates in its web view. kind: 0 an MRAID event fired into the page,
 * 1 the MRAID environment (window.MRAID_ENV) injected. The result is only logged.
 */
public final class JsResultCallback implements ValueCallback<String> {
    public final int kind;

    public JsResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        Log.d("HtmlAd", (kind == 1 ? "MRAID_ENV set: " : "MRAID event result: ") + value);
    }
}
