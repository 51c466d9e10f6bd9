/*
 * Holds the state of one encoding run over an ISO-8859-1 message: the read position, a count of
 * trailing characters to leave out, the output buffer, the current mode hint, a requested next
 * encoding and cached capacity information. Encoders such as EncodingMode read characters through
 * currentChar and hasMoreChars, move pos themselves, write codewords and call updateLineInfo to
 * learn the remaining room.
 */
package app.encoding;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final StringBuilder buffer;
    public final String message;
    public ShapeHint encodingMode;
    public int newEncoding;
    public int pos;
    public int skipCount;
    public RequestEvent lineInfo;

    /**
     * Each character is encoded to ISO-8859-1. A character that cannot be mapped comes back as
     * '?', so a '?' whose source character is not '?' means the input is rejected. For example,
     * "é" becomes 0xE9 and is kept, while "€" turns into '?' and throws.
     */
    public EncoderContext(String m) {
        byte[] bytes = m.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            char c = (char) (bytes[i] & 255);
            if (c != '?' || m.charAt(i) == '?') {
                sb.append(c);
            } else {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
        }
        this.message = sb.toString();
        this.encodingMode = ShapeHint.FORCE_NONE;
        this.buffer = new StringBuilder(m.length());
        // -1 means no encoder has asked to switch encodings yet, and EncodingMode.flushEncoder
        // sets it to 0 only while it is still negative.
        this.newEncoding = -1;
    }

    public final char currentChar() {
        return this.message.charAt(this.pos);
    }

    public final boolean hasMoreChars() {
        // The last skipCount characters are left out. With a length of 10 and skipCount 2, chars
        // remain only while pos < 8.
        return this.pos < this.message.length() - this.skipCount;
    }

    /**
     * The lookup is done only when nothing is cached or the cached capacity is smaller than
     * needed, so the current entry is reused while it still fits.
     */
    public final void updateLineInfo(int minColsToEncode) {
        RequestEvent requestEvent = this.lineInfo;
        if (requestEvent == null || minColsToEncode > requestEvent.capacity) {
            this.lineInfo = RequestEvent.lookup(minColsToEncode, this.encodingMode);
        }
    }

    public final void writeChar(char c) {
        this.buffer.append(c);
    }
}
