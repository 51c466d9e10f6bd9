package ads.html;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.calsavex.ads.ads.components.AdVideoPlayer;
import com.calsavex.ads.ads.components.VideoTouchListener;

import errors.AdLoadException;
import errors.AdViewException;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.formats.AdUnit;
import ads2.SdkController;
import app.bridge.Bridge;

/**
 * Base of the video ad formats (VAST interstitial, in-feed and interscroller video, outstream): an
 * AdVideoPlayer (adContainer) that plays the ad's media file. The formats set the player options in
 * configureOptions, add their playback callbacks to the player's lists and then finishSetup.
 */
public abstract class InteractiveAdController extends AdUnit {
    public AdVideoPlayer adContainer;
    /** The chosen media file of the ad JSON: url, width, height, duration. */
    public JSONObject mediaJson;
    public String url;
    /** The click-through URL. */
    public String clickTarget;
    public boolean attached;
    public boolean impressionBlocked;
    /** When the ad was shown (ms since the epoch); 0 until then. */
    public long shownTime;
    /** The show session of a full-screen ad: activity is the activity that shows it. */
    public net.AdSession adSession;
    /** The Open Measurement session, when one exists, and its media-event bridge. */
    public Object measurementSession;
    public Bridge bridge;
    public AdClickListener clickListener;
    /** The layout name from the ad JSON, read by the interscroller's scroll layout. */
    public String layoutName;

    public InteractiveAdController(String placementName, JSONObject config, JSONObject extras) {
        super(placementName, config, extras);
        if (config != null) {
            clickTarget = config.optString("clickUrl", null);
            layoutName = config.optString("layout", "");
        }
    }

    /** Sets the player options ("defaultMute", "soundControl", "showTimer", ...). */
    public void configureOptions() {
    }

    /** A hook before the player is built; the in-feed format sets its options here. */
    public void prepare() {
    }

    /**
     * Creates the player and picks the media file; throws when the ad JSON has no playable
     * media.
     */
    public void initPlayer() throws AdLoadException {
        adContainer = new AdVideoPlayer();
        if (mediaJson == null) {
            mediaJson = pickMediaFile(config);
        }
        if (mediaJson == null) {
            throw new AdLoadException("No media file in video ad for placement " + placementName);
        }
        url = mediaJson.optString("url");
    }

    /** The first "video/mp4" entry of "mediaFiles", else the first entry, else "media". */
    public static JSONObject pickMediaFile(JSONObject config) {
        if (config == null) {
            return null;
        }
        JSONArray files = config.optJSONArray("mediaFiles");
        if (files != null && files.length() > 0) {
            for (int i = 0; i < files.length(); i++) {
                JSONObject file = files.optJSONObject(i);
                if (file != null && "video/mp4".equals(file.optString("type"))) {
                    return file;
                }
            }
            return files.optJSONObject(0);
        }
        return config.optJSONObject("media");
    }

    /** Applies the format's options and builds the player's views in the ad's context. */
    public void applyOptions() throws AdLoadException {
        if (adContainer == null) {
            initPlayer();
        }
        configureOptions();
        Context context = contextRef != null && contextRef.get() != null
                ? contextRef.get() : SdkController.getInstance().context;
        adContainer.initialize(context);
    }

    /** Loads the media file once the player exists. */
    public void loadMedia() {
        try {
            initPlayer();
            prepare();
            notifyPreloadSuccess();
        } catch (AdLoadException e) {
            notifyPreloadError();
        }
    }

    /** Starts loading the video into the player. */
    public void startLoading() {
        if (adContainer != null && adContainer.videoView != null && url != null) {
            adContainer.load(Uri.parse(url), mediaJson != null ? mediaJson.optDouble("duration", 0) : 0);
        }
    }

    /** Hooks the click handling onto the player and starts loading the video. */
    public void finishSetup() {
        if (adContainer.playerView != null) {
            adContainer.playerView.setOnTouchListener(new VideoTouchListener(adContainer));
        }
        attached = true;
        startLoading();
    }

    /** Builds the in-feed player view in the attached context. */
    public void showAd() throws AdLoadException {
        applyOptions();
    }

    public void startPlayer() {
        finishSetup();
    }

    /** Resets playback state for a replay or an end card: stopped at the start. */
    public void resetState() {
        if (adContainer != null) {
            adContainer.pauseTimers();
            adContainer.resumePosition = 0;
        }
    }

    public void pauseTimer() {
        if (adContainer != null) {
            adContainer.pauseTimers();
        }
    }

    public void resumeTimer() {
        if (adContainer != null) {
            adContainer.resumeTimers();
        }
    }

    /** The player's view; throws before the player is built. */
    public View getView() throws AdViewException {
        if (adContainer == null || adContainer.playerView == null) {
            throw new AdViewException("Player is not defined");
        }
        return adContainer.playerView;
    }

    /** A click on the video: the click-through URL opens and the click is logged. */
    public void handleClick(String target) {
        if (target == null || target.isEmpty()) {
            return;
        }
        SdkController.getInstance().log(3, "Video ad click on placement " + placementName, "VastAd");
        redirect(target);
    }

    /** A full-screen ad's show: its activity is started after any delay the format wants. */
    public void onLoadDelayed(net.AdSession adSession) {
        show(adSession);
    }

    @Override
    public void show(net.AdSession adSession) {
        this.adSession = adSession;
        shownTime = System.currentTimeMillis();
    }

    @Override
    public void onImpressionTracked() {
        SdkController.getInstance().log(3, "Video impression on placement " + placementName, "VastAd");
    }

    @Override
    public void release2() {
        if (adContainer != null) {
            adContainer.releasePlayer();
        }
        release();
    }

    /** Told when the user clicks a video ad. */
    public interface AdClickListener {
        void onAdClicked();
    }
}
