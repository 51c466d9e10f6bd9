package listener;

/** Video events of an interstitial or rewarded ad, for a listener that also wants them. */
public interface InnerVideoAdListener {
    void onVideoStarted(String lineItemId);

    void onVideoCompleted(String lineItemId);
}
