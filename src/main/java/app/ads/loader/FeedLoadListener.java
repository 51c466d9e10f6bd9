/*
 * Same routing as BannerLoadListener, for FeedList ads: a failure schedules a backoff retry, and a
 * success queues a type 1 LoadTask.
 */
package app.ads.loader;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.SimpleFeedAdListener;

public final class FeedLoadListener extends SimpleFeedAdListener {

    public final AdLoader loader;

    public FeedLoadListener(AdLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        AdLoader.scheduleRetry(this.loader);
    }

    @Override
    public final void onAdLoaded() {
        AdLoader adLoader = this.loader;
        adLoader.executor.execute(new LoadTask(adLoader, 1));
    }
}
