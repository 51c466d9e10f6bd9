package androidx.media3.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.adapter.BookHeadDelegate;
import com.teltavik.romance.free.activity.reader.ReaderActivity;

/**
 * The app's own click listener, several screens' small handlers under one class; kind picks the
 * handler and owner is what it acts on:
 * 22 and 23, the back arrow of the history and inbox screens (owner the activity), behave as the
 * back key; 25, "disagree" in the splash privacy dialog (owner the splash activity), closes the
 * activity; 28, "read" in the book header of the comment list (owner the BookHeadDelegate), opens
 * the reader at the book; 15, the dimmed area around the share dialog (owner the dialog), closes
 * the dialog.
 */
public final class i implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public i(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 15:
                ((Dialog) owner).dismiss();
                return;
            case 22:
            case 23:
                ((Activity) owner).onBackPressed();
                return;
            case 25:
                ((Activity) owner).finish();
                return;
            case 28: {
                BookHeadDelegate delegate = (BookHeadDelegate) owner;
                ReaderActivity.gotoActivity(view.getContext(), delegate.book.id, delegate.book.name,
                        delegate.book.author, delegate.book.cover, "AllComment");
                return;
            }
            default:
                return;
        }
    }
}
