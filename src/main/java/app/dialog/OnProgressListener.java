/*
 * Callback taking a string value and a float progress, neither constrained here.
 */
package app.dialog;

public interface OnProgressListener {
    void onProgress(String value, float progress);
}
