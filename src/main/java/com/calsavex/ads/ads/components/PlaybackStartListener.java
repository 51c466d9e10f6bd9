/*
 * Runs when the ad's MediaPlayer is prepared, unless playbackState matches 6. It keeps the
 * MediaPlayer through a weak reference, installs completion and info listeners, starts playback,
 * and then applies the autoplay, sound and resume options. It then reads the duration, using the
 * constructor value if that fails. It replaces any earlier VideoProgressTracker with a new one and
 * adds skip, timer, resume and quartile listeners to it, depending on the player's options. The
 * tracker's timer is started only after every listener is added, and the "start" event is fired
 * last.
 */
package com.calsavex.ads.ads.components;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import state.StateComparator;

public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {

    public final AdVideoPlayer player;
    /**
     * Duration in seconds, used when the MediaPlayer cannot report its own.
     */
    public final double fallbackDuration;

    public PlaybackStartListener(AdVideoPlayer player, double fallbackDuration) {
        this.player = player;
        this.fallbackDuration = fallbackDuration;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 6 is the state VideoCompletionListener sets on completion, so a prepare that arrives
        // after completion does nothing.
        if (!StateComparator.matches(player.playbackState, 6)) {
            player.hideBuffering();
            // Later handlers reach the MediaPlayer through this weak reference.
            player.playerRef = new WeakReference<>(mp);
            ((MediaPlayer) player.playerRef.get()).setOnCompletionListener(new VideoCompletionListener(player, 1));
            ((MediaPlayer) player.playerRef.get()).setOnInfoListener(new VideoInfoListener(player, 1));
            player.resumeTimers();
            ((MediaPlayer) player.playerRef.get()).start();
            // 3 is set right after start(); it becomes 4 below if the pause succeeds.
            player.playbackState = 3;
            if (player.hasOption("soundControl")) {
                player.applySound(player.soundOn);
                player.refreshSoundIcon();
                // With sound on, focus 1 is requested. With sound off, focus 0 is set only on API
                // 26 and later.
                if (player.soundOn) {
                    player.videoView.setAudioFocus(1);
                } else if (Build.VERSION.SDK_INT >= 26) {
                    player.videoView.setAudioFocus(0);
                }
            }

            // Without autoplay the player is started and then paused at once. If the pause fails,
            // this is logged and the state stays 3.
            if (!player.autoplay) {
                try {
                    ((MediaPlayer) player.playerRef.get()).pause();
                    player.playbackState = 4;
                } catch (IllegalStateException e) {
                    Log.i("com.calsavex.player", "Could not pause player");
                }
            }
            // Sound is applied again after the possible pause, whether or not soundControl is set.
            player.applySound(player.soundOn);
            if (player.hasOption("soundControl")) {
                player.refreshSoundIcon();
            }

            // Resuming needs state 3 or 4 and a positive position, which CountdownTimerListener
            // mode 0 records.
            if (player.hasOption("continuous") && (StateComparator.matches(player.playbackState, 3) || StateComparator.matches(player.playbackState, 4))
                    && player.resumePosition > 0) {
                try {
                    Reference<?> playerReference = player.playerRef;
                    if (playerReference != null && playerReference.get() != null) {
                        ((MediaPlayer) player.playerRef.get()).seekTo(player.resumePosition);
                    }
                } catch (IllegalStateException e) {
                    // If seeking fails, the player is released.
                    e.printStackTrace();
                    player.releasePlayer();
                }
            }

            double durantionSeconds;
            try {
                // getDuration() is in milliseconds, so 45700 becomes 45.7 seconds.
                durantionSeconds = (double) ((MediaPlayer) player.playerRef.get()).getDuration() / 1000.0D;
            } catch (Exception e) {
                Log.i("com.calsavex.player", "Could not get video duration");
                durantionSeconds = fallbackDuration;
            }

            player.durationSeconds = durantionSeconds;
            // The old tracker is cancelled and emptied so that its timer and listeners do not keep
            // firing next to the new one.
            if (player.progressTracker != null) {
                player.progressTracker.timer.cancel();
                player.progressTracker.finishListeners.clear();
                player.progressTracker.progressListeners.clear();
            }

            player.progressTracker = new VideoProgressTracker(player, (long) (durantionSeconds * 1000.0D));
            if (player.hasOption("skippable")) {
                // Skip stays off, with no click handler, until SkipCountdownListener reaches
                // skipAfter.
                player.skipEnabled = false;
                player.skipButton.setOnClickListener((View.OnClickListener) null);
                int skipAfter = player.getIntOption("skipAfter");
                // A negative skipAfter adds no countdown, so the button never gets a handler.
                if (skipAfter >= 0) {
                    player.progressTracker.finishListeners.add(new SkipCountdownListener(player, skipAfter));
                }
            }

            if (player.hasOption("showTimer")) {
                player.progressTracker.finishListeners.add(new CountdownTimerListener(player, 1));
            }

            if (player.hasOption("showProgress")) {
                // The max is the duration in milliseconds, so 45.7 s gives a max of 45700,
                // where the animation ends.
                player.progressBar.setMax((int) (player.durationSeconds * 1000.0D));
                ObjectAnimator progressAnimator = ObjectAnimator.ofInt(player.progressBar, "progress", new int[]{player.videoView.getCurrentPosition(), (int) (player.durationSeconds * 1000.0D)});
                // The animation lasts for the time left: 45700 minus a current position of 5000
                // gives 40700 ms.
                progressAnimator.setDuration((long) (player.durationSeconds * 1000.0D - (double) player.videoView.getCurrentPosition())).start();
            }

            if (player.hasOption("continuous")) {
                player.progressTracker.progressListeners.add(new CountdownTimerListener(player, 0));
            }

            // The video view gets the touch listener only when ads are attached.
            if (player.adRefs.size() > 0) {
                player.videoView.setOnTouchListener(player.touchListener);
            }
            // Example: 45.7 s gives a midpoint of 22, a first quartile of 11 and a third quartile
            // of 33. The third is 11 times 3, not the floor of 34.275.
            int midpointTime = (int) Math.floor(player.durationSeconds / 2.0D);
            int firstQuartileTime = (int) Math.floor(player.durationSeconds / 4.0D);
            player.progressTracker.finishListeners.add(new ProgressQuartileListener(player, midpointTime, firstQuartileTime, firstQuartileTime * 3));
            // Event callbacks run only when playback is running, not when it was paused because
            // autoplay is off.
            if (StateComparator.matches(player.playbackState, 3)) {
                for (OnEventCallback callback : player.eventCallbacks) {
                    callback.onEvent();
                }
            }

            player.progressTracker.timer.start();
            player.fireEvent("start");
        }
    }
}
