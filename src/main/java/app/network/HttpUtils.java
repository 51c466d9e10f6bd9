/*
 * HTTP helpers: a shared cached thread pool, gzip wrapping for response streams, gzip compression
 * for request bodies, and a Runnable that performs the request described by the listener field.
 * The task reads listener only when it runs, so listener must be set before the task executes. The
 * task hands the open connection, or null on failure, back through listener.onResponse.
 */
package app.network;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class HttpUtils {

    /**
     * Creates threads on demand and reuses idle ones; it is static, so all instances share it.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Wraps the stream only when Content-Encoding is exactly "gzip" (case-sensitive). Any
     * Exception or Error, such as getInputStream throwing for an HTTP error status, prints a stack
     * trace and yields null.
     */
    public static InputStream openGzipStream(HttpURLConnection c)
    {
        try
        {
            InputStream in = c.getInputStream();
            if (in != null)
            {
                String encoding = c.getContentEncoding();
                if (encoding != null)
                {
                    if (TextUtils.equals(encoding, "gzip"))
                    {
                        in = new GZIPInputStream(in);
                    }
                }
            }

            return in;
        }
        catch (Exception | Error e)
        {
            e.printStackTrace();
        }

        return null;
    }

    public HttpRequestData listener;

    public static byte[] gzipCompress(byte[] data)
    {
        // Null or empty input gives null, not an empty gzip stream; callers must handle null.
        if (data == null || data.length <= 0)
        {
            return null;
        }

        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            OutputStream zipped = new GZIPOutputStream(out);
            zipped.write(data);
            // Closing writes the remaining deflated data and the gzip trailer, so toByteArray must
            // come after it or the output would be truncated.
            zipped.close();
            return out.toByteArray();
        }
        catch (Exception | Error e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The task that sends {@link #listener}'s request (GET or POST, its headers and connect
     * timeout; a POST body is gzip-compressed when the headers ask for "Content-Encoding: gzip")
     * and hands the connection to its onResponse, or null when the request failed.
     */
    public Runnable requestTask() {
        return new Runnable() {
            @Override
            public void run() {
                HttpRequestData request = listener;
                // 1 is GET and 2 is POST; any other method returns without calling onResponse, so
                // the caller gets no callback at all.
                if (request.method != 1 && request.method != 2) {
                    return;
                }
                HttpURLConnection connection = null;
                try {
                    java.net.URL url = new java.net.URL(request.url);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod(request.method == 1 ? "GET" : "POST");
                    // Seconds to milliseconds, e.g. 15 becomes 15000; only the connect timeout is
                    // set.
                    connection.setConnectTimeout(request.timeoutSeconds * 1000);
                    for (Object key : request.headers.keySet()) {
                        // Keys and values are cast to String; a non-String entry throws
                        // ClassCastException, which the catch turns into onResponse(null).
                        connection.setRequestProperty((String) key, (String) request.headers.get(key));
                    }
                    if (request.method == 2) {
                        connection.setDoOutput(true);
                        byte[] body = request.body != null ? request.body : new byte[0];
                        // Reads back the header just set from the caller's map, so compression
                        // follows the caller's Content-Encoding value, matched exactly.
                        if (body.length > 0 && "gzip".equals(connection.getRequestProperty("Content-Encoding"))) {
                            body = gzipCompress(body);
                        }
                        OutputStream out = connection.getOutputStream();
                        try {
                            out.write(body);
                            out.flush();
                        } finally {
                            out.close();
                        }
                    }
                    // Forces the request to be sent and the status read before handing over; on
                    // success the connection is not disconnected, so onResponse owns it.
                    connection.getResponseCode();
                    request.onResponse(connection);
                } catch (Exception | Error e) {
                    e.printStackTrace();
                    if (connection != null) {
                        connection.disconnect();
                    }
                    request.onResponse(null);
                }
            }
        };
    }

}
