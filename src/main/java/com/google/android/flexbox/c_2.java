package com.google.android.flexbox;

import java.util.ArrayList;
import java.util.List;

/**
 * The global config's server-to-server setting ("s2s"): b is the switch ("st", 0 = off) and c the
 * networks it applies to ("nws"). Built with kind 1 by Global.fromJson.
 */
public final class c_2 {
    public final int a;
    public int b;
    public List<String> c = new ArrayList<>();

    public c_2(int kind) {
        this.a = kind;
    }

    @Override
    public String toString() {
        return "st is " + b + ", nws is " + c;
    }
}
