/*
 * Copies the video's size from the player into the CustomVideoView and resizes its surface to
 * match.
 */
package com.calsavex.ads.ads.components;

import android.media.MediaPlayer;

public final class VideoSizeListener
   implements MediaPlayer.OnVideoSizeChangedListener {
   public final CustomVideoView view;

   public VideoSizeListener(CustomVideoView view) {
      this.view = view;
   }

   @Override
   public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
      this.view.videoWidth = mp.getVideoWidth();
      this.view.videoHeight = mp.getVideoHeight();
      // A zero dimension means the size is not yet known, so layout waits for a real size.
      if (this.view.videoWidth != 0 && this.view.videoHeight != 0) {
         this.view.getHolder().setFixedSize(this.view.videoWidth, this.view.videoHeight);
         this.view.requestLayout();
      }

   }
}
