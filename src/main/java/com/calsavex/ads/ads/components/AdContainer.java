/*
 * Holds the ad's root layout and host view, reveals the ad once it is actually on screen, and
 * turns the close control into a clickable X when its countdown ends. animateIn checks visibility
 * every 1.5 s until the root layout is visible, then either animates it in or shows it at once and
 * fires showAction. showCloseButton is reached from the close-button timer, or directly from
 * CloseButtonController when no delay is set. release drops the views and context, after which the
 * view-based methods cannot be used.
 */
package com.calsavex.ads.ads.components;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


public final class AdContainer extends OptionsComponent {
   public RelativeLayout rootLayout;
   public ContainerAction closeAction;
   public FrameLayout hostView;
   public AdViewListener showAction;
   public ContainerAction backAction;
   public Context context;
   public ActionCountdownTimer closeTimer;
   public CloseButtonController closeController;

   public AdContainer(Context context) {
      super(3, false);
      // Keeps the application context so the container does not hold on to an Activity.
      this.context = context.getApplicationContext();
      this.rootLayout = new RelativeLayout(this.context);
      RelativeLayout root = this.rootLayout;
      int ltrDirection = 0;
      // Direction 0 forces left-to-right layout regardless of locale.
      root.setLayoutDirection(ltrDirection);
   }

   public static void animateIn(AdContainer adv) {
      if (adv.rootLayout != null) {
         Rect rect = new Rect();
         adv.rootLayout.getHitRect(rect);
         // getLocalVisibleRect is false while no part of the layout is visible on screen.
         if (!adv.rootLayout.getLocalVisibleRect(rect)) {
            // Not on screen yet, try again later
            Handler handler = new Handler();
            HandlerTask retryTask = new HandlerTask(adv, 1);
            handler.postDelayed(retryTask, 1500L);
         } else if (adv.rootLayout != null) {
            ObjectAnimator anim;
            // Entry is animated only when u accepts "rotate". mraidAd then chooses a slide in from
            // the right edge over 800 ms instead of a 270-to-360 degree flip about the Y axis over
            // 1200 ms.
            if (adv.u("rotate")) {
               if (adv.u("mraidAd")) {
                  RelativeLayout root = adv.rootLayout;
                  anim = ObjectAnimator.ofFloat(root, "translationX",
                          root.getWidth(), 0.0F);
                  anim.setDuration(800L);
               } else {
                  anim = ObjectAnimator.ofFloat(adv.rootLayout, "rotationY", 270.0F, 360.0F);
                  anim.setDuration(1200L);
               }

               anim.setInterpolator(new AccelerateDecelerateInterpolator());
               anim.addListener(new ViewAnimationListener(adv));
               anim.start();
            } else {
               RelativeLayout root = adv.rootLayout;
               // 0 is View.VISIBLE; without animation the show event fires right away.
               root.setVisibility(0);
               AdViewListener v = adv.showAction;
               if (v != null) {
                  v.onAdEvent();
               }
            }
         }
      }

   }

   public final void showCloseButton() {
      CloseButtonController controller = this.closeController;
      if (controller != null) {
         TextView closeButton = controller.closeButton;
         if (closeButton != null) {
            if (controller.adContainer.closeController != null) {
               // Zero marks the countdown as over.
               controller.secondsLeft = 0;
               final int startColor = -12303292;
               final int endColor = -16777216;
               closeButton.setText("X");
               controller.applyGradient(new int[]{startColor,
                       endColor});
               // Clearing the listeners on both the button and its layout drops any earlier
               // handlers before the single close handler below is set.
               controller.closeButton.setOnClickListener(null);
               RelativeLayout layout = controller.layout;
               layout.setOnClickListener(null);
            }

            this.closeController.closeButton.setOnClickListener(
                    new PlayerClickListener(this, 3));
            ContainerAction helper = this.backAction;
            if (helper != null) {
               // backAction runs only after the X is clickable.
               helper.onAction();
            }
         }
      }
   }

   /**
    * Pixels to dp, dividing by dpi/160 as a float and dropping the fraction: at 480 dpi 1080 px
    * becomes 360, at 240 dpi 720.
    */
   public final int toDp(int pixel) {
      Resources r = this.hostView.getResources();
      DisplayMetrics metrics = r.getDisplayMetrics();
      int dpi = metrics.densityDpi;
      // Some devices report no densityDpi, so the density scale times 160 is used instead.
      if (dpi == 0) {
         dpi = (int)(metrics.density * 160.0F);
      }

      try {
         return (int) (pixel / (dpi / 160.0F));
      } catch (Exception e) {
         e.printStackTrace();
         return pixel;
      }
   }

   public final void release() {
      CloseButtonController controller = this.closeController;
      // Assumes closeController is set, since it is dereferenced without a check.
      controller.closeButton = null;
      controller.layout = null;
      View host = this.hostView;
      if (host != null) {
         // Blacks out the host before its children are removed.
         host.setBackgroundColor(-16777216);
         this.hostView.removeAllViews();
      }
      this.hostView = null;
      this.rootLayout = null;
      this.context = null;
   }

}
