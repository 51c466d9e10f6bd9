/*
 * Section adapter for library books. Each LibBookBean goes to view type 2, 3 or 4 when its type
 * field holds that value, and to type 1 otherwise, including 0 and negative values. The providers
 * come from the same-named class in app.mall.adapter, which is why they are written with fully
 * qualified names.
 */
package app.adapter;

import com.teltavik.romance.free.data.bean.LibBookBean;

import app.recycler.BaseSection;

import java.util.List;

public final class LibBookAdapter extends BaseSection {
    public LibBookAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final int itemTypeOf(Object data) {
        LibBookBean book = (LibBookBean) data;
        if (book.type == 2)
            return 2;
        if (book.type == 3)
            return 3;
        if (book.type == 4)
            return 4;
        return 1;
    }

    @Override
    public final void registerProviders() {
        addItemProvider(new app.mall.adapter.LibBookAdapter(3));
        addItemProvider(new app.mall.adapter.LibBookAdapter(0));
        addItemProvider(new app.mall.adapter.LibBookAdapter(1));
    }
}
