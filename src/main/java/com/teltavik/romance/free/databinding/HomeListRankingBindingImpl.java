/*
 * Finds the views of home_list_ranking by id and stores them in the fields of
 * HomeListRankingBinding. The public constructor has mapBindings walk the root and fill a 19-slot
 * array; the private constructor then casts each slot to its view type, clears the root
 * ConstraintLayout's tag, records the binding on the root and schedules a first bind. The layout
 * has no variables or observable fields, so the rebind cycle only moves mDirtyFlags between 1
 * (pending) and 0 (done) and writes no view.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public class HomeListRankingBindingImpl extends HomeListRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 is kept for the root, so the
        // 18 ids fill slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvColumnTitle, 1);
        sViewsWithIds.put(R.id.cardTopCover, 2);
        sViewsWithIds.put(R.id.ivTopCover, 3);
        sViewsWithIds.put(R.id.layoutTopText, 4);
        sViewsWithIds.put(R.id.tvTopName, 5);
        sViewsWithIds.put(R.id.tvTopDesc, 6);
        sViewsWithIds.put(R.id.tagLayout, 7);
        sViewsWithIds.put(R.id.cardCover1, 8);
        sViewsWithIds.put(R.id.ivCover1, 9);
        sViewsWithIds.put(R.id.tvTitle1, 10);
        sViewsWithIds.put(R.id.space_left, 11);
        sViewsWithIds.put(R.id.space_right, 12);
        sViewsWithIds.put(R.id.cardCover2, 13);
        sViewsWithIds.put(R.id.ivCover2, 14);
        sViewsWithIds.put(R.id.tvTitle2, 15);
        sViewsWithIds.put(R.id.cardCover3, 16);
        sViewsWithIds.put(R.id.ivCover3, 17);
        sViewsWithIds.put(R.id.tvTitle3, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeListRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus 18 id slots. sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeListRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot for each cast comes from sViewsWithIds, not from the parameter order:
        // cardCover1 is the first parameter but reads slot 8 because R.id.cardCover1 was put at 8,
        // and tvColumnTitle reads slot 1. Changing an index here without the matching entry in the
        // table would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (CardView) bindings[13]
            , (CardView) bindings[16]
            , (CardView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (Space) bindings[11]
            , (Space) bindings[12]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag on the next line then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; with no variables it just means a full rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings write
            // them with, so a concurrent clear or set is not half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed 0), so no change is ever
        // reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flags; no view is written because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
