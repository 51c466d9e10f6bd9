package adpool;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdSlot;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The one rewarded-video pool of the process, shared by the main screen, the daily-task "watch
 * video" and the reader's chapter unlock. Its init coroutine runs once (initialized flag) in its
 * own scope. listener and callback belong to the caller whose ad is about to show (the reader sets
 * both to its UnlockAdListener); every other caller clears them first.
 */
public final class AdPool {
    public static final Holder holder = new Holder();

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Lazy<CoroutineScope> scope = LazyKt.lazy(CoroutineScopeKt::MainScope);
    public Object listener;
    public Object callback;
    public final List<AdSlot> slots = new CopyOnWriteArrayList<>();

    public static final class Holder {
        private final AdPool pool = new AdPool();

        public AdPool getPool() {
            return pool;
        }
    }
}
