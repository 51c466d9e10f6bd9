/*
 * Clears the callback's primary slot in the background, so the next change-only ViewHierarchyTask
 * compares its JSON against null.
 */
package task;

import ads.MediaCodecWrapper;

public final class ResetTask extends ResultTask {

    public ResetTask(MediaCodecWrapper callback) {
        super(callback);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        callback.primary = null;
        return null;
    }
}
