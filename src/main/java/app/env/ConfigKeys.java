package app.env;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The two 16-byte keys the ad SDK encrypts its config request with (key and IV of
 * {@link Crypto#encrypt(byte[], byte[], byte[])}); each is derived from the app's package name
 * and the key's name.
 */
public final class ConfigKeys {
    public static final String primaryKey = "primary";
    public static final String secondaryKey = "secondary";

    private ConfigKeys() {
    }

    public static byte[] getKey(Context context, String name) {
        try {
            String seed = context.getPackageName() + ":" + name;
            return MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new byte[16];
        }
    }
}
