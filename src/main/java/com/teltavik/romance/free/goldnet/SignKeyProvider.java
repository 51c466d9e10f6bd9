package com.teltavik.romance.free.goldnet;

import app.util.AppInfoUtils;

public abstract class SignKeyProvider {

    public static String getSignKey() {
        // reads the field, which initializes AppInfoUtils
        byte[] emptyBytes = AppInfoUtils.EMPTY_BYTES;
        return "SIGN_KEY_PLACEHOLDER";
    }

}
