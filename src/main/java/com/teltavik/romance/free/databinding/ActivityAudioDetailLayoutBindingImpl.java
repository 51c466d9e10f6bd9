/*
 * Maps the 24 binding slots of the detail layout into the parent's fields. Slot 0 is the outer
 * RelativeLayout, slot 1 is the included stub binding and slots 2 to 23 are views found by id. The
 * private mboundView0 keeps the outer RelativeLayout. Dirty tracking uses two bits, 0x1 for
 * changes reported by stubView and 0x2 for invalidate-all. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all also act on stubView, so the nested binding stays in
 * step with this one. No variables are bound.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teltavik.romance.free.BR;
import com.teltavik.romance.free.R;

public class ActivityAudioDetailLayoutBindingImpl extends ActivityAudioDetailLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized to the 24 slots. Entry 0 records that the view in slot 0 includes
    // stub_empty_or_loading_layout and that its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.layouts[0] = new String[] {"stub_empty_or_loading_layout"};
    sIncludes.indexes[0] = new int[] {1};
    sIncludes.layoutIds[0] = new int[] {R.layout.stub_empty_or_loading_layout};
    // Maps each view id to its slot, using 2 to 23, because 0 and 1 are taken by the root and the
    // include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_view, 2);
    sViewsWithIds.put(R.id.blur_img, 3);
    sViewsWithIds.put(R.id.coverParent, 4);
    sViewsWithIds.put(R.id.iv_cover, 5);
    sViewsWithIds.put(R.id.bodyLayout, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_author, 8);
    sViewsWithIds.put(R.id.tv_length, 9);
    sViewsWithIds.put(R.id.chapterOnGoingLayout, 10);
    sViewsWithIds.put(R.id.tv_episodes, 11);
    sViewsWithIds.put(R.id.tv_ongoing, 12);
    sViewsWithIds.put(R.id.tagLayout, 13);
    sViewsWithIds.put(R.id.tv_prologue, 14);
    sViewsWithIds.put(R.id.tv_more, 15);
    sViewsWithIds.put(R.id.bottomLayout, 16);
    sViewsWithIds.put(R.id.open_audioTv, 17);
    sViewsWithIds.put(R.id.joinCollectLayout, 18);
    sViewsWithIds.put(R.id.joinCollectIv, 19);
    sViewsWithIds.put(R.id.joinCollectTv, 20);
    sViewsWithIds.put(R.id.title_layout, 21);
    sViewsWithIds.put(R.id.back, 22);
    sViewsWithIds.put(R.id.feedbackIv, 23);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityAudioDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 must cover every slot index used above, because an index of 24 or more would fall outside
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityAudioDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, which is stubView, handled as localFieldId 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (com.google.android.material.button.MaterialButton) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.teltavik.romance.free.databinding.StubEmptyOrLoadingLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        );
    // The outermost view is not exposed by the parent, so it is kept here, and its tag is cleared
    // before setRootTag stores the binding.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers stubView as local field 0 so that its change notifications arrive through
    // onFieldChange.
    setContainedBinding(this.stubView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit, 0x2. The stub bit, 0x1, is set separately by
      // onChangeStubView.
      mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated first so that the rebind this requests also refreshes it.
    stubView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if this binding's flags are nonzero or if stubView still has pending
    // bindings.
    if (stubView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner so that stubView observes with the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    stubView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only id 0, which is stubView, is handled, and any other id returns false.
        return onChangeStubView((com.teltavik.romance.free.databinding.StubEmptyOrLoadingLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStubView(com.teltavik.romance.free.databinding.StubEmptyOrLoadingLayoutBinding StubView, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
    // field returns false and is not marked.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the nested bindings run, and no view in this layout reads
      // them.
      mDirtyFlags = 0;
    }
    // Runs stubView's pending bindings as part of this pass.
    executeBindingsOn(stubView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): stubView
    flag mapping end*/
}
