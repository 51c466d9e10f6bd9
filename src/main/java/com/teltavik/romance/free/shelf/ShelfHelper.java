package com.teltavik.romance.free.shelf;

import android.content.Context;

import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;

import callback.AddBookshelfListener;
import shelf.BookShelfAdder;

/**
 * Adds a book to the user's shelf from the older listen screen (PlayerBookActivity, source
 * "listener"). The work is BookShelfAdder's: the server's shelf first, then the local shelf.
 */
public class ShelfHelper {
    public final Context context;

    public ShelfHelper(Context context) {
        this.context = context;
    }

    /** Adds the book as new to the shelf, without unlocking its chapters. */
    public void addToShelf(BookShelfDbBean book, String from, Callback callback) {
        new BookShelfAdder(context).add(book, from, true, false, callback);
    }

    /** onSuccess after the shelf took the book, onFailure when the request failed or was refused. */
    public interface Callback extends AddBookshelfListener {
    }
}
