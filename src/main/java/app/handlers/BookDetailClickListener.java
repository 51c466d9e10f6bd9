/*
 * Handles the three click actions on a book detail screen, with kind choosing the branch. Kind 0
 * logs a start-read event and opens the reader. Kind 1 opens the author center. Any other value
 * logs an add-to-library event and adds the book to the shelf. Every branch reads the activity and
 * entity captured at construction.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.AuthorCenterActivity;
import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.activity.BookDetailTaskCallback;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;

import app.analytics.Analytics;
import shelf.BookShelfAdder;
import app.rx.RxUtils;

import java.util.HashMap;

public final class BookDetailClickListener implements View.OnClickListener {
    public final BookDetailActivity activity;
    public final BookDetailEntity entity;
    /**
     * Branch selector: only 0 and 1 have their own branches, and every other value, negatives
     * included, falls to the add-to-library branch.
     */
    public final int kind;

    public BookDetailClickListener(final BookDetailActivity activity, final BookDetailEntity entity, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final void onClick(final View view) {
        final BookDetailActivity activity = this.activity;
        final BookDetailEntity entity = this.entity;
        switch (kind) {
            case 0: {
                final String extractBookId = BookDetailActivity.EXTRACT_BOOKID;
                activity.getClass();
                final HashMap map = new HashMap();
                map.put("BookName", entity.name);
                // The click is logged before the reader opens. BookName goes in through map.put,
                // while BookId, its value and the event name are handed to RxUtils.putAndLog
                // together with the map.
                RxUtils.putAndLog(map, "BookId", entity.id, "Detail_StartRead_Click", map);
                ReaderActivity.gotoActivity(activity, entity.id, entity.name, entity.author, entity.cover,
                        "StartRead");
                return;
            }
            case 1: {
                final String extractBookId2 = BookDetailActivity.EXTRACT_BOOKID;
                activity.getClass();
                AuthorCenterActivity.gotoActivity(activity, entity.name, entity.author, "detail");
                return;
            }
            default: {
                final String extractBookId3 = BookDetailActivity.EXTRACT_BOOKID;
                activity.getClass();
                final HashMap map = new HashMap();
                map.put("BookName", entity.name);
                map.put("BookId", entity.id);
                // The event is logged before the shelf add starts, so the click is recorded
                // whatever the add later does.
                Analytics.getInstance().logEventWithParams("Detail_AddToLibrary_Click", map);
                // The shelf add gets the entity's collection bean, the source tag book_detail and
                // a BookDetailTaskCallback bound to this activity with kind 1.
                new BookShelfAdder(activity).add(entity.getCollBookBean(), "book_detail", true, false,
                        new BookDetailTaskCallback(activity, 1));
                return;
            }
        }
    }
}
