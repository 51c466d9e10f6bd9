package scripting;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls a method of the Open Measurement script (window.omidBridge) in a web view, on the main
 * thread. Strings are passed quoted, JSON objects as object literals. A missing web view or
 * bridge does nothing.
 */
public final class ScriptCaller {
    private ScriptCaller() {
    }

    public static void call(final WebView target, String method, Object... args) {
        if (target == null) {
            return;
        }
        StringBuilder call = new StringBuilder("window.omidBridge && window.omidBridge.")
                .append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            Object arg = args[i];
            if (arg instanceof JSONObject) {
                call.append(arg.toString());
            } else {
                call.append(JSONObject.quote(String.valueOf(arg)));
            }
        }
        final String script = call.append(')').toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.evaluateJavascript(script, null);
            }
        });
    }
}
