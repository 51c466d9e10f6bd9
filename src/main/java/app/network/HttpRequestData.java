package app.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.core.TaskHandler;

/**
 * One HTTP request of the ad SDK (method 1 = GET, 2 = POST; url, body, headers, connect timeout in
 * seconds) and the callback that gets its answer: a ProgressListener, or a TaskHandler of kind 13
 * with a ProgressListener target, gets the HTTP status through onProgress (-1 when the request
 * failed), then the body through onMessage when the status is 2xx; other callbacks only log it.
 */
public final class HttpRequestData {
    public final int method;
    public final String url;
    public final byte[] body;
    public final HashMap headers;
    public final int timeoutSeconds;
    public final Object callback;

    public HttpRequestData(int method, String url, byte[] body, HashMap headers, int timeoutSeconds, Object callback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.headers = headers != null ? headers : new HashMap();
        this.timeoutSeconds = timeoutSeconds;
        this.callback = callback;
    }

    /** Reads the answer of connection (null when the request failed) and hands it on. */
    public void onResponse(HttpURLConnection connection) {
        int code = -1;
        String text = null;
        if (connection != null) {
            try {
                code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    InputStream in = HttpUtils.openGzipStream(connection);
                    if (in != null) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                        in.close();
                        text = new String(out.toByteArray(), StandardCharsets.UTF_8);
                    } else {
                        code = -1;
                    }
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
                code = -1;
            } finally {
                connection.disconnect();
            }
        }
        ProgressListener listener = null;
        if (callback instanceof ProgressListener) {
            listener = (ProgressListener) callback;
        } else if (callback instanceof TaskHandler && ((TaskHandler) callback).kind == 13
                && ((TaskHandler) callback).target instanceof ProgressListener) {
            listener = (ProgressListener) ((TaskHandler) callback).target;
        }
        if (listener != null) {
            listener.onProgress(code);
            if (text != null) {
                listener.onMessage(text);
            }
        } else {
            android.util.Log.d("HttpRequestData", url + " answered " + code);
        }
    }
}
