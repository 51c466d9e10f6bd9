package com.bytedance.applog.aggregation;

import java.util.List;

/**
 * Stand-in for ByteDance applog's IAggregationFlushCallback, which no registry serves; own code
 * written from the app's callers. Given the metrics an aggregation flushes.
 */
public interface IAggregationFlushCallback {
    void onFinish(List<Metrics> metrics);
}
