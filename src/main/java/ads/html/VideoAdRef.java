package ads.html;

/**
 * A video ad shown in an AdVideoPlayer; the player's touch listener hands each one the click.
 */
public class VideoAdRef {
    public final InteractiveAdController videoAd;

    public VideoAdRef(InteractiveAdController videoAd) {
        this.videoAd = videoAd;
    }
}
