/*
 * Builds the floating-view binding by walking the inflated tree once through mapBindings. The
 * resulting slots fill the parent's fields. The top ConstraintLayout is kept in a private field.
 * No variables or observed fields exist, so binding passes only clear a one-bit dirty flag.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public class FloatViewInnerLayoutBindingImpl extends FloatViewInnerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six slots are used: slot 0 is the top ConstraintLayout and the ids fill slots 1 to 5.
        // Note that root_layout maps to slot 1, not to the root slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.main_mine_avatar_img, 2);
        sViewsWithIds.put(R.id.CircleProgressBar, 3);
        sViewsWithIds.put(R.id.player_status_iv, 4);
        sViewsWithIds.put(R.id.closeIv, 5);
    }
    /**
     * The tree's real top view. It is held here but not exposed as a public field; callers reach
     * it through getRoot.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FloatViewInnerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FloatViewInnerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor. For example, the LinearLayout passed last
        // comes from slot 1, and the progress bar comes from slot 3.
        super(bindingComponent, root, 0
            , (com.teltavik.romance.free.view.CircleProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.teltavik.romance.free.wigets.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to find the root. setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer filled every bit, and replaces the flags with 0x1
        // before scheduling the first pass.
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
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so nothing can trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets no view properties. The pass only resets the flags so that hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
