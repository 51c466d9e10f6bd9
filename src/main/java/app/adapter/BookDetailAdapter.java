/*
 * Section adapter for book detail data in which every item maps to view type 1 and is drawn by a
 * single BookGridAdapter provider. registerProviders copies context, bookId and bookName into that
 * provider at the moment it runs, so later changes to these fields do not reach it.
 */
package app.adapter;

import android.content.Context;

import com.teltavik.romance.free.data.entitys.BookMallEntity;

import app.mall.adapter.BookGridAdapter;
import app.recycler.BaseSection;

import java.util.List;

public final class BookDetailAdapter extends BaseSection {
    public Context context;
    public String bookId;
    public String bookName;

    public BookDetailAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final int itemTypeOf(Object sectionData) {
        BookMallEntity.DetailBean detail = (BookMallEntity.DetailBean) sectionData;
        return 1;
    }

    @Override
    public final void registerProviders() {
        BookGridAdapter adapter = new BookGridAdapter();
        adapter.context = context;
        adapter.sourceName = bookId;
        adapter.category = bookName;
        addItemProvider(adapter);
    }
}
