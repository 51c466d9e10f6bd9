/*
 * Section adapter over book-mall detail entries: itemTypeOf ignores the item and always answers 1,
 * and registerProviders adds a single BookTagAdapter as the only provider.
 */
package app.adapter;

import android.content.Context;

import com.teltavik.romance.free.data.entitys.BookMallEntity;

import app.mall.adapter.BookTagAdapter;
import app.recycler.BaseSection;

import java.util.List;

public final class BookMallBannerAdapter extends BaseSection {
    public Context context;

    public BookMallBannerAdapter(int layoutResId, List<BookMallEntity.DetailBean> list) {
        super(layoutResId, list);
    }

    @Override
    public int itemTypeOf(Object item) {
        return 1;
    }

    @Override
    public void registerProviders() {
        addItemProvider(new BookTagAdapter());
    }
}
