package com.bytedance.applog.oneid;

/**
 * Stand-in for ByteDance applog's IDBindResult, which no registry serves; own code written from
 * the app's callers. The result of binding user ids.
 */
public class IDBindResult {
}
