/*
 * Maps the 18 binding slots of the play layout into the parent's fields, with the FrameLayout root
 * in slot 0 and slots 1 to 17 found by view id. There are no includes, variables or observed
 * fields, so the only state is one invalidate-all bit in mDirtyFlags. invalidateAll sets that bit
 * and executeBindings clears it, both under the instance lock.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public class ActivityAudioPlayLayoutBindingImpl extends ActivityAudioPlayLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to a fixed slot from 1 to 17, and the constructor below reads the slots by
    // these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.burlCoverIv, 1);
    sViewsWithIds.put(R.id.discIv, 2);
    sViewsWithIds.put(R.id.coverParent, 3);
    sViewsWithIds.put(R.id.bookCoverIv, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.chapter_name_tv, 6);
    sViewsWithIds.put(R.id.book_name_tv, 7);
    sViewsWithIds.put(R.id.chapterListIv, 8);
    sViewsWithIds.put(R.id.exoSeekBarView, 9);
    sViewsWithIds.put(R.id.body_layout, 10);
    sViewsWithIds.put(R.id.player_exo_rew_iv, 11);
    sViewsWithIds.put(R.id.player_exo_prev_light_iv, 12);
    sViewsWithIds.put(R.id.player_exo_play_iv, 13);
    sViewsWithIds.put(R.id.player_exo_pause_iv, 14);
    sViewsWithIds.put(R.id.player_exo_next_light_iv, 15);
    sViewsWithIds.put(R.id.player_exo_ffwd_iv, 16);
    sViewsWithIds.put(R.id.loadingView, 17);
  }

  public ActivityAudioPlayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots means slot 0 for the root plus the 17 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityAudioPlayLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, and each argument's slot must match the id table. For example, slot 9
    // is exoSeekBarView and slot 17 is loadingView.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.teltavik.romance.free.audio.ui.play.ExoSeekBarView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the layout marker tag on the root before setRootTag stores this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough here, because there is nothing else to mark dirty.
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
    // Reports success for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, because no view in this layout is bound to data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
