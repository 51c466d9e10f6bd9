package com.calsavex.ads.ads.components;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ads2.SdkController;
import android.app.Activity;
import android.content.ContextWrapper;
import app.bridge.Bridge;

/**
 * The SDK's video player: a CustomVideoView in a layout with the optional skip label, remaining
 * time, progress bar, sound button and buffering spinner, chosen by options set before
 * initialize ("skippable" with "skipAfter", "showTimer", "showProgress", "soundControl",
 * "defaultMute", "continuous", "interscrollerStyle"). playbackState: 0 idle, 1 loading, 3 playing,
 * 4 paused, 6 completed. The ad formats hook in through the callback lists: eventCallbacks when
 * playback starts, completeCallbacks at the end, dismissCallbacks on skip, messageCallbacks on a
 * playback error. adRefs holds the ads shown in it: a tap on the video goes to each, and their
 * activities are closed when buffering outlasts bufferTimeoutSeconds.
 */
public final class AdVideoPlayer extends OptionsComponent {
    public RelativeLayout playerView;
    public RelativeLayout background;
    public CustomVideoView videoView;
    public TextView skipButton;
    public TextView timerText;
    public ProgressBar progressBar;
    public ProgressBar bufferingSpinner;
    public ImageView soundButton;

    public Uri uri;
    public WeakReference<MediaPlayer> playerRef;
    public int playbackState = 0;
    public boolean autoplay = true;
    public boolean soundOn;
    public boolean skipEnabled;
    public int resumePosition;
    public double durationSeconds;
    public VideoProgressTracker progressTracker;
    /** Seconds buffering may last before the ads' activities are closed; 0 or less: no limit. */
    public int bufferTimeoutSeconds;
    public ActionCountdownTimer bufferTimer;
    /** The Open Measurement media events, when a measurement session exists. */
    public Bridge bridge;
    /** The media being played, handed to the message callbacks on an error. */
    public String lastMessage = "";

    /** The ads shown in the player (ads.html.VideoAdRef), handed the video's taps. */
    public final ArrayList adRefs = new ArrayList();
    /** Gets the video view's touches while ads are attached (the ads' VideoTouchListener). */
    public View.OnTouchListener touchListener;
    public final ArrayList<OnEventCallback> eventCallbacks = new ArrayList<>();
    public final ArrayList<OnCompleteCallback> completeCallbacks = new ArrayList<>();
    public final ArrayList<OnDismissCallback> dismissCallbacks = new ArrayList<>();
    public final ArrayList<OnMessageCallback> messageCallbacks = new ArrayList<>();

    public AdVideoPlayer() {
        super();
    }

    /** Builds the player's views from the options set so far. */
    public void initialize(Context context) {
        soundOn = !getBooleanOption("defaultMute");
        playerView = new RelativeLayout(context);
        background = new RelativeLayout(context);
        playerView.addView(background, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        videoView = new CustomVideoView(context);
        videoView.setId(ads2.ViewIds.videoView);
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        background.addView(videoView, videoParams);

        int padding = dp(context, 8);
        if (hasOption("skippable")) {
            skipButton = new TextView(context);
            skipButton.setTextColor(Color.WHITE);
            skipButton.setBackgroundColor(Color.argb(150, 0, 0, 0));
            skipButton.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, 0, 0, dp(context, 40));
            playerView.addView(skipButton, params);
        }
        if (hasOption("showTimer")) {
            timerText = new TextView(context);
            timerText.setTextColor(Color.WHITE);
            timerText.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            playerView.addView(timerText, params);
        }
        if (hasOption("showProgress")) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, dp(context, 4));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            playerView.addView(progressBar, params);
        }
        if (hasOption("soundControl")) {
            soundButton = new ImageView(context);
            soundButton.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp(context, 40), dp(context, 40));
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            playerView.addView(soundButton, params);
            refreshSoundIcon();
        }
        bufferingSpinner = new ProgressBar(context);
        bufferingSpinner.setIndeterminate(true);
        bufferingSpinner.setVisibility(View.GONE);
        RelativeLayout.LayoutParams spinnerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        spinnerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playerView.addView(bufferingSpinner, spinnerParams);
    }

    /** The activity a context belongs to, unwrapping ContextWrappers; null when there is none. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Starts loading the video; PlaybackStartListener takes over once it is prepared, with
     * fallbackDuration (seconds) as the length when the player cannot tell it.
     */
    public void load(Uri uri, double fallbackDuration) {
        this.uri = uri;
        this.lastMessage = String.valueOf(uri);
        playbackState = 1;
        showBuffering();
        videoView.setOnPreparedListener(new PlaybackStartListener(this, fallbackDuration));
        videoView.setOnErrorListener(new VideoErrorListener(this, 1));
        videoView.setVideoURI(uri);
    }

    public boolean isPlaying() {
        try {
            MediaPlayer player = playerRef != null ? playerRef.get() : null;
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** True while there is playback to take a position from: playing or paused. */
    public boolean isPlayable() {
        return playerRef != null && playerRef.get() != null && (playbackState == 3 || playbackState == 4);
    }

    /** Sets the volume: full with sound on, silent otherwise. */
    public void applySound(boolean on) {
        float volume = on ? 1.0f : 0.0f;
        try {
            MediaPlayer player = playerRef != null ? playerRef.get() : null;
            if (player != null) {
                player.setVolume(volume, volume);
            }
        } catch (IllegalStateException e) {
            Log.i("com.calsavex.player", "Could not set volume");
        }
    }

    /** Shows the sound state on the sound button; a tap does the opposite (1 unmutes, 2 mutes). */
    public void refreshSoundIcon() {
        if (soundButton == null) {
            return;
        }
        soundButton.setImageResource(soundOn ? com.teltavik.romance.free.R.drawable.ic_audio_on
                : com.teltavik.romance.free.R.drawable.ic_audio_off);
        soundButton.setOnClickListener(new PlayerClickListener(this, soundOn ? 2 : 1));
    }

    public void showBuffering() {
        setSpinnerVisibility(View.VISIBLE);
    }

    public void hideBuffering() {
        if (bufferTimer != null) {
            bufferTimer.cancel();
            bufferTimer = null;
        }
        setSpinnerVisibility(View.GONE);
    }

    private void setSpinnerVisibility(final int visibility) {
        final ProgressBar spinner = bufferingSpinner;
        if (spinner != null) {
            spinner.post(new Runnable() {
                @Override
                public void run() {
                    spinner.setVisibility(visibility);
                }
            });
        }
    }

    /**
     * Restarts the progress countdown from the time left, after buffering or a pause stopped it
     * (a tick that finds the player stopped cancels it).
     */
    public void resumeTimers() {
        VideoProgressTracker tracker = progressTracker;
        if (tracker != null && tracker.remainingMs > 0) {
            tracker.timer.cancel();
            tracker.timer = new ActionCountdownTimer(tracker, tracker.remainingMs);
            tracker.timer.start();
        }
    }

    /** Stops the progress countdown. */
    public void pauseTimers() {
        if (progressTracker != null) {
            progressTracker.timer.cancel();
        }
    }

    public void releasePlayer() {
        pauseTimers();
        if (videoView != null) {
            videoView.release(true);
        }
        playerRef = null;
        playbackState = 0;
    }

    /** A playback event ("start", the quartiles, "complete", "skip"). */
    public void fireEvent(String event) {
        SdkController.getInstance().log(3, "Video event: " + event, "com.calsavex.player");
    }

    /** A user action on the player ("click", "mute", "unmute"). */
    public void trackEvent(String event) {
        SdkController.getInstance().log(3, "Video user action: " + event, "com.calsavex.player");
    }

    // The names the ad formats (ads/formats) call the player by.

    /** Callbacks when the video completes (completeCallbacks). */
    public final ArrayList<OnCompleteCallback> r = completeCallbacks;
    /** Callbacks when the player is dismissed (dismissCallbacks). */
    public final ArrayList<OnDismissCallback> s = dismissCallbacks;
    /** The ads that get the video's taps (adRefs). */
    public final ArrayList v = adRefs;
    /** Callbacks of playback events (eventCallbacks). */
    public final ArrayList<OnEventCallback> w = eventCallbacks;
    /** An overlay laid over playerView (an end card), removed when the video plays again. */
    public View l;
    /** The player is in view: the formats' viewability listener sets it from each check. */
    public boolean E = true;

    public boolean L() {
        return isPlaying();
    }

    /** Pauses the video and its progress countdown (the player went out of view). */
    public void M() {
        if (videoView != null && isPlaying()) {
            videoView.pause();
            playbackState = 4;
        }
        pauseTimers();
    }

    /** Resumes a paused video and its progress countdown (the player came into view). */
    public void O() {
        if (videoView != null && playerRef != null && playerRef.get() != null && !isPlaying()) {
            videoView.start();
            playbackState = 3;
        }
        resumeTimers();
    }

    public void R() {
        releasePlayer();
    }
}
