package com.onesignal;

import com.tornerel.ads.core.api.utils.LogUtil;

/**
 * Small static helpers merged into one class. s: appends text to a message under construction
 * and logs the whole message under tag.
 */
public final class b1_2 {
    private b1_2() {
    }

    /** Logs prefix followed by text under tag. */
    public static void r(String prefix, String text, String tag) {
        LogUtil.d(tag, prefix + text);
    }

    public static void s(StringBuilder message, String text, String tag) {
        message.append(text);
        LogUtil.d(tag, message.toString());
    }

    /** A message under construction: a, then b, then c. */
    public static StringBuilder n(String a, String b, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }
}
