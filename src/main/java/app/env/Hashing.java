/*
 * Hashes a string's UTF-8 bytes with MD5 and returns lowercase hex, always 32 characters; null
 * input or a digest failure gives an empty string.
 */
package app.env;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Hex MD5 of a string, for identifiers sent in hashed form. */
public final class Hashing {
    private Hashing() {
    }

    public static String hash(String value) {
        if (value == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The 0xff mask stops sign extension, so byte -1 prints as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
