/*
 * Moves download progress for the book shown on a detail screen onto that activity's handler,
 * dropping updates for other books and for an activity that is finishing or destroyed.
 */
package app.handlers;

import android.text.TextUtils;

import app.download.DownloadProgressListener;
import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.activity.DownloadProgressRunnable;

public final class BookDetailResultCallback implements DownloadProgressListener {
    public final BookDetailActivity activity;

    public BookDetailResultCallback(final BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int n, int n2, final String s) {
        final BookDetailActivity activity = this.activity;
        while (true) {
            try {
                // All checks must pass; with bookId b1, an update tagged b2 is dropped. Any
                // Exception thrown here is swallowed, so none escapes onProgress.
                if (activity.handler != null && !activity.isFinishing() && !activity.isDestroyed()
                        && !TextUtils.isEmpty(activity.bookId) && !TextUtils.isEmpty(
                        s) && activity.bookId.equals(s)) {
                    activity.handler.post(
                            new DownloadProgressRunnable(this, n, n2));
                }
            } catch (Exception ex) {
            }
            return;
        }
    }
}
