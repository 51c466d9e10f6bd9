/*
 * Completes the close button's pulse. When the shrink started by an ActionCountdownTimer tick
 * ends, it scales the button back from 95% to full size over 500 ms.
 */
package com.calsavex.ads.ads.components;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class PulseAnimationListener
   implements Animation.AnimationListener {
   public final ActionCountdownTimer timer;

   public PulseAnimationListener(ActionCountdownTimer timer) {
      this.timer = timer;
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      ScaleAnimation shrinkAnim = new ScaleAnimation(0.95F, 1.0F, 0.95F, 1.0F, 1, 0.5F, 1, 0.5F);
      shrinkAnim.setDuration(500L);
      // The timer's owner must be a CloseButtonController; the button is null after release, and
      // then nothing runs.
      View closeButton = ((CloseButtonController)this.timer.owner).closeButton;
      if (closeButton != null) {
         closeButton.startAnimation(shrinkAnim);
      }

   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }
}
