/*
 * Concrete binding for stub_empty_or_loading_layout. The public constructor has mapBindings
 * collect the views into a three-slot array: slot 0 is the root FrameLayout, and slots 1 and 2 are
 * the loading and error views listed in sViewsWithIds. It then wraps those two views in their own
 * bindings. No variable or observed field is handled, so the dirty flag is the only state, and
 * executeBindings merely clears it under the same lock the other methods use.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.teltavik.romance.free.R;

public class StubEmptyOrLoadingLayoutBindingImpl extends StubEmptyOrLoadingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the mapBindings result. The constructor reads index 1 as
        // the loading view and index 2 as the error view, so this numbering and those reads must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stubView_load_view, 1);
        sViewsWithIds.put(R.id.stubView_error, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public StubEmptyOrLoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StubEmptyOrLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An include absent from the tree leaves its slot null, and the matching field is then set
        // to null instead of a binding.
        super(bindingComponent, root, 0
            , (bindings[2]!=null) ? ViewNetErrorBinding.bind((View) bindings[2]) : null
            , (bindings[1]!=null) ? ViewLoadingLayoutBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
