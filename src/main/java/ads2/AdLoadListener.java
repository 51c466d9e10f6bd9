package ads2;

/**
 * Told how an ad unit's load ended. An ad unit calls every listener it holds: onAdLoaded when the
 * ad is ready, onAdFailed when loading failed, onNoFill when the server had no ad. A listener that
 * only waits for loaded ads keeps the default (nothing) for the other two.
 */
public interface AdLoadListener {

    void onAdLoaded();

    default void onAdFailed() {
    }

    default void onNoFill() {
    }
}
