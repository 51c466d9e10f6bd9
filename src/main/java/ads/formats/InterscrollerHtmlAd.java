/*
 * Interscroller HTML ad that draws overlay layouts over its web view frame. prepare stacks a
 * scroll prompt and a label on top of the frame after the base setup. attachContext builds the
 * view, installs the show action and stretches the frame to fill its parent. skip slides the web
 * view, prompt and label up 30dp together. start2 settles the final layout once the ad has been
 * shown. Several AdViewHost methods map onto these fields under other names: isMuted returns
 * sponsored and getDuration returns sponsoredDelay.
 */
package ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calsavex.ads.ads.components.SafeWebView;
import com.calsavex.ads.ads.components.ViewabilityTracker;
import com.calsavex.ads.ads.components.ArcSegment;

import errors.PlacementException;
import ads.html.AdViewHost;
import ads.html.HtmlAdBase;
import ads2.AdCallback;
import ads2.Placement;
import ads2.SdkController;
import app.workinfo.AppContainerHolder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class InterscrollerHtmlAd extends HtmlAdBase implements AdViewHost {
    /**
     * Returned by getPosition; no code in this class assigns it.
     */
    public int closeDelay;
    /**
     * Chooses between a fixed 30dp offset and a centred, aspect-sized web view in start2 and
     * setVolume.
     */
    public boolean fullHeight;
    /**
     * Reported by isFinished.
     */
    public boolean finished;
    public TextView scrollTextView;
    /**
     * Returned by getDuration. When it is positive and sponsored is set, the label reads
     * "Sponsored".
     */
    public int sponsoredDelay;
    /**
     * Set to true once prepare adds the overlays, cleared by stop, and reported by isReady.
     */
    public boolean overlayShown;
    public ProgressBar progressBar;
    public ViewabilityTracker videoPlayer;
    public RelativeLayout scrollLayout;
    public RelativeLayout sponsoredLabelLayout;
    /**
     * Decides whether the prompt text is hidden and whether prepare creates the progress bar.
     * isMuted returns it and mute clears it.
     */
    public boolean sponsored;

    public InterscrollerHtmlAd(String unitId, JSONObject adProps, JSONObject dataSet) {
        super(unitId, adProps, dataSet);
        // Tracks how much of the shown ad is on screen (ArcSegment starts it on show).
        videoPlayer = new ViewabilityTracker(50L);
    }

    @Override
    public final void prepare() {
        super.prepare();

        // Overlays are added only when the base prepare produced a frame; otherwise the prompt,
        // its text and the label stay null.
        if (frameLayout != null) {
            scrollLayout = AppContainerHolder.createScrollLayout(placementName, layoutName);
            // Adding at getChildCount puts each overlay on top of the frame's existing children.
            frameLayout.addView(scrollLayout, frameLayout.getChildCount());
            // The prompt layout's first child is taken to be its TextView; the cast fails
            // otherwise.
            scrollTextView = (TextView) scrollLayout.getChildAt(0);
            // Without sponsorship the text is GONE and takes no space. With sponsorship it is
            // INVISIBLE and keeps its space until skip makes it visible.
            if (!sponsored) {
                scrollTextView.setVisibility(View.GONE);
            } else {
                scrollTextView.setVisibility(View.INVISIBLE);
            }
            // The prompt starts 30dp low; skip moves it up by the same amount.
            scrollLayout.setTranslationY(AdUnit.dpToPx(30));

            overlayShown = true;

            String sponsoredLabelText;
            if (sponsored && sponsoredDelay > 0) {
                sponsoredLabelText = "Sponsored";
            } else {
                sponsoredLabelText = "Scroll to continue with content";
            }

            sponsoredLabelLayout = AppContainerHolder.createLabelLayout(placementName, sponsoredLabelText);
            frameLayout.addView(sponsoredLabelLayout, frameLayout.getChildCount());

            // Only sponsored ads get the bar here; getProgressBar creates one on demand otherwise.
            if (sponsored) {
                progressBar = AppContainerHolder.createProgressBar();
            }
        }
    }

    @Override
    public final void applyLayout() {
    }

    @Override
    public final String getUrl() {
        return adType;
    }

    @Override
    public final void onOpenUrl(Uri parsedUri) {
        super.onOpenUrl(parsedUri);
        // Opening a URL also cancels the dispatcher's timers, when a dispatcher exists.
        if (dispatcher != null) {
            dispatcher.cancelTimers();
        }
    }

    @Override
    public final boolean canShow(Context context) {
        // Showable only when a WebView package exists on the device.
        return SafeWebView.isWebViewPackageExisted(context);
    }

    @Override
    public final void onClosed() {
        // Same no-fill path as a failed load: finished, "fallback" metric, then onNoFill to each
        // listener.
        markFinished();
        trackMetric("fallback");

        for (AdCallback callback : listeners) {
            callback.onNoFill();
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
    public final void attachContext(Context context) {
        contextRef = new WeakReference<Context>(context);

        prepareView();

        adContainer.showAction = new ArcSegment(this, 2);

        // The cast requires the frame's parent to use RelativeLayout.LayoutParams. Margins are
        // cleared and both dimensions fill the parent.
        RelativeLayout.LayoutParams frameLayoutParamsParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        frameLayoutParamsParams.setMargins(0, 0, 0, 0);
        frameLayoutParamsParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        frameLayoutParamsParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        try {
            // The transparent background is applied only when the placement lookup succeeds; a
            // PlacementException is printed and the background is left as it was.
            Placement placement = (Placement) SdkController.getInstance().getPlacement2(placementName);

            frameLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
        } catch (PlacementException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View getView() {
        return adContainer.rootLayout;
    }

    @Override
    public final boolean isFinished() {
        return finished;
    }

    @Override
    public final void skip() {
        // The prompt text becomes visible before the slide. Only the label's animation carries the
        // end action, so LoadEvent code 1 runs once.
        scrollTextView.setVisibility(View.VISIBLE);

        LoadEvent endAction = new LoadEvent(this, 1);

        webView2.animate().translationYBy(-AdUnit.dpToPx(30)).start();
        scrollLayout.animate().translationYBy(-AdUnit.dpToPx(30)).start();
        sponsoredLabelLayout.animate().translationYBy(-AdUnit.dpToPx(30)).withEndAction(endAction).start();
    }

    @Override
    public final void close() {
        super.close();

        // The root layout is collapsed to zero height rather than removed. The tracker is stopped
        // only when that layout and its params exist.
        View containerLayout = adContainer.rootLayout;
        if (containerLayout != null && containerLayout.getLayoutParams() != null) {
            adContainer.rootLayout.getLayoutParams().height = 0;
            adContainer.rootLayout.requestLayout();

            if (videoPlayer != null) {
                videoPlayer.stopped = true;
            }
        }
        if (webView2 != null) {
            webView2.destroy();
        }
    }

    @Override
    public final int getDuration() {
        return sponsoredDelay;
    }

    @Override
    public final ProgressBar getProgressBar() {
        // Created lazily when prepare didn't make one. Each call re-adds the bar as the frame's
        // last child, so it is drawn on top and appears only once.
        if (progressBar == null) {
            progressBar = AppContainerHolder.createProgressBar();
        }
        // Move the progress bar from any previous parent into this ad's frame
        ViewGroup parent = (ViewGroup) progressBar.getParent();
        if (parent != null) {
            parent.removeView(progressBar);
        }
        frameLayout.addView(progressBar);
        return progressBar;
    }

    @Override
    public final void start2() {
        // Runs only after the ad has been shown.
        if (shownTime > 0) {
            if (!fullHeight) {
                webView2.setY(AdUnit.dpToPx(30));
            } else {
                int height = frameLayout.getHeight();
                int webViewHeight = webView2.getHeight();
                // Centres the web view in the space below the 30dp band. Example with a 1000px
                // frame, a 600px web view and a 90px band: (1000-600-90)/2 = 155, then +90 gives y
                // = 245.
                int y = (height - webViewHeight - AdUnit.dpToPx(30)) / 2;
                webView2.setY(y + AdUnit.dpToPx(30));
            }

            // Final state: the prompt is hidden and only the label stays visible.
            scrollTextView.setVisibility(View.GONE);
            sponsoredLabelLayout.setVisibility(View.VISIBLE);
            scrollLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewReady() {
        // Config "h" is passed straight to setInitialScale as a percentage. A missing key gives 0,
        // which still passes the guard.
        int bannerWidth = config.optInt("h");

        if (bannerWidth >= 0) {
            webView2.setInitialScale(bannerWidth);
        }
    }

    @Override
    public final ViewabilityTracker getAdConfig() {
        return videoPlayer;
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
        // The int is a container height used only to size the web view; without fullHeight, only a
        // 30dp top margin is set.
        if (!fullHeight) {
            ((FrameLayout.LayoutParams) webView2.getLayoutParams()).topMargin = AdUnit.dpToPx(30);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) webView2.getLayoutParams();
            double screenHeight = SdkController.getInstance().deviceState.getScreenHeight();
            // Keep the web view at a 2:3 aspect ratio
            if (screenHeight / height < 0.6666) {
                // Example: a screen height of 1200 and a height of 2000 give 0.6, which is below
                // 0.6666, so the web view height becomes 1200 / 0.6666 ≈ 1800 and its width fills
                // the parent.
                params.height = (int) (screenHeight / 0.6666);
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.topMargin = AdUnit.dpToPx(15);
                params.gravity = Gravity.CENTER_VERTICAL;
            } else {
                // Example: a screen height of 1200 and a height of 1500 give 0.8. The web view
                // height becomes 1500 minus 30dp, and its width is two thirds of that height.
                params.height = height - AdUnit.dpToPx(30);
                params.width = (int) (params.height * 0.6666);
                params.topMargin = AdUnit.dpToPx(30);
                params.gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
    }

    @Override
    public final RelativeLayout getControlsLayout() {
        return scrollLayout;
    }


}
