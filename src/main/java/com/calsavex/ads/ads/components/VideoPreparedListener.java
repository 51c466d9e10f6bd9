/*
 * Runs when a CustomVideoView's MediaPlayer is prepared. It sets state 2, allows pause and seeking
 * both ways, forwards to the view's own prepared listener and enables the controller. It then
 * stores the video size, applies any pending seek and, when the target state is 3, starts
 * playback. It starts at once if there is no video size, or only if the surface already matches
 * the video. Otherwise VideoSurfaceCallback.surfaceChanged starts playback once the sizes agree.
 */
package com.calsavex.ads.ads.components;

import android.media.MediaPlayer;
import android.widget.MediaController;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final CustomVideoView videoView;

    public VideoPreparedListener(CustomVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        this.videoView.currentState = 2;
        this.videoView.canPause = true;
        this.videoView.canSeekForward = true;
        this.videoView.canSeekBack = true;
        if (this.videoView.onPreparedListener != null) {
            this.videoView.onPreparedListener.onPrepared(this.videoView.mediaPlayer);
        }

        if (this.videoView.mediaController != null) {
            this.videoView.mediaController.setEnabled(true);
        }

        this.videoView.videoWidth = mp.getVideoWidth();
        this.videoView.videoHeight = mp.getVideoHeight();
        // A pending seek of 0 means there is none.
        int seekToPosition = this.videoView.seekWhenPrepared;
        if (seekToPosition != 0) {
            this.videoView.seekTo(seekToPosition);
        }

        if (this.videoView.videoWidth != 0 && this.videoView.videoHeight != 0) {
            // Fixing the holder to the video size makes the surface change size, which leads to
            // surfaceChanged.
            this.videoView.getHolder().setFixedSize(this.videoView.videoWidth, this.videoView.videoHeight);
            if (this.videoView.surfaceWidth == this.videoView.videoWidth && this.videoView.surfaceHeight == this.videoView.videoHeight) {
                if (this.videoView.targetState == 3) {
                    this.videoView.start();
                    if (this.videoView.mediaController != null) {
                        this.videoView.mediaController.show();
                    }
                } else if (!this.videoView.isPlaying() && (seekToPosition != 0 || this.videoView.getCurrentPosition() > 0)) {
                    // When the video is paused after a seek or partway in, show(0) keeps the
                    // controller up until it is hidden.
                    if (this.videoView.mediaController != null) {
                        this.videoView.mediaController.show(0);
                    }
                }

            }
        } else if (this.videoView.targetState == 3) {
            // With no video size, as for audio only, playback starts without waiting for the
            // surface.
            this.videoView.start();
        }

    }
}
