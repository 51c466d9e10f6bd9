package com.bytedance.applog.aggregation;

import android.content.Context;

/**
 * Stand-in for ByteDance applog's MetricsSQLiteCache, which no registry serves; own code written
 * from the app's callers. Names an aggregation's store; the stand-in keeps nothing in it.
 */
public class MetricsSQLiteCache {
    public MetricsSQLiteCache(Context context, String name) {
    }
}
