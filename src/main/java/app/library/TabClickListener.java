/*
 * Plain click listener for a LibraryMainFragment tab: type 0 switches the fragment to the
 * "library" tab and any other value to "collect". It implements View.OnClickListener directly with
 * no debounce, so each rapid tap calls switchTab.
 */
package app.library;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int type;
    public final LibraryMainFragment binding;

    public TabClickListener(LibraryMainFragment libraryMainFragment, int i) {
        this.type = i;
        this.binding = libraryMainFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.type) {
            case 0:
                i = LibraryMainFragment.DEFAULT_TAB;
                this.binding.switchTab("library");
                return;
            default:
                i = LibraryMainFragment.DEFAULT_TAB;
                this.binding.switchTab("collect");
                return;
        }
    }
}
