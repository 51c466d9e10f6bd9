/*
 * Concrete binding for add_book_audio_layout with no variable storage and no observed fields. The
 * constructor maps the view tree into a four-slot array, passes the three child views up, tags the
 * root and schedules one rebind. Binding state is a single dirty-flag word guarded by the instance
 * lock. executeBindings only clears that word, because there are no expressions to apply.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public class AddBookAudioLayoutBindingImpl extends AddBookAudioLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes in the array that mapBindings returns, and slot 0 is the root.
        // Four slots therefore cover the root plus these three views. The constructor must read
        // the same indexes: cover_zone from 1, book_cover_iv from 2 and book_name_tv from 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_zone, 1);
        sViewsWithIds.put(R.id.book_cover_iv, 2);
        sViewsWithIds.put(R.id.book_name_tv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AddBookAudioLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddBookAudioLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed here. The views follow the parent's parameter order
        // (image, text, card), not their slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.teltavik.romance.free.view.RobotBoldTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing either, and always reports true.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
