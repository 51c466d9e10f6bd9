/*
 * Binds the collect fragment's layout for the data-binding library. A static table sends four
 * child view ids to slots 1 to 4 of a bindings array, and slot 0 holds the SmartRefreshLayout
 * root. The constructor passes those views to the superclass and then marks the binding dirty. No
 * observed fields are tracked (count 0), and executeBindings sets nothing on the views. The dirty
 * flag therefore only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package com.teltavik.romance.free.databinding;

import android.view.View;

import com.teltavik.romance.free.R;

public class FragmentCollectLayoutBindingImpl extends FragmentCollectLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot index, and mapBindings stores the matching view at that index;
        // for example, the view with R.id.rvHistory lands in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.history_title, 1);
        sViewsWithIds.put(R.id.rvHistory, 2);
        sViewsWithIds.put(R.id.lib_title, 3);
        sViewsWithIds.put(R.id.rvCollect, 4);
    }

    private long mDirtyFlags = -1L;
    public FragmentCollectLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 5 covers the root at index 0 plus the four ids in the table, so the table's indexes
        // must stay below 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCollectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives bindings[1], [3], [4], [2] and then [0], in that order, so
        // changing a table index moves a view into a different field.
        super(bindingComponent, root, 0
            , (com.teltavik.romance.free.view.RobotMediumTextView) bindings[1]
            , (com.teltavik.romance.free.view.RobotMediumTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the root view's plain tag; setRootTag then records this binding on the root under
        // its own key.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
            // With nothing to push to the views, executing only clears the bit that invalidateAll
            // set, and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

}
