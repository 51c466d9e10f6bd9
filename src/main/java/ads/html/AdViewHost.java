package ads.html;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.calsavex.ads.ads.components.ViewabilityTracker;

/**
 * An interscroller ad (HTML or video) as its scrolling host drives it: the host shows the
 * sponsored label and scroll hint layouts, asks whether the ad can show and is ready, starts
 * (start2) and stops it, and skips it when the reader scrolls on.
 */
public interface AdViewHost {
    ViewabilityTracker getAdConfig();

    boolean canShow(Context context);

    boolean isReady();

    boolean isFinished();

    void start2();

    void stop();

    void skip();

    void mute();

    boolean isMuted();

    /** Seconds the sponsored label shows before the scroll hint. */
    int getDuration();

    int getPosition();

    /** Fits the ad to the host's height in pixels. */
    void setVolume(int height);

    RelativeLayout getRootLayout();

    RelativeLayout getControlsLayout();

    ProgressBar getProgressBar();
}
