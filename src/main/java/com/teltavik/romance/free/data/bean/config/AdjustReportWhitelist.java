package com.teltavik.romance.free.data.bean.config;

import java.util.List;

import zc.b_2;

/**
 * Nested shape: whitelist holds keys, and each key holds one string.
 */
public class AdjustReportWhitelist {
    @b_2("whitelist")
    public Whitelistdata whitelist;

    public static class Whitelistdata {
        @b_2("keys")
        public List<Keysdata> keys;

        public static class Keysdata {
            @b_2("key")
            public String key;
        }
    }
}
