/*
 * Callback receiving a string result together with a WorkHub.
 */
package app.ads.loader;

import app.workinfo.WorkHub;

public interface LoadCallback {

    void onResult(String result, WorkHub hub);
}
