package html;

import android.view.View;

import ads.html.HtmlAdBase;

/**
 * The video an HTML ad plays over itself (MRAID playVideo): the player's view is tagged
 * "videoPlayer" in the ad's root layout while the ad's own view and close button are hidden.
 */
final class VideoOverlay {
    private VideoOverlay() {
    }

    /** Takes the player's view away and shows the ad's view and close button again. */
    static void remove(HtmlAdBase htmlAd) {
        if (htmlAd.adContainer == null || htmlAd.adContainer.rootLayout == null) {
            return;
        }
        View player = htmlAd.adContainer.rootLayout.findViewWithTag("videoPlayer");
        if (player != null) {
            htmlAd.adContainer.rootLayout.removeView(player);
        }
        if (htmlAd.adContainer.hostView != null) {
            htmlAd.adContainer.hostView.setVisibility(View.VISIBLE);
        }
        if (htmlAd.adContainer.closeController != null && htmlAd.adContainer.closeController.closeButton != null) {
            htmlAd.adContainer.closeController.closeButton.setVisibility(View.VISIBLE);
        }
    }
}
