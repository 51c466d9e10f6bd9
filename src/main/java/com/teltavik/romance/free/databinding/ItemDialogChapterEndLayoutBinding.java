/*
 * Declares the data-binding base type for R.layout.item_dialog_chapter_end_layout and exposes its
 * play image as playIv. Every static inflate and bind overload first resolves DataBindingUtil's
 * default component. It then passes through ViewDataBinding, which builds the concrete binding
 * registered for this layout id. Callers hold this abstract type, while the view wiring lives in
 * the subclass.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teltavik.romance.free.R;

public abstract class ItemDialogChapterEndLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playIv;

  /**
   * Subclasses pass in the image they resolved, and the local field count tells ViewDataBinding
   * how many observable fields to track.
   */
  public ItemDialogChapterEndLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIv = playIv;
  }

  @NonNull
  public static ItemDialogChapterEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure the binding utility class is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogChapterEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // inflateInternal inflates the layout detached, with no parent, and returns the binding that
    // the data-binding registry maps to this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_chapter_end_layout, null, false, component);
  }

  public static ItemDialogChapterEndLayoutBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemDialogChapterEndLayoutBinding bind(@NonNull View view, Object component) {
    // The cast relies on the registry returning this layout's binding for a view inflated from
    // item_dialog_chapter_end_layout.
    return (ItemDialogChapterEndLayoutBinding) bind(component, view, R.layout.item_dialog_chapter_end_layout);
  }

  @NonNull
  public static ItemDialogChapterEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The default component may be null, and it is passed on unchanged to the overload that does
    // the inflation.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogChapterEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_chapter_end_layout, root, attachToRoot, component);
  }
}
