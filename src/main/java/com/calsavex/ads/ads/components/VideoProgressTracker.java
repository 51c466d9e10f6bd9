/*
 * Holds the listeners, duration and remaining time for a playing video. Its ActionCountdownTimer
 * updates remainingMs and reportedSeconds on each tick.
 */
package com.calsavex.ads.ads.components;

import java.util.ArrayList;

public final class VideoProgressTracker {
   public final AdVideoPlayer owner;
   public final ArrayList finishListeners;
   public final ArrayList progressListeners;
   public final ArrayList reportedSeconds;
   public final long durationMs;
   public long remainingMs;
   public ActionCountdownTimer timer;


   public VideoProgressTracker(AdVideoPlayer owner, long durationMs) {
      this.owner = owner;
      this.finishListeners = new ArrayList();
      this.progressListeners = new ArrayList();
      this.reportedSeconds = new ArrayList();
      this.durationMs = durationMs;
      this.remainingMs = this.durationMs;
      // Created with the full duration, but not started here.
      this.timer = new ActionCountdownTimer(this, this.remainingMs);
   }

}
