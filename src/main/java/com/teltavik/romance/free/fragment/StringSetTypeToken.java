/*
 * Captures the generic type Set<String> so Gson can build a typed set despite erasure.
 */
package com.teltavik.romance.free.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

class StringSetTypeToken extends TypeToken<Set<String>> {
    public StringSetTypeToken() {
    }
}
