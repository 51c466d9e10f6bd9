/*
 * Callback that receives integer progress percentages and text messages.
 */
package app.network;

public interface ProgressListener {

    void onProgress(int percent);
    void onMessage(String message);
}
