package app.base;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One row type of a BaseSection list: the type it draws (getItemType, matched against the
 * section's itemTypeOf), its layout (getLayoutId) and how a row is bound (convert, with the row's
 * position in the section's data). context is the list's context once the row is created.
 */
public abstract class BaseAdapter extends BaseItemProvider<Object> {

    public abstract int getItemType();

    @Override
    public final int getItemViewType() {
        return getItemType();
    }

    public abstract void convert(BaseViewHolder holder, Object data, int position);

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        BaseProviderMultiAdapter<Object> adapter = getAdapter();
        int headers = adapter != null ? adapter.getHeaderLayoutCount() : 0;
        convert(holder, data, holder.getLayoutPosition() - headers);
    }
}
