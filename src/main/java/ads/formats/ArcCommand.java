/*
 * Drives an outstream video ad. loadMedia starts the player and then fetches the video file; if
 * the player cannot start, it reports a preload error and fetches nothing. configureOptions sets
 * the player options. attachContext wraps the player view, then hooks the end-of-video and
 * visibility listeners. getView returns the wrapper, which stays null until attachContext has run.
 */
package ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calsavex.ads.ads.components.ViewabilityTracker;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.html.InteractiveAdController;
import ads.media.MediaFile;
import errors.AdLoadException;

/**
 * Outstream video ("outstreamvideo" in AdUnit.create): the player sits in the host's content
 * (contentView wraps containerView). It plays muted while more than half of it is visible, and
 * when the video ends it slides up out of the page.
 */
public final class ArcCommand extends InteractiveAdController {
    public ViewabilityTracker viewability;
    public View contentView;
    public View containerView;

    public ArcCommand(String placementName, JSONObject config, JSONObject extras) {
        super(placementName, config, extras);
    }

    @Override
    public final void loadMedia() {
        // If initPlayer throws, a preload error is the only result, and no MediaFile is created or
        // loaded.
        try {
            initPlayer();
        } catch (AdLoadException e) {
            notifyPreloadError();
            return;
        }
        MediaFile mediaFile = new MediaFile(url);
        mediaFile.callback = new MediaFileCallback(this, 1);
        mediaFile.load();
    }

    @Override
    public final void configureOptions() {
        adContainer.y("defaultMute", true);
        adContainer.y("soundControl", true);
        adContainer.y("showTimer", false);
        adContainer.y("continuous", false);
        adContainer.y("viewabilityChange", true);
    }

    @Override
    public final void attachContext(Context context) throws AdLoadException {
        // A weak reference lets the context be collected while the ad is still alive.
        contextRef = new WeakReference<>(context);
        applyOptions();
        containerView = adContainer.playerView;
        containerView.setBackgroundColor(Color.BLACK);
        FrameLayout wrapper = new FrameLayout(context);
        // The player view fills the FrameLayout wrapper, and the wrapper, not the player, is what
        // getView hands to the host.
        wrapper.addView(containerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView = wrapper;
        // This runs when playback completes; per the class comment, it is the slide out of the
        // page.
        adContainer.completeCallbacks.add(new AdActionTask(this, 2));
        // The tracker is created only on the first attach and reused after that, but a new
        // listener is added on every call.
        if (viewability == null) {
            viewability = new ViewabilityTracker(50L);
        }
        viewability.addListener(new ViewabilityListener(this, 4));
        viewability.checkVisibleLater(containerView);
        finishSetup();
    }

    @Override
    public final View getView() {
        return contentView;
    }
}
