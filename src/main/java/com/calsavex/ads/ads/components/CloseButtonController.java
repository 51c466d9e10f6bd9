/*
 * Owns the close button and its layout, styles the button, and starts the countdown that runs
 * before the button becomes an X. startCloseButtonTimer reads the delay, replaces any running
 * timer, and hands the ticks to ActionCountdownTimer, which writes secondsLeft and shownSeconds
 * back here.
 */
package com.calsavex.ads.ads.components;

import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class CloseButtonController {
   public final AdContainer adContainer;
   public CloseButtonView closeButton;
   public int secondsLeft;
   public ArrayList shownSeconds;
   public RelativeLayout layout;
   public ViewAttachRunnable attachRunnable;

   public CloseButtonController(AdContainer adContainer) {
      this.adContainer = adContainer;
      this.shownSeconds = new ArrayList();
      // Reads adContainer.context, so this must run before the container is released.
      this.closeButton = new CloseButtonView(this, adContainer.context);
      this.layout = new RelativeLayout(adContainer.context);
   }

   public final void applyGradient(int[] colors) {
      GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
      // An oval shape with a linear gradient, a 6-pixel stroke and alpha 230 of 255.
      gradient.setShape(1);
      gradient.setStroke(6, -1);
      gradient.setAlpha(230);
      gradient.setGradientType(0);
      this.closeButton.setBackground(gradient);
   }

   public final void startCloseButtonTimer() {
      AdContainer container = this.adContainer;
      if (((HashMap) container.a).containsKey("closeButtonDelay")) {
         // Milliseconds are truncated to whole seconds: 5500 gives a 5000 ms timer, and anything
         // under 1000 gives a zero-length timer that goes straight to onFinish.
         this.secondsLeft = container.m("closeButtonDelay") / 1000;
         CountDownTimer previousTimer = container.closeTimer;
         if (previousTimer != null) {
            // Cancelling first keeps a single countdown driving the button.
            previousTimer.cancel();
         }

         ActionCountdownTimer timer = new ActionCountdownTimer(this, this.secondsLeft * 1000);
         container.closeTimer = timer;
         container.closeTimer.start();
      } else {
         container.showCloseButton();
      }

   }
}
