/*
 * Finishes a chapter coin claim once its animation ends. The coin icon goes back to the first
 * frame for the current theme, the coin is hidden once the claim count reaches the page's limit,
 * and a toast confirms the reward. pageView.postHttpCoin() is called last.
 */
package com.teltavik.romance.free.activity.reader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import theme.ReadBookStyle;
import app.util.ToastUtils;

public final class CoinAnimationListener extends AnimatorListenerAdapter {

    public final PageView pageView;
    public final ReadBookStyle readTheme;
    public final int claimCount;

    public CoinAnimationListener(PageView pageView, ReadBookStyle readTheme, int claimCount) {
        this.pageView = pageView;
        this.readTheme = readTheme;
        this.claimCount = claimCount;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        // Night mode picks from the night frame array; every other style uses the day frames.
        if (readTheme.name().equals("night_mode")) {
            pageView.chapterCoin.setImageResource(pageView.coinNightResIds[0]);
        } else {
            pageView.chapterCoin.setImageResource(pageView.coinDayResIds[0]);
        }

        if (claimCount >= pageView.maxChapterCoin) {
            pageView.chapterCoin.setVisibility(8);
            ToastUtils.showCenterToast("Successfully received 20 gold coins!");
        } else {
            // Remaining chances use integer division, e.g. claimCount 7 gives 5 - 7/3 = 5 - 2 = 3.
            ToastUtils.showCenterToast(String.format("Successfully received 20 gold coins! There is %d chance left to claim coins today.", 5 - (claimCount / 3)));
        }

        pageView.postHttpCoin();
    }
}
