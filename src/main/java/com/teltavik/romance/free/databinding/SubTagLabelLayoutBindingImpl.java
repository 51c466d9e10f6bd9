/*
 * Concrete binding for sub_tag_label_layout: the constructor maps the tagged views into slots,
 * then marks itself dirty and requests a rebind. It has no variables or observed fields, so
 * executeBindings only clears the dirty flag. hasPendingBindings reports whether that has happened
 * since the last invalidateAll; the flag is read and written under a lock on this instance.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public class SubTagLabelLayoutBindingImpl extends SubTagLabelLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 holds label_tv and slot 0 is the tagged root, which is why mapBindings is asked
        // for 2 views.
        sparseIntArray.put(R.id.label_tv, 1);
    }

    public SubTagLabelLayoutBindingImpl(DataBindingComponent component, @NonNull View root) {
        this( component, root, ViewDataBinding.mapBindings( component, root,  2,
                sIncludes, sViewsWithIds ));
    }

    private SubTagLabelLayoutBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // The indexes must match the map above: objects[0] is the root frame and objects[1] is the
        // label.
        super( component, root, 0, (AppCompatTextView) objects[1],  (FrameLayout) objects[0] );
        this.mDirtyFlags = -1L;
        // Clears the binding tag that the layout left on the root, before setRootTag stores this
        // binding on the root instead.
        this.rootView.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
