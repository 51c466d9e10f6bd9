/*
 * Wraps an HTTP request for the zzarg superclass with an optional body and header map, which it
 * supplies through the zzx and zzl overrides. Each string passed to zzo or zzz goes first to the
 * zzl logger and then to the superclass.
 */
package ads.notice;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.internal.ads.zzarg;

import ads.MediaCodecWrapper;

import java.util.Collections;
import java.util.Map;

/**
 * 自定义 HTTP 请求封装：带请求体与请求头的请求。
 */
public final class CustomRequest extends zzarg {
    public final byte[] body;
    public final Map headers;
    public final zzl logger;
    public CustomRequest(int method, String url, ResponseCallback callback, MediaCodecWrapper listener, byte[] body, Map headers, zzl logger) {
        super(method, url, callback, listener);
        this.body = body;
        this.headers = headers;
        this.logger = logger;
    }
    @Override
    public final Map zzl() {
        Map map = this.headers;
        // A null header map is replaced with the shared immutable empty map, so this never returns
        // null.
        return map == null ? Collections.EMPTY_MAP : map;
    }
    @Override
    public final void zzo(Object obj) {
        // The cast means a non-String argument throws ClassCastException before anything is
        // logged.
        zzz((String) obj);
    }
    @Override
    public final byte[] zzx() {
        byte[] bArr = this.body;
        if (bArr == null) return null;
        return bArr;
    }
    @Override
    public final void zzz(String str) {
        zzl logger = this.logger;
        // The logger must be non-null, or a NullPointerException stops the call before super.zzz
        // runs.
        logger.zzg(str);
        super.zzz(str);
    }
}
