/*
 * Section adapter over book-mall detail entries that ignores each item's content, reports type 1
 * for all of them and registers a single BookListAdapter as its provider.
 */
package app.adapter;

import com.teltavik.romance.free.data.entitys.BookMallEntity;

import app.mall.adapter.BookListAdapter;
import app.recycler.BaseSection;

import java.util.List;

public final class BookMallDetailAdapter extends BaseSection {
    public BookMallDetailAdapter(int layoutResId, List<BookMallEntity.DetailBean> list) {
        super(layoutResId, list);
    }

    @Override
    public int itemTypeOf(Object item) {
        return 1;
    }

    @Override
    public void registerProviders() {
        addItemProvider(new BookListAdapter());
    }
}
