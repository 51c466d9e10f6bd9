/*
 * Stores the MediaPlayer's latest buffering percentage on the CustomVideoView, replacing the
 * earlier value on each update.
 */
package com.calsavex.ads.ads.components;

import android.media.MediaPlayer;

public final class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final CustomVideoView videoView;

    public VideoBufferingListener(CustomVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        this.videoView.bufferPercentage = percent;
    }
}
