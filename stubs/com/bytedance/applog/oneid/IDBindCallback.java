package com.bytedance.applog.oneid;

/**
 * Stand-in for ByteDance applog's IDBindCallback, which no registry serves; own code written from
 * the app's callers. Told the result of binding user ids.
 */
public interface IDBindCallback {
    void onSuccess(IDBindResult result);
}
