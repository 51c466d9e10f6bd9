/*
 * A progress listener for an AdVideoPlayer whose action depends on its mode. PlaybackStartListener
 * adds mode 1 to the tracker's finish listeners when showTimer is set, and mode 0 to its progress
 * listeners when continuous is set.
 */
package com.calsavex.ads.ads.components;

// Mode 0 records the resume position, any other mode updates the remaining-time label.
public final class CountdownTimerListener extends ProgressListener {
    public final AdVideoPlayer player;
    public final int mode;

    public CountdownTimerListener(AdVideoPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    private final void clearState() {
    }

    @Override
    public void onFinish() {
        switch (this.mode) {
            case 0:
                break;
            default:
                // Clearing the label when the tracker finishes leaves no countdown text behind.
                player.timerText.setText("");
                break;
        }
    }

    @Override
    public void onProgress(int currentSeconds) {
        switch (this.mode) {
            case 0:
                // The position is kept only while the player reports itself playable.
                if(player.isPlayable()){
                    player.resumePosition = currentSeconds;
                }
                return;
            default:
                // Example: a durationSeconds of 30.7 at currentSeconds 12 gives 18, because the
                // cast drops the fraction.
                int remainingTime = (int) (player.durationSeconds - currentSeconds);
                player.timerText.setText("Video will end in " + Integer.toString(remainingTime) + " seconds");
                return;
        }
    }
}
