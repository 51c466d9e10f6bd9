package listener;

/**
 * The inner ad listener with the video events: what the mediation takes from an adapter, and
 * what an ad that also wants video events takes from the mediation.
 */
public interface InnerAdListenerAdapter extends AdListener2, InnerVideoAdListener {
}
