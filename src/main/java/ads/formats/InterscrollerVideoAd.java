/*
 * Video version of the interscroller. loadMedia initialises the player and downloads the media
 * URL, reporting through MediaFileCallback code 0; if there is no media JSON, every listener fails
 * at once. attachContext applies options, shifts the video view down 30dp and registers a
 * viewability listener. It then stacks the scroll prompt and label over the player view and wires
 * the learn-more tap before calling finishSetup. skip and start2 move and toggle those overlays,
 * using the container background where the HTML version uses its web view.
 */
package ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.calsavex.ads.ads.components.CustomVideoView;
import com.calsavex.ads.ads.components.ViewabilityTracker;

import errors.AdLoadException;
import ads.html.AdViewHost;
import ads.html.InteractiveAdController;
import ads.media.MediaFile;
import ads2.AdCallback;
import ads2.ViewIds;
import app.workinfo.AppContainerHolder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class InterscrollerVideoAd extends InteractiveAdController implements AdViewHost {
    public RelativeLayout sponsoredLabelLayout;
    public RelativeLayout scrollLayout;
    public TextView scrollTextView;
    /**
     * Returned by getDuration. When it is positive and sponsored is set, the label reads
     * "Sponsored".
     */
    public int sponsoredDelay;
    public ProgressBar progressBar;
    /**
     * Viewability tracker returned by getAdConfig; attachContext adds a listener to it and asks it
     * to check the player view.
     */
    public ViewabilityTracker videoPlayer;
    /**
     * Reported by isFinished.
     */
    public boolean ready;
    public boolean sponsored;
    /**
     * Set to true once attachContext adds the overlays, cleared by stop, and reported by isReady.
     */
    public boolean overlayShown;
    public int closeDelay;

    public InterscrollerVideoAd(String unitId, JSONObject adProps, JSONObject dataSet) {
        super(unitId, adProps, dataSet);
    }

    @Override
    public final void loadMedia() {
        // A failed player setup is only printed; the method still goes on to check the media JSON.
        try {
            initPlayer();
        } catch (AdLoadException e) {
            e.printStackTrace();
        }

        // With no media JSON, every listener receives onAdFailed and no download starts.
        if (mediaJson == null) {
            for (AdCallback callback : listeners) {
                callback.onAdFailed();
            }

            return;
        }

        url = mediaJson.optString("url");

        MediaFile mediaFile = new MediaFile(url);
        // Code 0 routes the file's load result to this ad's listeners as onAdLoaded or onAdFailed.
        mediaFile.callback = new MediaFileCallback(this, 0);
        mediaFile.load();

        // startLoading runs right after the download is requested, without waiting for the
        // callback.
        startLoading();
    }

    @Override
    public final void configureOptions() {
        // Mute comes from config and defaults to off. The remaining flags turn on sound control,
        // interscroller styling, continuous play and viewability-change handling, and hide the
        // timer.
        adContainer.y("defaultMute",
                config.optBoolean("defaultMute", false));
        adContainer.y("soundControl", true);
        adContainer.y("interscrollerStyle", true);
        adContainer.y("showTimer", false);
        adContainer.y("continuous", true);
        adContainer.y("viewabilityChange", true);
    }

    @Override
    public final ViewabilityTracker getAdConfig() {
        return videoPlayer;
    }

    @Override
    public final void start2() {
        if (shownTime > 0) {

            // The background shifts down 15dp, half of the 30dp band.
            adContainer.background.setTranslationY(AdUnit.dpToPx(15));
            scrollTextView.setVisibility(View.GONE);
            sponsoredLabelLayout.setVisibility(View.VISIBLE);
            scrollLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void stop() {
        overlayShown = false;
    }

    @Override
    public final RelativeLayout getRootLayout() {
        return sponsoredLabelLayout;
    }

    @Override
    public final boolean isReady() {
        return overlayShown;
    }

    @Override
    public final boolean canShow(Context context) {
        return true;
    }

    @Override
    public final void attachContext(Context context) throws AdLoadException {
        contextRef = new WeakReference<Context>(context);

        applyOptions();

        // The video view must sit in a RelativeLayout. Its top margin reserves 30dp, and the
        // translation adds half of that again using integer division: 90px gives 45px.
        View videoView = (CustomVideoView) adContainer.playerView.findViewById(ViewIds.videoView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        layoutParams.topMargin = AdUnit.dpToPx(30);
        videoView.setTranslationY(AdUnit.dpToPx(30) / 2);

        attached = true;

        ViewabilityListener endAction = new ViewabilityListener(this, 3);

        // The listener is registered before checkVisibleLater, so the first visibility check can
        // reach it.
        videoPlayer.addListener(endAction);
        videoPlayer.checkVisibleLater(adContainer.playerView);

        scrollLayout = AppContainerHolder.createScrollLayout(placementName, layoutName);
        adContainer.playerView.addView(scrollLayout, adContainer.playerView.getChildCount());
        scrollTextView = (TextView) scrollLayout.getChildAt(0);
        // Without sponsorship the text is collapsed to zero height. With sponsorship it is
        // INVISIBLE and keeps its space.
        if (!sponsored) {
            scrollTextView.setHeight(0);
        } else {
            scrollTextView.setVisibility(View.INVISIBLE);
        }
        scrollLayout.setTranslationY(AdUnit.dpToPx(30));

        overlayShown = true;

        String sponsoredLabelText;
        if (sponsored && sponsoredDelay > 0) {
            sponsoredLabelText = "Sponsored";
        } else {
            sponsoredLabelText = "Scroll to continue with content";
        }

        sponsoredLabelLayout = AppContainerHolder.createLabelLayout(placementName, sponsoredLabelText);
        adContainer.playerView.addView(sponsoredLabelLayout, adContainer.playerView.getChildCount());

        adContainer.playerView.setBackgroundColor(Color.BLACK);

        // The learn-more row is optional in the prompt layout; a click handler is attached only
        // when the row is found.
        LinearLayout tapToLearnMoreLayout = scrollLayout.findViewById(ViewIds.tapToLearnMoreLayout);
        if (tapToLearnMoreLayout != null) {
            tapToLearnMoreLayout.setOnClickListener(new LearnMoreClick(this));
        }

        // finishSetup runs last, after every overlay exists.
        finishSetup();
    }

    @Override
    public final boolean isFinished() {
        return ready;
    }


    @Override
    public final void skip() {
        scrollTextView.setVisibility(View.VISIBLE);

        // Background, prompt and label move up 30dp together; only the label's animation runs
        // LoadEvent code 2 when it ends.
        LoadEvent endAction = new LoadEvent(this, 2);

        adContainer.background.animate().translationYBy(-AdUnit.dpToPx(30)).start();
        scrollLayout.animate().translationYBy(-AdUnit.dpToPx(30)).start();
        sponsoredLabelLayout.animate().translationYBy(-AdUnit.dpToPx(30)).withEndAction(endAction).start();
    }

    @Override
    public final int getDuration() {
        return sponsoredDelay;
    }

    @Override
    public final RelativeLayout getControlsLayout() {
        return scrollLayout;
    }

    @Override
    public final boolean isMuted() {
        return sponsored;
    }

    @Override
    public final void mute() {
        sponsored = false;
    }

    @Override
    public final int getPosition() {
        return closeDelay;
    }

    @Override
    public final void setVolume(int height) {
    }

    @Override
    public final ProgressBar getProgressBar() {
        // Created and added to the player view once; later calls return the same bar. addView
        // gives it default RelativeLayout params, which are then pinned to the parent's bottom.
        if (progressBar == null) {
            progressBar = AppContainerHolder.createProgressBar();
            adContainer.playerView.addView(progressBar);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        return progressBar;
    }

    /** The interscroller video's "Tap to learn more" row: a tap opens the ad's click-through URL. */
    public static final class LearnMoreClick implements View.OnClickListener {
        public final InterscrollerVideoAd ad;

        public LearnMoreClick(InterscrollerVideoAd ad) {
            this.ad = ad;
        }

        @Override
        public void onClick(View view) {
            // The clickTarget is read at tap time, so the value current when the tap happens is
            // used.
            ad.handleClick(ad.clickTarget);
        }
    }
}
