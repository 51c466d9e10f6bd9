/*
 * Gson mapping for a nested JSON object: whitelist holds a keys array, and each element has one
 * key string. The SerializedName annotations fix the JSON names, so Java fields can be renamed
 * without breaking parsing.
 */
package com.teltavik.romance.free.data.bean.config;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AdjustReportWhitelist {
    @SerializedName("whitelist")
    public Whitelistdata whitelist;

    public static class Whitelistdata {
        @SerializedName("keys")
        public List<Keysdata> keys;

        public static class Keysdata {
            @SerializedName("key")
            public String key;
        }
    }
}
