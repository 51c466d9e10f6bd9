package com.bytedance.applog;

/**
 * Stand-in for ByteDance applog's IOaidObserver, which no registry serves; own code written from
 * the app's callers. Told the device's OAID once it is loaded.
 */
public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    final class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
