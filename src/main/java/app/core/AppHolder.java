package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The RichOX coin settings of the process: LoginManager2.initRichox picks the coin strategy for
 * the user's region.
 */
public final class AppHolder {

    /**
     * The shared holder, built on first use in synchronized mode.
     */
    public static final Lazy<AppHolder> lock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppHolder::new);

    public CoinStrategy coinStrategy;
}
