/*
 * Provides the concrete binding for the chapter list row, mapping a CardView root and four inner
 * views into fixed slots. No variables are bound, so a rebind pass only clears the dirty flag. The
 * base-class fields expose the inner views, while the CardView root stays private here.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.teltavik.romance.free.R;

public class ItemDialogChapterListLayoutBindingImpl extends ItemDialogChapterListLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table sends each view id to its slot, and slot 0 is kept for the root. mapBindings
        // fills the array from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.audio_name_tv, 2);
        sViewsWithIds.put(R.id.audio_time_tv, 3);
        sViewsWithIds.put(R.id.playIv, 4);
    }
    /**
     * The CardView root is kept here, apart from the base field rootView, which holds the inner
     * ConstraintLayout.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;

    public ItemDialogChapterListLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four ids in the table, so indices 1 to 4 match the
        // ids put there above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDialogChapterListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clearing the tag marks the root as already mapped, and setRootTag then links this
        // binding to the root view.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the dirty flag and requests the first rebind, and executeBindings then clears
        // the flag.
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
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
