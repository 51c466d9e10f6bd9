/*
 * Declares the data-binding base type for R.layout.item_dialog_chapter_list_layout, exposing the
 * audio name, audio time, play image and inner container views. The static overloads resolve
 * DataBindingUtil's default component and route inflation or binding through ViewDataBinding. That
 * class returns the concrete binding registered for this layout id, and callers use this type to
 * fill one chapter row.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teltavik.romance.free.R;

public abstract class ItemDialogChapterListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView audioNameTv;

  @NonNull
  public final AppCompatTextView audioTimeTv;

  @NonNull
  public final AppCompatImageView playIv;

  /**
   * Despite its name this is not the layout's root. The subclass fills it from the view with id
   * rootView, which sits inside a CardView root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDialogChapterListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView audioNameTv, AppCompatTextView audioTimeTv,
      AppCompatImageView playIv, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioNameTv = audioNameTv;
    this.audioTimeTv = audioTimeTv;
    this.playIv = playIv;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemDialogChapterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure the binding utility class is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogChapterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // This inflates without a parent or attachment and returns the binding that the registry maps
    // to item_dialog_chapter_list_layout.
    return ViewDataBinding.<ItemDialogChapterListLayoutBinding>inflateInternal(
      inflater, R.layout.item_dialog_chapter_list_layout, null, false, component);
  }

  public static ItemDialogChapterListLayoutBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemDialogChapterListLayoutBinding bind(@NonNull View view, Object component) {
    // The cast holds only when view was inflated from this layout, because the registry picks the
    // binding class by layout id.
    return (ItemDialogChapterListLayoutBinding) bind(component, view, R.layout.item_dialog_chapter_list_layout);
  }

  @NonNull
  public static ItemDialogChapterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The resolved default component, possibly null, is passed on together with the caller's root
    // and attach choice.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogChapterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDialogChapterListLayoutBinding>inflateInternal(
      inflater, R.layout.item_dialog_chapter_list_layout, root, attachToRoot, component);
  }
}
