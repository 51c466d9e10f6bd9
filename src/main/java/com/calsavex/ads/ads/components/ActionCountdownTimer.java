/*
 * Runs one CountDownTimer subclass for three owners, chosen by kind at construction: 0 drives the
 * close-button countdown of a CloseButtonController, 1 reports video playback progress for a
 * VideoProgressTracker, and 2 only finishes the player's activity when time runs out. Each
 * callback switches on kind and casts owner to the matching type, so kind and owner must be set
 * together, which each constructor does. Ticks for kind 0 update the button label once per whole
 * second. Ticks for kind 1 send the position to every progress listener and each new whole second
 * to the finish listeners.
 */
package com.calsavex.ads.ads.components;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import java.util.ArrayList;
import java.util.Locale;


public final class ActionCountdownTimer extends CountDownTimer {
   /**
    * Selects the behaviour of onTick and onFinish; fixed by whichever constructor ran.
    */
   public final int kind;
   public final Object owner;

   /**
    * Close-button countdown ticks every 250 ms, so each whole-second change is seen promptly.
    */
   public ActionCountdownTimer(CloseButtonController owner, long millisInFuture) {
      super(millisInFuture, 250L);
      this.kind = 0;
      this.owner = owner;
   }

   private void waitFor(long millis) {
   }

   @Override
   public void onFinish() {
      switch (this.kind) {
         case 0: {
            ArrayList list = new ArrayList<>();
            CloseButtonController controller = (CloseButtonController)this.owner;
            // A fresh list lets a later countdown show every second again.
            controller.shownSeconds = list;
            controller.adContainer.showCloseButton();
            return;
         }
         case 1: {
            VideoProgressTracker tracker = (VideoProgressTracker)this.owner;
            for (ProgressListener listener : (ArrayList<ProgressListener>) tracker.finishListeners) {
               listener.onFinish();
            }
            for (ProgressListener listener : (ArrayList<ProgressListener>) tracker.progressListeners) {
               listener.onFinish();
            }
            return;
         }
         default:
            // The ads of the player are shown in the activity its view belongs to.
            if (((AdVideoPlayer)this.owner).playerView != null) {
               Activity activity = AdVideoPlayer.activityOf(((AdVideoPlayer)this.owner).playerView.getContext());
               if (activity != null) {
                  activity.finish();
               }
            }
            return;
      }
   }

   @Override
   public void onTick(long millisUntilFinished) {
      switch (this.kind) {
         case 0: {
            CloseButtonController controller = (CloseButtonController)this.owner;
            if (controller.adContainer.closeController != null && controller.closeButton != null) {
               // Rounds up so the label shows the seconds still to wait: 2300 ms left gives 3, and
               // 1000 ms gives 1.
               controller.secondsLeft = (int)Math.ceil((float)millisUntilFinished / 1000.0D);
               // With four ticks a second the same value comes up several times; the list makes
               // each number set and pulse only once.
               if (!controller.shownSeconds.contains(controller.secondsLeft) && controller.adContainer.closeController != null && controller.closeButton != null) {
                  controller.shownSeconds.add(Integer.valueOf(controller.secondsLeft));
                  controller.closeButton.setText(String.format(Locale.getDefault(),
                          Integer.toString(controller.secondsLeft)));
                  // Shrinks to 95% about the centre over 500 ms; PulseAnimationListener grows it
                  // back when this ends.
                  Animation anim = new ScaleAnimation(1.0F, 0.95F, 1.0F, 0.95F, 1, 0.5F, 1, 0.5F);
                  anim.setDuration(500L);
                  anim.setAnimationListener(new PulseAnimationListener(this));
                  controller.closeButton.startAnimation(anim);
               }
            }
            return;
         }
         case 1: {
            VideoProgressTracker tracker = (VideoProgressTracker)this.owner;
            // A paused video stops further ticks, but this tick is still reported.
            if (!tracker.owner.isPlaying()) {
               tracker.timer.cancel();
            }

            int current;
            try {
               // The player's real position overrides the timer's count: a 15000 ms duration at
               // position 4700 gives 10300 ms left.
               current = tracker.owner.videoView.getCurrentPosition();
               millisUntilFinished = tracker.durationMs - (long) current;
            } catch (IllegalStateException e) {
               // If the player cannot report a position, elapsed time comes from the timer
               // instead.
               current = (int)(tracker.durationMs - millisUntilFinished);
            }

            tracker.remainingMs = millisUntilFinished;
            // Whole seconds elapsed, so 4700 ms gives 4.
            int seconds = (int)Math.floor((tracker.durationMs - millisUntilFinished) / 1000L);
            for (ProgressListener listener : (ArrayList<ProgressListener>) tracker.progressListeners) {
               listener.onProgress(current);
            }

            // Finish listeners hear each second at most once, even though ticks arrive every 20
            // ms.
            if (!tracker.reportedSeconds.contains(seconds)) {
               tracker.reportedSeconds.add(Integer.valueOf(seconds));
               for (ProgressListener listener : (ArrayList<ProgressListener>) tracker.finishListeners) {
                  listener.onProgress(seconds);
               }
            }
            return;
         }
         default:
            return;
      }
   }

   public ActionCountdownTimer(VideoProgressTracker owner, long millisInFuture) {
      // Progress tracking ticks every 20 ms for smooth position updates.
      super(millisInFuture, 20L);
      this.kind = 1;
      this.owner = owner;
   }

   /**
    * The caller chooses the interval; ticks do nothing here, and only onFinish acts.
    */
   public ActionCountdownTimer(AdVideoPlayer owner, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.kind = 2;
      this.owner = owner;
   }
}
