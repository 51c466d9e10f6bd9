/*
 * Provides the concrete data binding for the library main layout. A static table puts three view
 * ids into slots 1 to 3, slot 0 is the LinearLayout root, and the constructor passes the two
 * buttons and the container to the superclass. The root is kept in a private field. No observed
 * fields are tracked, so the dirty flag only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.teltavik.romance.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;

public class FragmentLibraryMainLayoutBindingImpl extends FragmentLibraryMainLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnNovels takes slot 1 and btn_audiobooks slot 2, while the superclass takes
        // btnAudiobooks first, so the constructor reads bindings[2] before bindings[1].
        sViewsWithIds.put(R.id.btnNovels, 1);
        sViewsWithIds.put(R.id.btn_audiobooks, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public FragmentLibraryMainLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size of 4 covers the root at index 0 plus the three table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Slot 0 holds the root of the view tree, which must be a LinearLayout for this cast to
        // succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction, so the first
        // frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so this only clears the flag, and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }

}
