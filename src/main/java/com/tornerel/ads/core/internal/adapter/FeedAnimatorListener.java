/*
 * Watches the Lottie overlay that AbstractFeedAd places over a shown feed, logs each animation
 * stage, and hides the overlay once it ends so the ad view underneath is uncovered.
 */
package com.tornerel.ads.core.internal.adapter;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.tornerel.ads.core.api.utils.LogUtil;

public final class FeedAnimatorListener implements Animator.AnimatorListener {
    public final AbstractFeedAd feedAd;
    public final LottieAnimationView animationView;

    public FeedAnimatorListener(AbstractFeedAd feedAd, LottieAnimationView animationView) {
        this.feedAd = feedAd;
        this.animationView = animationView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        LogUtil.d(feedAd.TAG, "onAnimationEnd");
        // GONE drops the overlay from layout and drawing, so it no longer covers the ad view in
        // the shared FrameLayout.
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        LogUtil.d(feedAd.TAG, "onAnimationStart");
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        LogUtil.d(feedAd.TAG, "onAnimationCancel");
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        LogUtil.d(feedAd.TAG, "onAnimationRepeat");
    }
}
