/*
 * Drives the skip button: below skipAfterSeconds it shows the seconds left, and at or past it
 * switches to a working "Skip" button one time.
 */
package com.calsavex.ads.ads.components;

public final class SkipCountdownListener extends ProgressListener {
    public final AdVideoPlayer player;
    public final int skipAfterSeconds;

    public SkipCountdownListener(AdVideoPlayer player, int skipAfterSeconds) {
        this.player = player;
        this.skipAfterSeconds = skipAfterSeconds;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(int currentProgress) {
        if (currentProgress < this.skipAfterSeconds) {
            if (!player.skipEnabled) {
                // Example: skipAfterSeconds 5 at progress 2 shows "Skippable in 3 seconds".
                String a = "Skippable in " + Integer.toString(this.skipAfterSeconds - currentProgress);
                String r1 = a + " seconds";
                player.skipButton.setText(r1);
            }
        } else if (!player.skipEnabled) {
            // The skipEnabled flag makes sure the click listener is installed only the first time.
            player.skipEnabled = true;
            player.skipButton.setText("Skip");
            player.skipButton.setOnClickListener(new PlayerClickListener(player, 0));
        }

    }

}
