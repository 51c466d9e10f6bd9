/*
 * Links the Nx3 grid item layout to its binding. One tree walk fills a seven-slot array: the root
 * ConstraintLayout in slot 0 and six id-marked views in slots 1 to 6. Those six views are passed
 * up to the parent class's public fields. There are no variables to bind, so the only state is the
 * dirty flag: it is set at construction and cleared by each executeBindings pass.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public class HomeTypeItemGridNx3CoverTitleBindingImpl extends HomeTypeItemGridNx3CoverTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow this id order. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.positionIv, 3);
        sViewsWithIds.put(R.id.positionTv, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tagLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeTypeItemGridNx3CoverTitleBindingImpl(@Nullable DataBindingComponent setterBinder, @NonNull View root) {
        // Size 7 is the root slot plus the six ids above.
        this(setterBinder, root, mapBindings(setterBinder, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeTypeItemGridNx3CoverTitleBindingImpl(DataBindingComponent setterBinder, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. tagLayout comes from
        // slot 6 and tvName from slot 5, so any reordering must keep each cast paired with its
        // id's slot.
        super(setterBinder, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is dropped after mapping, and setRootTag stores this binding on the root
        // for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with a single dirty bit.
                // requestRebind then schedules executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // can call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as invalidateAll keeps a concurrent
            // invalidation from being half-seen. After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
