package com.bytedance.applog;

import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for ByteDance applog's InitConfig, which no registry serves; own code written from the
 * app's callers. The tracker's settings, read by the merged applog code: lifecycle handling and
 * event tracking on, fragment auto-tracking off, the platform's SSL socket factory.
 */
public class InitConfig {
    public InitConfig(String appId, String channel) {
    }

    public SSLSocketFactory getSslSocketFactory() {
        return null;
    }

    public boolean isHandleLifeCycle() {
        return true;
    }

    public boolean isAutoTrackFragmentEnabled() {
        return false;
    }

    public boolean isTrackEventEnabled() {
        return true;
    }
}
