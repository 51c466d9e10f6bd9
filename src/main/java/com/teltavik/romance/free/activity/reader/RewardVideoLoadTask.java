/*
 * No-argument Kotlin callback that decides how a rewarded video request for a chapter proceeds; it
 * always returns null. When Bridge reports an enabled item, an UnlockAdListener for the book and
 * chapter becomes both listener and callback of the shared AdPool, and then the default item is
 * applied. Otherwise the activity is told the request is complete, the pool's hooks are cleared
 * and idle items are released. The AdHelper callback then gets onLoaded if the network is
 * available, or onFailed if it is not.
 */
package com.teltavik.romance.free.activity.reader;

import kotlin.jvm.functions.Function0;

import adpool.AdPool;
import app.bridge.Bridge;
import ads.AdHelper;
import app.util.AppUtils;

public final class RewardVideoLoadTask implements Function0 {

    public final PageView pageView;
    public final String bookId;
    public final String chapterId;
    public final AdHelper callback;

    public RewardVideoLoadTask(PageView pageView, String bookId, String chapterId, AdHelper callback) {
        this.pageView = pageView;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        PageView pageView = this.pageView;
        boolean enabled = Bridge.hasEnabledItem();
        AdHelper callback = this.callback;
        if (enabled) {
            UnlockAdListener unlockAdListener = new UnlockAdListener(pageView, bookId, chapterId, callback);
            AdPool adPool = AdPool.holder.getPool();
            adPool.listener = unlockAdListener;
            adPool.callback = unlockAdListener;
            Bridge.applyDefaultItem();
            return null;
        } else {
            pageView.activity.onRestRequestComplete();
            AdPool adPool = AdPool.holder.getPool();
            adPool.listener = null;
            adPool.callback = null;
            Bridge.releaseIdleItems();
            if (AppUtils.isNetworkAvailable()) {
                callback.onLoaded();
                return null;
            } else {
                callback.onFailed("Rewarded video failed to load");
                return null;
            }
        }
    }
}
