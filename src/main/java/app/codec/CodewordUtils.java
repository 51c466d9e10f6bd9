package app.codec;

import java.nio.charset.StandardCharsets;

import app.network.HttpUtils;

/** Encodes a request's JSON text for sending: UTF-8, gzip-compressed. */
public final class CodewordUtils {
    private CodewordUtils() {
    }

    public static byte[] encode(String text) {
        byte[] raw = text.getBytes(StandardCharsets.UTF_8);
        byte[] zipped = HttpUtils.gzipCompress(raw);
        return zipped != null ? zipped : raw;
    }
}
