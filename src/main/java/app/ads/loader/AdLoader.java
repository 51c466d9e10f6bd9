/*
 * Keeps one ready ad instance in ads. loadIfNeeded sets loading and hands a type 2 LoadTask to the
 * executor, which starts a pooled ad view loading. On success a listener queues a type 1 task that
 * moves a fresh instance into ads; on failure it calls scheduleRetry, whose delayed type 0 task
 * calls loadIfNeeded again. context and adParams must be set before the first loadIfNeeded, since
 * the type 2 task reads them.
 */
package app.ads.loader;

import android.content.Context;
import android.os.Handler;

import com.calsavex.ads.ads.components.d0_2;
import com.tornerel.ads.core.api.stream.AdapterAdParams;

import net.AdSession;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdLoader {

    /**
     * Delays in milliseconds before each retry after a failed load.
     */
    public static final int[] retryDelaysMs = {
            1000, 3000, 5000, 25000, 60000, 300000
    };

    /**
     * Set while a retry waits on the handler; the type 0 task clears it when it runs.
     */
    public boolean backingOff;

    public AdSession listener;

    /**
     * Raw list of AdInstance values added by LoadTask; loadIfNeeded starts a load only while it is
     * empty.
     */
    public final ArrayList ads;

    public final Handler handler;

    public final LoadTask retryTask;

    public final d0_2 adPool;

    public final BannerLoadListener bannerListener;

    public final FeedLoadListener feedListener;

    public final ThreadPoolExecutor executor;

    /**
     * Index into retryDelaysMs of the last delay used; reset to 0 after a successful load or after
     * the sixth failure in a row.
     */
    public int retryIndex;

    public Context context;

    public AdapterAdParams adParams;

    public boolean loading;

    public AdLoader() {
        ArrayList ads = new ArrayList<>(1);
        // Handler() binds to the constructing thread's Looper, so the loader must be built on a
        // Looper thread, and posted retries and TaskRunner posts run there.
        Handler handler = new Handler();

        this.ads = ads;
        this.handler = handler;
        this.retryTask = new LoadTask(this, 0);
        d0_2 adPool = new d0_2(1, false);
        adPool.b = new ArrayList<>();
        adPool.c = new ArrayList<>();
        this.adPool = adPool;

        this.bannerListener = new BannerLoadListener(this);
        this.feedListener = new FeedLoadListener(this);

        this.retryIndex = 0;
        // With an unbounded deque the pool never grows past its 4 core threads; extra tasks wait
        // in the queue.
        this.executor = new ThreadPoolExecutor(4, 16, 60, TimeUnit.SECONDS, new LinkedBlockingDeque());
    }

    /**
     * Failures step through the table starting at index 1. From 0, the first failure waits 3000 ms
     * and the fifth waits 300000 ms. The sixth resets the index to 0 without posting anything, so
     * loading resumes only when loadIfNeeded is called again.
     */
    public static void scheduleRetry(AdLoader listener) {
        listener.loading = false;
        int idx = listener.retryIndex;
        if (idx >= 5) {
            listener.retryIndex = 0;
        } else {
            if (idx < 5) {
                listener.retryIndex = idx + 1;
            }

            listener.backingOff = true;
            idx = listener.retryIndex;
            if (idx >= 6) {
                listener.retryIndex = 5;
            }

            long delay = (long) retryDelaysMs[listener.retryIndex];
            listener.handler.postDelayed(listener.retryTask, delay);
        }
    }

    public final void loadIfNeeded() {
        // loading is set before the task is submitted, so a later call sees the flag and returns
        // until the load finishes or fails.
        if (!this.loading && this.ads.size() < 1) {
            this.loading = true;
            this.executor.execute(new LoadTask(this, 2));
        }
    }
}
