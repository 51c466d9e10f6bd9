/*
 * Forwards Android activity lifecycle callbacks to every LifecycleListener in the shared set. One
 * tracker per process is built lazily under double-checked locking. On that first build it
 * registers itself with the Application of the TorneRelAds default context, so listeners hear
 * nothing before getInstance has run once. Owners add and remove listeners through the public set,
 * and each callback walks it in turn.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.ad.lifecycle.LifecycleListener;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands the app's activity lifecycle events to the ads' lifecycle listeners (which measure how
 * long an ad's screen was shown). It registers itself with the application on first use.
 */
public final class AdShowTimeTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so that a thread reading a non-null reference outside the lock sees a fully built
     * tracker.
     */
    private static volatile AdShowTimeTracker sInstance;

    /**
     * Copy-on-write lets listeners be added or removed during a callback loop without
     * ConcurrentModificationException; the loop walks the set as it was when the loop began.
     */
    public final CopyOnWriteArraySet<LifecycleListener> listeners = new CopyOnWriteArraySet<>();

    public static AdShowTimeTracker getInstance() {
        if (sInstance == null) {
            synchronized (AdShowTimeTracker.class) {
                if (sInstance == null) {
                    AdShowTimeTracker tracker = new AdShowTimeTracker();
                    Context context = TorneRelAds.getDefault().getContext();
                    // When the context is null or its application context is not an Application,
                    // the tracker is still returned but never registered, so its listeners get no
                    // events.
                    if (context != null && context.getApplicationContext() instanceof Application) {
                        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(tracker);
                    }
                    // Published only after registration, so the lock keeps other threads waiting
                    // until then.
                    sInstance = tracker;
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (LifecycleListener listener : listeners) {
            listener.onCreate(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onStart(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onPause(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onStop(activity);
        }
    }

    /**
     * Saving instance state is not passed on; LifecycleListener has no event for it.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onDestroy(activity);
        }
    }
}
