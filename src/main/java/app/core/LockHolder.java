package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LockHolder {

    /**
     * Same lazy pattern as AppHolder.lock: the one shared LockHolder, made on first use.
     */
    public static final Lazy<LockHolder> lock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, LockHolder::new);
}
