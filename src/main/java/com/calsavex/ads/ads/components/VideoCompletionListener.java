/*
 * Handles MediaPlayer completion for one of two targets, chosen by mode. Mode 0 sets a
 * CustomVideoView's states to 5, hides its controller, forwards to its own completion listener and
 * gives up audio focus. Any other mode marks an AdVideoPlayer complete, fires the event and
 * callbacks, and for the interscroller style starts playback again in a loop.
 */
package com.calsavex.ads.ads.components;

import android.media.AudioManager;
import android.media.MediaPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Object target;

    public VideoCompletionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (this.mode) {
            case 0:
                CustomVideoView videoView = (CustomVideoView) this.target;
                videoView.currentState = 5;
                videoView.targetState = 5;
                if (videoView.mediaController != null) {
                    videoView.mediaController.hide();
                }

                if (videoView.onCompletionListener != null) {
                    videoView.onCompletionListener.onCompletion(videoView.mediaPlayer);
                }

                // Focus is given up only when the view records that it holds it.
                if (videoView.audioFocusHeld != 0) {
                    videoView.audioManager.abandonAudioFocus((AudioManager.OnAudioFocusChangeListener) null);
                }
                break;
            default:
                AdVideoPlayer player = (AdVideoPlayer) this.target;
                // 6 is the state that ProgressQuartileListener.onFinish and PlaybackStartListener
                // check.
                player.playbackState = 6;
                player.fireEvent("complete");
                for (OnCompleteCallback callback : player.completeCallbacks) {
                    callback.onComplete();
                }

                // The interscroller style loops and restarts, so the state goes back to 3 after
                // "complete" has already been reported.
                if (player.hasOption("interscrollerStyle")) {
                    ((MediaPlayer) player.playerRef.get()).setLooping(true);
                    mp.start();
                    player.playbackState = 3;
                }
                break;
        }

    }
}
