package app.core;

import app.ads.AdFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import scroll.utils.ScrollUtils;

public final class AppHolder {

    /**
     * A lazy value built from AdFactory(20) in synchronized mode. LockHolder uses 21 instead.
     */
    public static final Object lock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdFactory(20));

    public ScrollUtils config;
}
