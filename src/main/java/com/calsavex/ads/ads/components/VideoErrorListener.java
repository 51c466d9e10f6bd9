/*
 * Handles MediaPlayer errors for a CustomVideoView in mode 0, or an AdVideoPlayer in any other
 * mode. The view path logs the codes, sets both states to -1, hides the controller and forwards
 * the error. The player path hides buffering and passes the codes, with lastMessage, to each
 * message callback.
 */
package com.calsavex.ads.ads.components;

import android.media.MediaPlayer;
import android.util.Log;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final int mode;
    public final Object target;

    public VideoErrorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        switch (this.mode) {
            case 0:
                CustomVideoView videoView = (CustomVideoView) this.target;
                Log.d(videoView.tag, "Error: " + what + "," + extra);
                videoView.currentState = -1;
                videoView.targetState = -1;
                if (videoView.mediaController != null) {
                    videoView.mediaController.hide();
                }

                if (videoView.errorListener != null) {
                    videoView.errorListener.onError(videoView.mediaPlayer, what, extra);
                }

                // Returning true marks the error as handled, so MediaPlayer does not call its
                // completion listener.
                return true;
            default:
                AdVideoPlayer player = (AdVideoPlayer) this.target;
                player.hideBuffering();
                for (OnMessageCallback callback : player.messageCallbacks) {
                    callback.onMessage(what, extra, player.lastMessage);
                }

                return true;
        }
    }
}
