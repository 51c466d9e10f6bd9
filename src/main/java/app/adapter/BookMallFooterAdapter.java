/*
 * Section adapter over book-mall detail entries that reports type 1 for every item and registers
 * one TopMoreItemDelegate set up from this adapter's own fields.
 */
package app.adapter;

import android.content.Context;

import com.teltavik.romance.free.data.entitys.BookMallEntity;

import app.mall.adapter.TopMoreItemDelegate;
import app.recycler.BaseSection;

import java.util.List;

public final class BookMallFooterAdapter extends BaseSection {
    public String keyword;
    public Context context;
    public String source;

    public BookMallFooterAdapter(int layoutResId, List<BookMallEntity.DetailBean> list) {
        super(layoutResId, list);
    }

    @Override
    public int itemTypeOf(Object item) {
        return 1;
    }

    @Override
    public void registerProviders() {
        // keyword goes into the delegate's sourcePage and source into its title; both are copied
        // when this runs, so later changes to these fields don't reach the delegate.
        TopMoreItemDelegate topMoreItemDelegate = new TopMoreItemDelegate();
        topMoreItemDelegate.sourcePage = keyword;
        topMoreItemDelegate.title = source;
        addItemProvider(topMoreItemDelegate);
    }
}
