package crypto;

import android.content.Context;

import app.env.ConfigKeys;

/** Keys of the SDK's report encryption, derived like the config request's keys. */
public final class SecretKeys {
    public static final String REPORT_KEY = "report_key";
    public static final String REPORT_IV = "report_iv";

    private SecretKeys() {
    }

    public static byte[] get(Context context, String name) {
        return ConfigKeys.getKey(context, name);
    }
}
