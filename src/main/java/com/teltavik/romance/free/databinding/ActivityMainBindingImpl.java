/*
 * Creates the main screen binding from an inflated tree: mapBindings collects twelve ID-marked
 * views plus the root into a 13-slot array, and the constructor casts each slot into the parent's
 * field. With no variables or observables, the binding lifecycle reduces to a dirty flag that
 * invalidateAll sets and executeBindings clears, both under the instance lock.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index the constructor reads; for example R.id.view_pager maps
        // to 1, so bindings[1] becomes viewPager, the last argument in the alphabetical list.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.float_ll, 3);
        sViewsWithIds.put(R.id.home_close_iv, 4);
        sViewsWithIds.put(R.id.home_float_iv, 5);
        sViewsWithIds.put(R.id.least_read_book_layout, 6);
        sViewsWithIds.put(R.id.a, 7);
        sViewsWithIds.put(R.id.book_cover_iv, 8);
        sViewsWithIds.put(R.id.book_name_tv, 9);
        sViewsWithIds.put(R.id.book_chapter_index, 10);
        sViewsWithIds.put(R.id.continue_tv, 11);
        sViewsWithIds.put(R.id.cancel_iv, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 1 to 12 plus slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are tracked; a slot whose ID is not found in the tree stays null and is
        // passed on as is.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.teltavik.romance.free.view.RobotRegularTextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.teltavik.romance.free.view.RobotRegularTextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.teltavik.romance.free.view.RobotRegularTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.teltavik.romance.free.wigets.TabNoScrollViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Comes after every field is set, so the scheduled rebind never runs before construction
        // ends.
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
