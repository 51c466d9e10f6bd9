/*
 * Plays one video URI on a SurfaceView through a MediaPlayer it creates and frees itself, and
 * answers the MediaPlayerControl calls from the ad player and an optional MediaController.
 * setVideoURI stores the URI and calls openVideo, which builds a player only once a surface holder
 * is also set. It then wires this package's listener classes to the player and prepares it
 * asynchronously. Until the player has left the preparing state, start, pause and seekTo only
 * record what was asked in targetState and seekWhenPrepared. audioFocusHeld decides whether
 * opening and releasing take or give up audio focus.
 */
package com.calsavex.ads.ads.components;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;

import java.io.IOException;

/**
 * The ad player's video surface, a stock video view kept in the SDK so the player can reach its
 * state: the MediaPlayer is opened once the surface exists and started when both the player is
 * prepared and the surface has the video's size. States follow the stock view: -1 error, 0 idle,
 * 1 preparing, 2 prepared, 3 playing, 4 paused, 5 playback completed; targetState is the state
 * asked for, currentState the one reached. The player's callbacks are the Video*Listener classes
 * of this package, which forward to the listeners set here.
 */
public class CustomVideoView extends SurfaceView implements MediaController.MediaPlayerControl {
    public String tag = "CustomVideoView";
    public Uri uri;
    /**
     * The state reached; isInPlaybackState treats -1, 0 and 1 as not ready for calls on the
     * player.
     */
    public int currentState = 0;
    /**
     * The state asked for: start and pause set it even before the player is ready, and an open
     * failure sets it to -1.
     */
    public int targetState = 0;
    public SurfaceHolder surfaceHolder;
    public MediaPlayer mediaPlayer;
    /**
     * 0 until a session id is known; after that, openVideo attaches the same id to each new
     * player.
     */
    public int audioSession;
    /**
     * 0 until known; onMeasure applies the aspect ratio only when both width and height are
     * positive.
     */
    public int videoWidth;
    public int videoHeight;
    public int surfaceWidth;
    public int surfaceHeight;
    public MediaController mediaController;
    public MediaPlayer.OnCompletionListener onCompletionListener;
    public MediaPlayer.OnPreparedListener onPreparedListener;
    public MediaPlayer.OnErrorListener errorListener;
    public MediaPlayer.OnInfoListener infoListener;
    /**
     * Reset to 0 by each openVideo; getBufferPercentage reports 0 whenever there is no player.
     */
    public int bufferPercentage;
    /**
     * Milliseconds asked for by seekTo while the player could not yet seek; setVideoURI resets it
     * to 0, and a seek done at once clears it.
     */
    public int seekWhenPrepared;
    /**
     * Handed unchanged to a MediaController; false unless something sets them.
     */
    public boolean canPause;
    public boolean canSeekBack;
    public boolean canSeekForward;
    /** The focus gain held (AudioManager.AUDIOFOCUS_GAIN...), 0 when none is held. */
    public int audioFocusHeld = 1;
    public AudioManager audioManager;
    public AudioAttributes audioAttributes;

    public CustomVideoView(Context context) {
        super(context);
        videoWidth = 0;
        videoHeight = 0;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Media usage with movie content, used for the player's audio and for focus requests on
        // API 26 and later.
        audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
        // surfaceHolder is still null here, so any openVideo call before the surface exists
        // returns early.
        getHolder().addCallback(new VideoSurfaceCallback(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        currentState = 0;
        targetState = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the video's aspect ratio inside the space given, as the stock view does.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                height = heightSpecSize;
                // Cross-multiplying compares the two aspect ratios without dividing. Example: a
                // 1080x1920 spec with a 1920x1080 video gives 3686400 > 1166400, so height becomes
                // 1080*1080/1920 = 607 and the video is letterboxed.
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                // Only the width is fixed: the height follows from the ratio and is then clipped
                // to an AT_MOST limit without rescaling the width.
                height = width * videoHeight / videoWidth;
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                height = heightSpecSize;
                width = height * videoWidth / videoHeight;
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                }
            } else {
                // Neither side is fixed: start from the video's own size and shrink to each
                // AT_MOST limit in turn, height first, keeping the ratio each time.
                width = videoWidth;
                height = videoHeight;
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                    width = height * videoWidth / videoHeight;
                }
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                    height = width * videoHeight / videoWidth;
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // A new video starts from position 0, dropping any seek asked for the previous one.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setMediaController(MediaController controller) {
        // The old controller is hidden before it is replaced.
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        attachMediaController();
    }

    private void attachMediaController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            mediaController.setAnchorView(getParent() instanceof android.view.View ? (android.view.View) getParent() : this);
            // The controller stays disabled until the player has left the preparing state.
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    /**
     * Opens the player once both a URI and a surface are there; an earlier call does nothing and
     * the surface callback calls again. A failure to open reports an error to the error listener.
     */
    public void openVideo() {
        if (uri == null || surfaceHolder == null) {
            return;
        }
        // Frees any earlier player but keeps targetState.
        release(false);
        // Focus is requested before the player exists, with the gain stored in audioFocusHeld (1
        // by default).
        if (audioFocusHeld != 0) {
            requestAudioFocus(audioFocusHeld);
        }
        try {
            mediaPlayer = new MediaPlayer();
            if (audioSession != 0) {
                mediaPlayer.setAudioSessionId(audioSession);
            } else {
                audioSession = mediaPlayer.getAudioSessionId();
            }
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this, 0));
            mediaPlayer.setOnErrorListener(new VideoErrorListener(this, 0));
            mediaPlayer.setOnInfoListener(new VideoInfoListener(this, 0));
            mediaPlayer.setOnBufferingUpdateListener(new VideoBufferingListener(this));
            bufferPercentage = 0;
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioAttributes(audioAttributes);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once; the view stays in state 1 until the prepared callback
            // arrives through VideoPreparedListener.
            mediaPlayer.prepareAsync();
            currentState = 1;
            attachMediaController();
        } catch (IOException | IllegalArgumentException | IllegalStateException ex) {
            Log.w(tag, "Unable to open content: " + uri, ex);
            currentState = -1;
            targetState = -1;
            if (mediaPlayer != null) {
                new VideoErrorListener(this, 0).onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /** Releases the player; with clearTarget the requested state goes back to idle as well. */
    public void release(boolean clearTarget) {
        if (mediaPlayer != null) {
            // reset comes before release; afterwards focus is given up only when this view takes
            // focus at all.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            if (clearTarget) {
                targetState = 0;
            }
            if (audioFocusHeld != 0) {
                audioManager.abandonAudioFocus(null);
            }
        }
    }

    /**
     * Unlike release, this always clears targetState and abandons focus, whatever audioFocusHeld
     * is.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            targetState = 0;
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * Sets which audio focus the view takes when it plays: 0 takes none (a muted ad leaves other
     * audio alone), anything else is the gain asked for (1 = AUDIOFOCUS_GAIN). Held focus is given
     * up when set to 0 and taken at once otherwise while playing.
     */
    public void setAudioFocus(int focusGain) {
        audioFocusHeld = focusGain;
        if (focusGain == 0) {
            audioManager.abandonAudioFocus(null);
        } else if (isInPlaybackState()) {
            requestAudioFocus(focusGain);
        }
    }

    private void requestAudioFocus(int focusGain) {
        // API 26 and later use an AudioFocusRequest carrying the view's audio attributes; older
        // versions name the music stream instead.
        if (Build.VERSION.SDK_INT >= 26) {
            audioManager.requestAudioFocus(new AudioFocusRequest.Builder(focusGain)
                    .setAudioAttributes(audioAttributes).build());
        } else {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, focusGain);
        }
    }

    public boolean isInPlaybackState() {
        // The ready states are 2 to 5: prepared, playing, paused and playback completed.
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    @Override
    public void start() {
        // While the player is not ready, only the target is recorded.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
        }
        targetState = 3;
    }

    @Override
    public void pause() {
        // A player that is ready but not playing keeps its current state; only the target changes.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = 4;
        }
        targetState = 4;
    }

    @Override
    public int getDuration() {
        // -1 when there is no player or it is still preparing.
        if (isInPlaybackState()) {
            return mediaPlayer.getDuration();
        }
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void seekTo(int msec) {
        // Example: seekTo(5000) while preparing only stores 5000 in seekWhenPrepared; a seek once
        // the player is ready goes through at once and clears it.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        if (mediaPlayer != null) {
            return bufferPercentage;
        }
        return 0;
    }

    @Override
    public boolean canPause() {
        return canPause;
    }

    @Override
    public boolean canSeekBackward() {
        return canSeekBack;
    }

    @Override
    public boolean canSeekForward() {
        return canSeekForward;
    }

    @Override
    public int getAudioSessionId() {
        // The first call without a session creates a player only to read its session id, then
        // frees it; the id is cached, and openVideo attaches it to later players.
        if (audioSession == 0) {
            MediaPlayer player = new MediaPlayer();
            audioSession = player.getAudioSessionId();
            player.release();
        }
        return audioSession;
    }
}
