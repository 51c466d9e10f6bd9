/*
 * Declares the data-binding type for dialog_exo_player_chapter_list_layout, which exposes a
 * RecyclerView, a back image and a title text as final fields. The non-deprecated inflate and bind
 * overloads fetch DataBindingUtil's default component and forward it to deprecated overloads that
 * take the component explicitly. Those overloads pass the layout ID to
 * ViewDataBinding.inflateInternal or to the static bind and cast the result to this type.
 * DialogExoPlayerChapterListLayoutBindingImpl extends this class and supplies the binding logic.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;

/**
 * Abstract, so instances come only from subclasses such as
 * DialogExoPlayerChapterListLayoutBindingImpl.
 */
public abstract class DialogExoPlayerChapterListLayoutBinding extends ViewDataBinding {
  /**
   * The field is named RecyclerView, the same as its type, so in this class and its subclasses the
   * simple name can refer to either the field or the type.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The Impl
   * passes 0.
   */
  public DialogExoPlayerChapterListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView RecyclerView, AppCompatImageView back, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecyclerView = RecyclerView;
    this.back = back;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogExoPlayerChapterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure its holder class is initialized.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static DialogExoPlayerChapterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no root and no attaching, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<DialogExoPlayerChapterListLayoutBinding>inflateInternal(inflater, R.layout.dialog_exo_player_chapter_list_layout, null, false, component);
  }

  @NonNull
  public static DialogExoPlayerChapterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExoPlayerChapterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through to inflateInternal.
    return ViewDataBinding.<DialogExoPlayerChapterListLayoutBinding>inflateInternal(inflater, R.layout.dialog_exo_player_chapter_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExoPlayerChapterListLayoutBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static DialogExoPlayerChapterListLayoutBinding bind(@NonNull View view, Object component) {
    // The static bind of ViewDataBinding returns the general type, so the result is cast to this
    // layout's binding type.
    return (DialogExoPlayerChapterListLayoutBinding)bind(component, view, R.layout.dialog_exo_player_chapter_list_layout);
  }
}
