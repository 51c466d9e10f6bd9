/*
 * Kotlin no-argument callback for the rewards screen's rest request. Unless Bridge reports item
 * loading as enabled, it tells the fragment the request is complete, clears the shared AdSlot's
 * pending request and listener, then reloads the Bridge.
 */
package com.teltavik.romance.free.fragment;

import app.bridge.Bridge;

import ads.AdSlot;

import kotlin.jvm.functions.Function0;

public final class RewardsRestCallback implements Function0 {
    public final RewardsFragment fragment;

    public RewardsRestCallback(RewardsFragment rewardsFragment) {
        this.fragment = rewardsFragment;
    }

    @Override
    public final Object invoke() {
        RewardsFragment rewardsFragment = this.fragment;
        // While item loading is enabled nothing runs at all, not even the fragment's completion
        // call; null is returned either way.
        if (Bridge.hasEnabledItemLoading()) {
            return null;
        }
        rewardsFragment.onRestRequestComplete();
        AdSlot adSlot = AdSlot.holder.getInstance();
        adSlot.pendingRequest = null;
        adSlot.pendingListener = null;
        Bridge.reload();
        return null;
    }
}
