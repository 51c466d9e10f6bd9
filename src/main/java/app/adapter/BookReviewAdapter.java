/*
 * Section adapter for book reviews with a single view type, 1, handled by one BookItemAdapter
 * provider. registerProviders copies bookId and bookName into that provider at the moment it runs,
 * so both fields must be assigned beforehand to take effect.
 */
package app.adapter;

import android.content.Context;

import com.teltavik.romance.free.data.entitys.BookMallEntity;

import app.mall.adapter.BookItemAdapter;
import app.recycler.BaseSection;

import java.util.List;

public final class BookReviewAdapter extends BaseSection {
    public Context context;
    public String bookId;
    public String bookName;

    public BookReviewAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final int itemTypeOf(Object data) {
        BookMallEntity.DetailBean detail = (BookMallEntity.DetailBean) data;
        return 1;
    }

    @Override
    public final void registerProviders() {
        BookItemAdapter comment = new BookItemAdapter();
        comment.sourceName = bookId;
        comment.category = bookName;
        addItemProvider(comment);
    }
}
