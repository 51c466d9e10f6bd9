package compress;

import java.nio.charset.StandardCharsets;

import app.network.HttpUtils;

/** Gzip of a text (UTF-8); null for empty text or on failure. */
public final class GzipUtil {
    private GzipUtil() {
    }

    public static byte[] gzip(String text) {
        return HttpUtils.gzipCompress(text.getBytes(StandardCharsets.UTF_8));
    }
}
