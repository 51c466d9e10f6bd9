package adlistener;

/** Splash ad event beyond the common ones: the user skipped the splash. */
public interface InnerSplashAdListener {
    void onAdSkipped(String lineItemId);
}
