package com.bytedance.applog.aggregation;

import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for ByteDance applog's IAggregation, which no registry serves; own code written from
 * the app's callers. An aggregation that records nothing: a flush calls back at once with no
 * metrics.
 */
public interface IAggregation {
    void flush(IAggregationFlushCallback callback);

    static IAggregation newInstance(MetricsSQLiteCache cache, Looper looper) {
        return callback -> callback.onFinish(new ArrayList<>());
    }
}
