/*
 * Handles MediaPlayer info events. Mode 0 forwards them to a CustomVideoView's own info listener;
 * any other mode handles buffering for an AdVideoPlayer. When buffering starts, it publishes
 * bufferStart if a bridge exists, starts a timeout timer if bufferTimeoutSeconds is positive, and
 * shows the indicator. When buffering ends, it publishes bufferFinish, hides the indicator and
 * resumes the timers.
 */
package com.calsavex.ads.ads.components;

import android.media.MediaPlayer;

import session.AdSession;
import screen.MathUtils;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {

    public final int mode;
    public final Object target;

    public VideoInfoListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (this.mode) {
            case 0:
                MediaPlayer.OnInfoListener listener = ((CustomVideoView) target).infoListener;
                if (listener != null) {
                    listener.onInfo(mp, what, extra);
                }

                // Mode 0 reports every event as handled, even when no listener is set.
                return true;
            default:
                AdVideoPlayer player = (AdVideoPlayer) target;
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        if(player.bridge != null){
                            AdSession session = (AdSession) player.bridge.getDelegate();
                            MathUtils.checkNotNull(session);
                            session.publisher.publishEvent("bufferStart");
                        }
                        if (player.bufferTimeoutSeconds > 0) {
                            // Example: 10 seconds gives 10000 ms, which is passed as both timer
                            // arguments.
                            long timeoutMillis = player.bufferTimeoutSeconds * 1000;
                            // Each buffering start replaces the bufferTimer field with a new
                            // timer.
                            player.bufferTimer = new ActionCountdownTimer(player, timeoutMillis, timeoutMillis);
                            player.bufferTimer.start();
                        }
                        player.showBuffering();

                        return true;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        if(player.bridge != null){
                            AdSession session = (AdSession) player.bridge.getDelegate();
                            MathUtils.checkNotNull(session);
                            session.publisher.publishEvent("bufferFinish");
                        }
                        player.hideBuffering();
                        player.resumeTimers();
                        return true;
                    // Other info codes return false and stay unhandled.
                    default:
                        return false;
                }
        }
    }
}
