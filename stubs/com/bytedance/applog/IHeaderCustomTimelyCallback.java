package com.bytedance.applog;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance applog's IHeaderCustomTimelyCallback, which no registry serves; own code
 * written from the app's callers. Lets the app change the report header just before it is used.
 */
public interface IHeaderCustomTimelyCallback {
    void updateHeader(JSONObject header);
}
