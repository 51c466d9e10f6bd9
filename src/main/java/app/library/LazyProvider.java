package app.library;

import com.teltavik.romance.free.audio.database.AppDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Builds the object chosen by type: 0 gives a DatabaseRepository over the app database's collect
 * DAO, 1 a CollectAdapter (history row), any other value a CollectListAdapter (favourites). Each
 * one is built from the fragment's context activity.
 */
public final class LazyProvider implements Function0 {
    public final int type;
    public final CollectFragment binding;

    public LazyProvider(CollectFragment collectFragment, int i) {
        this.type = i;
        this.binding = collectFragment;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (this.type) {
            case 0:
                i = CollectFragment.DEFAULT_ID;
                return new DatabaseRepository(AppDatabase.getInstance(this.binding.getMContext()).getCollectDao());
            case 1:
                i = CollectFragment.DEFAULT_ID;
                return new CollectAdapter(this.binding.getMContext());
            default:
                i = CollectFragment.DEFAULT_ID;
                return new CollectListAdapter(this.binding.getMContext());
        }
    }
}
