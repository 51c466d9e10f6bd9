/*
 * Forwards ad callbacks to its AdLoader: a failure calls scheduleRetry, and a load queues a type 1
 * LoadTask on the loader's executor to collect the instance off the callback thread.
 */
package app.ads.loader;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.SimpleAdListener;

public final class BannerLoadListener extends SimpleAdListener {

    public final AdLoader loadHashTask;

    public BannerLoadListener(AdLoader loadHashTask) {
        super();
        this.loadHashTask = loadHashTask;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        AdLoader.scheduleRetry(this.loadHashTask);
    }

    @Override
    public final void onAdLoaded() {
        AdLoader adLoader = this.loadHashTask;
        adLoader.executor.execute(new LoadTask(adLoader, 1));
    }
}
