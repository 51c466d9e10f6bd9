package com.bytedance.applog.store.kv;

/**
 * Stand-in for ByteDance applog's IKVStore, which no registry serves; own code written from the
 * app's callers. A string key-value store.
 */
public interface IKVStore {
    String getString(String key, String defValue);

    void putString(String key, String value);
}
