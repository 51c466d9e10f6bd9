package ui;

/**
 * A screen (activity or fragment) that request observers report to: they show its loading state
 * when a request starts, hide it when the request ends, and skip delivering results once the
 * screen is finishing.
 */
public interface CommentView {

    /** True once the screen is finishing or destroyed, so results must no longer reach it. */
    boolean isUIFinish();

    /** Shows the screen's loading state with the given text. */
    void onRestRequestStart(String message);

    /** Hides the loading state shown by onRestRequestStart. */
    void onRestRequestComplete();
}
