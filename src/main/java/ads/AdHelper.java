package ads;

/**
 * Result of a chapter unlock started in the reader (PageView.loadChapterContent): onSuccess once
 * the server has unlocked the chapter, onFailure with a message otherwise. onLoaded and onFailed
 * come from the rewarded-video step when no video could be shown; either way the chapter stays
 * locked, so both end as a failure.
 */
public abstract class AdHelper {

    public abstract void onSuccess();

    public abstract void onFailure(String message);

    /** No rewarded video was ready although the network is up. */
    public void onLoaded() {
        onFailure("Rewarded video failed to load");
    }

    /** The rewarded video could not be loaded. */
    public void onFailed(String message) {
        onFailure(message);
    }
}
