package com.teltavik.romance.free.fragment;

import reflect.TypeHolder;

import java.util.Set;

/**
 * Carries the generic type Set<String> so the deleted-id JSON can be parsed.
 */
class StringSetTypeToken extends TypeHolder<Set<String>> {
    public StringSetTypeToken() {
    }
}
