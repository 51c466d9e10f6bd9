/*
 * Ties an AdContainer's animation to its visibility and callback. The root layout is made visible
 * when the animation starts, so the animated content shows from the first frame. When it ends, the
 * container's showAction fires if one is set. Cancel and repeat are ignored.
 */
package com.calsavex.ads.ads.components;

import android.animation.Animator;
import android.view.View;


public final class ViewAnimationListener implements Animator.AnimatorListener {

    public final AdContainer owner;

    public ViewAnimationListener(AdContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // showAction is read when the animation ends, not when the listener is built, so an action
        // set during the animation still fires.
        AdViewListener viewListener = this.owner.showAction;
        if (viewListener != null) {
            viewListener.onAdEvent();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
