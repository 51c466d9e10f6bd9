/*
 * Fires the midpoint and quartile events on the AdVideoPlayer at the tick values worked out by
 * PlaybackStartListener, and fires completion when the tracker finishes.
 */
package com.calsavex.ads.ads.components;

import android.graphics.drawable.Drawable;

public final class ProgressQuartileListener extends ProgressListener {

    public final AdVideoPlayer player;
    public final int midpointTime;
    public final int firstQuartileTime;
    public final int thirdQuartileTime;


    public ProgressQuartileListener(AdVideoPlayer player, int midpointTime, int firstQuartileTime, int thirdQuartileTime) {
        this.player = player;
        this.midpointTime = midpointTime;
        this.firstQuartileTime = firstQuartileTime;
        this.thirdQuartileTime = thirdQuartileTime;
    }

    @Override
    public final void onFinish() {
        // "complete" fires here only if VideoCompletionListener has already set state 6.
        if (player.playbackState == 6) {
            player.fireEvent("complete");
        }

    }

    @Override
    public final void onProgress(int currentMillis) {
        // The video view's background is removed at tick 1.
        if (currentMillis == 1 && player.videoView != null) {
            player.videoView.setBackgroundDrawable((Drawable) null);
        }

        // Ticks are matched by exact equality, so a value the tracker never reports misses its
        // event. For a 2 s video the midpoint is 1 and both quartiles are 0, so both quartile
        // events fire on the same tick.
        if (currentMillis == this.midpointTime) {
            player.fireEvent("midpoint");
        }

        if (currentMillis == this.firstQuartileTime) {
            player.fireEvent("firstQuartile");
        }

        if (currentMillis == this.thirdQuartileTime) {
            player.fireEvent("thirdQuartile");
        }

    }
}
