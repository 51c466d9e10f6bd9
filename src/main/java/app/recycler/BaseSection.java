package app.recycler;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * A list whose rows come in several types, each drawn by its own BaseAdapter. A subclass says
 * which type a row is (itemTypeOf) and registers one BaseAdapter per type (registerProviders);
 * setup() runs the registration, after the fields the providers copy have been set.
 */
public abstract class BaseSection extends BaseProviderMultiAdapter<Object> {

    /** layoutResId is not used: every row takes the layout of its provider. */
    public BaseSection(int layoutResId, List data) {
        super(data);
    }

    public abstract int itemTypeOf(Object data);

    public abstract void registerProviders();

    public void setup() {
        registerProviders();
    }

    @Override
    protected int getItemType(List<?> data, int position) {
        return itemTypeOf(data.get(position));
    }
}
