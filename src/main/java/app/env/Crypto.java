package app.env;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the ad SDK: the config request body (key and IV given), and the locally cached config
 * text, kept as Base64 under a key made from the app id.
 */
public final class Crypto {
    private Crypto() {
    }

    /** AES/CBC/PKCS5 of data; null on failure. */
    public static byte[] encrypt(byte[] key, byte[] iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception | Error e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Text cached by {@link #encrypt(String, String)} with the same app id. */
    public static String decrypt(String ciphertext, String appId) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyOf(appId), "AES"));
        byte[] plain = cipher.doFinal(Base64.decode(ciphertext, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public static String encrypt(String plaintext, String appId) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyOf(appId), "AES"));
        byte[] encrypted = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    private static byte[] keyOf(String appId) throws Exception {
        return MessageDigest.getInstance("MD5").digest(String.valueOf(appId).getBytes(StandardCharsets.UTF_8));
    }
}
