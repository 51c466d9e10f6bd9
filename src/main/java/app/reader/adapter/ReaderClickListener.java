/*
 * Handles taps in the reader list, with mode2, fixed at construction, choosing the action. Mode 1
 * opens the VIP screen and any other mode toggles the reader menu. Both actions read their targets
 * from the PageAdapter at click time, so they see its current context and listener.
 */
package app.reader.adapter;

import android.content.Context;
import android.view.View;

import com.teltavik.romance.free.activity.VIPActivity;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.activity.reader.ChapterSelectListener;

import listener.ItemSelectListener;

public final class ReaderClickListener implements View.OnClickListener {
    public final int mode2;
    public final PageAdapter adapter;

    public ReaderClickListener(PageAdapter adapter, int mode) {
        mode2 = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        PageAdapter adapter = this.adapter;
        switch (mode2) {
            case 1: {
                Context context = adapter.context;
                // With a null context the tap does nothing; otherwise the string "UnlockNext" is
                // passed along to the VIP screen.
                if (context != null) {
                    VIPActivity.gotoActivity(context, "UnlockNext");
                }

                break;
            }
            default: {
                ItemSelectListener listener = adapter.viewCache;
                if (listener != null) {
                    // The cast requires the adapter's listener to be a ChapterSelectListener,
                    // whose activity owns the menu; a null listener makes the tap do nothing.
                    ChapterSelectListener chapterListener = (ChapterSelectListener) listener;
                    String bookIdKey = ReaderActivity.EXTRA_BOOK_ID;
                    chapterListener.activity.toggleMenu();
                }
            }
        }
    }
}
