package ads.html;

/**
 * Marks the in-feed formats (HtmlAd, VastVideoAd) whose view the host app places in its own
 * layout and collapses when the ad closes.
 */
public interface PlaybackAd {
}
