package app.adapter;

import android.view.View;

import app.analytics.Analytics;
import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.activity.HistoryActivity;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.data.db.dbbean.BookHistoryBean;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.fragment.LibraryFragment;

/**
 * The app's own click listener for one item at a position; kind picks the owner: 2, a cover zone of
 * the shelf's "recently read" row (owner LibraryFragment, its historyBooks): zones 0-3 open that
 * book in the reader where it was left, zone 4 (shown only past four entries, with no cover) opens
 * the whole reading history; 5, a book slide of the big mall banner (owner BookBannerAdapter2, its
 * items, card label firstLink and page secondLink); 6, a slide of the small mall banner (owner
 * BookBannerAdapter, its images, card label title and page url). A book slide logs the mall book
 * click and opens the book's detail page; the small banner's other slides do nothing.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object owner;

    public PositionClickListener(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                LibraryFragment fragment = (LibraryFragment) owner;
                if (position >= 4) {
                    HistoryActivity.gotoActivity(view.getContext(), "BookShelf");
                    return;
                }
                BookHistoryBean book = (BookHistoryBean) fragment.getHistoryBooks().get(position);
                ReaderActivity.gotoActivity(view.getContext(), book.bookId, book.title, book.author, book.cover, "BookShelf_History");
                return;
            }
            case 5: {
                BookBannerAdapter2 adapter = (BookBannerAdapter2) owner;
                BookMallEntity.BannerDetailBean bean = (BookMallEntity.BannerDetailBean) adapter.items.get(position);
                openBook(view, bean, adapter.firstLink, adapter.secondLink);
                return;
            }
            case 6: {
                BookBannerAdapter adapter = (BookBannerAdapter) owner;
                BookMallEntity.BannerDetailBean bean = (BookMallEntity.BannerDetailBean) adapter.images.get(position);
                if (bean.type == 1) {
                    openBook(view, bean, adapter.title, adapter.url);
                }
                return;
            }
            default:
                return;
        }
    }

    private static void openBook(View view, BookMallEntity.BannerDetailBean bean, String card, String from) {
        if (bean.detail == null) {
            return;
        }
        Analytics.getInstance().logMainBookClick(from, card, bean.detail.id, bean.detail.name);
        BookDetailActivity.gotoActivity(view.getContext(), bean.detail.id, bean.detail.name, from);
    }
}
