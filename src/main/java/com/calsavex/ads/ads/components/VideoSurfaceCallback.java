/*
 * Links a CustomVideoView to its surface's lifecycle. Creating the surface stores the holder and
 * opens the video. A size change starts playback once it matches the video. Destroying it clears
 * the holder, hides the controller and releases the player.
 */
package com.calsavex.ads.ads.components;

import android.view.SurfaceHolder;

public final class VideoSurfaceCallback implements SurfaceHolder.Callback {


    public final CustomVideoView videoView;

    public VideoSurfaceCallback(CustomVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        videoView.surfaceWidth = w;
        videoView.surfaceHeight = h;
        boolean isValidState = videoView.targetState == 3;
        boolean hasValidSize = videoView.videoWidth == w && videoView.videoHeight == h;
        // Playback needs a player, a target state of 3 and a surface exactly the video's size, for
        // example 1280x720 for both.
        if (videoView.mediaPlayer != null && isValidState && hasValidSize) {
            int seekToPosition = videoView.seekWhenPrepared;
            if (seekToPosition != 0) {
                videoView.seekTo(seekToPosition);
            }

            videoView.start();
        }

    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        videoView.surfaceHolder = holder;
        videoView.openVideo();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // The holder is cleared before release(true).
        videoView.surfaceHolder = null;
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }

        videoView.release(true);
    }
}
