package app.core;

import app.ads.AdFactory;
import app.util2.LazyFactory;
import lazy.ThreadSafetyMode;

public final class LockHolder {

    /**
     * Same lazy pattern as AppHolder.lock, but built from AdFactory(21).
     */
    public static final Object lock = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new AdFactory(21));
}
