/*
 * Implements the VIP layout binding: it maps the inflated views into numbered slots, passes them
 * to the abstract holder, and fills the monthly, weekly and yearly price texts from PriceTable. A
 * dirty flag records that those texts need writing; invalidateAll sets it and requests a rebind,
 * and executeBindings later consumes it and sets the three strings. No variables or observed
 * fields are declared, so only invalidateAll starts a rebind.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import subscription.PriceTable;

public class ActivityVipLayoutBindingImpl extends ActivityVipLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view IDs to slots 4 through 12; slots 0 to 3, the root and the three price texts, have
    // no entry here and are located by mapBindings without these IDs.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.restore, 6);
    sViewsWithIds.put(R.id.bg, 7);
    sViewsWithIds.put(R.id.subs_parent_layout, 8);
    sViewsWithIds.put(R.id.vip_descTv, 9);
    sViewsWithIds.put(R.id.termsTv, 10);
    sViewsWithIds.put(R.id.policyTv, 11);
    sViewsWithIds.put(R.id.cancelTv, 12);
  }
  
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityVipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count, one more than the highest index 12; mapBindings returns an array with
    // each view at its slot, and the private constructor casts each slot in the parameter order
    // the parent constructor expects.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityVipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[12]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[11]
        , (RobotRegularTextView) bindings[6]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[10]
        , (RelativeLayout) bindings[4]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags on the four views that have no entry in sViewsWithIds, once mapping has
    // finished with them.
    this.rootLayout.setTag(null);
    this.monthSubsTv.setTag(null);
    this.weeklySubsTv.setTag(null);
    this.yearSubsTv.setTag(null);
    // Stores this binding on the root so a later lookup of the binding from that view finds this
    // instance.
    setRootTag(root);
    // Sets the only dirty bit, so the first rebind writes the price texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing gives the same result here, because bit 0x1 is the only flag
      // this class tests.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flags, and again after every
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored and true is returned for any
    // variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to, so no field change ever marks the
    // binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so an invalidateAll racing with this call
    // either lands before the read or leaves its bit for the next pass; the text updates then run
    // outside the lock.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
          // Each text is a dollar sign, the price looked up for the given key, and a period
          // suffix; a price that prints as 4.5 gives $4.5/Month.
          TextViewBindingAdapter.setText(this.monthSubsTv, "$" + PriceTable.INSTANCE.getPrice("monthly_34.99") + "/Month");
          TextViewBindingAdapter.setText(this.weeklySubsTv, "$" + PriceTable.INSTANCE.getPrice("weekly_9.99") + "/Week");
          TextViewBindingAdapter.setText(this.yearSubsTv, "$" + PriceTable.INSTANCE.getPrice("yearly_119.99") + "/Year");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
