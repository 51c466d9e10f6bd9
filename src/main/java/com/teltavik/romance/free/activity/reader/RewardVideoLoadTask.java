package com.teltavik.romance.free.activity.reader;

import kotlin.jvm.functions.Function0;

import ads.AdSlot;
import app.bridge.Bridge;
import app.core.PlayerHelper;
import helper.AdHelper;
import app.util.AppUtils;

/**
 * Kotlin no-arg callback that wires a rewarded-video result to this page, book and chapter, or
 * reports through the callback directly when Bridge has no enabled item.
 */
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
        PlayerHelper playerHelper = AdSlot.playerHelper;
        if (enabled) {
            // One listener object takes both the ready and the error events, so each outcome
            // reaches the same page, book and chapter.
            GGIcon3AdListener ggIcon3AdListener = new GGIcon3AdListener(pageView, bookId, chapterId, callback);
            AdSlot adSlot = playerHelper.getSingleton();
            adSlot.onAdReadyListener = ggIcon3AdListener;
            adSlot.onAdErrorListener = ggIcon3AdListener;
            // Listeners are assigned first, replacing any left on the shared slot.
            Bridge.applyDefaultItem();
            return null;
        } else {
            pageView.activity.onRestRequestComplete();
            AdSlot adSlot = playerHelper.getSingleton();
            // Cleared so an earlier request's listener cannot fire for this page.
            adSlot.onAdReadyListener = null;
            adSlot.onAdErrorListener = null;
            Bridge.releaseIdleItems();
            // Here the outcome depends only on network availability.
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
