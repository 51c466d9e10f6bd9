package crypto;

import app.env.Crypto;

/** AES/CBC of a report body with the given key and IV. */
public final class AesUtil {
    private AesUtil() {
    }

    public static byte[] encrypt(byte[] key, byte[] iv, byte[] data) {
        return Crypto.encrypt(key, iv, data);
    }
}
