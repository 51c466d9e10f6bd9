package com.bytedance.applog.aggregation;

/**
 * Stand-in for ByteDance applog's aggregation Metrics, which no registry serves; own code written
 * from the app's callers. One aggregated metric; the stand-in aggregation records none.
 */
public final class Metrics {
}
