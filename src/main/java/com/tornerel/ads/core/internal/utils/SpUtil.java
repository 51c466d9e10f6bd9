package com.tornerel.ads.core.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornerel.ads.core.api.TorneRelAds;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The ad SDK's own preferences file. The "uuid" key holds a random id made on first use; it
 * identifies this install to the config server.
 */
public final class SpUtil {
    private static final String NAME = "shared_pref_adsdk_hidden";
    private static volatile SpUtil sDefault;

    private final SharedPreferences mPrefs;

    private SpUtil(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        if (!mPrefs.contains("uuid")) {
            mPrefs.edit().putString("uuid", UUID.randomUUID().toString()).apply();
        }
    }

    public static SpUtil getDefault() {
        if (sDefault == null) {
            synchronized (SpUtil.class) {
                if (sDefault == null) {
                    sDefault = new SpUtil(TorneRelAds.getDefault().getContext());
                }
            }
        }
        return sDefault;
    }

    public String getString(String key) {
        return mPrefs.getString(key, "");
    }

    /** The stored set (a copy), or an empty set. */
    public Set<String> getStringSet(String key) {
        return new HashSet<>(mPrefs.getStringSet(key, new HashSet<String>()));
    }

    public void putStringSet(String key, Set<String> value) {
        mPrefs.edit().putStringSet(key, value).apply();
    }
}
