package app.core;

import app.ads.AdFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LockHolder {

    /**
     * Same lazy pattern as AppHolder.lock, but built from AdFactory(21).
     */
    public static final Object lock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdFactory(21));
}
