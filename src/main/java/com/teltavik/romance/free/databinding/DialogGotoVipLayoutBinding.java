/*
 * Declares the data-binding view of the goto-vip dialog, with typed fields for the background, the
 * cancel image, the button container and the price text. Each inflate and bind overload without a
 * component fetches the default component from DataBindingUtil. It then forwards to an overload
 * that takes the component. Those overloads hand the layout ID to ViewDataBinding, which builds
 * the concrete binding class for this layout and casts it to this type.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teltavik.romance.free.R;

public abstract class DialogGotoVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final LinearLayout gotoVipBtn;

  @NonNull
  public final AppCompatTextView priceTv;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks for
   * this binding.
   */
  public DialogGotoVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bg, AppCompatImageView cancelIv, LinearLayout gotoVipBtn,
      AppCompatTextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cancelIv = cancelIv;
    this.gotoVipBtn = gotoVipBtn;
    this.priceTv = priceTv;
  }

  @NonNull
  public static DialogGotoVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure its class is initialised first.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static DialogGotoVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the returned view is detached and has no parent
    // layout parameters.
    return (DialogGotoVipLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goto_vip_layout, null, false, component);
  }

  @NonNull
  public static DialogGotoVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Fetching the default component again keeps this overload consistent with the single-argument
    // one, so both reach the same component-taking method.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGotoVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return (DialogGotoVipLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goto_vip_layout, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, bind is not marked non-null. The returned object comes from ViewDataBinding's
   * layout-ID lookup and is only cast here.
   */
  public static DialogGotoVipLayoutBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static DialogGotoVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells DataBindingUtil which concrete binding class to create for this view.
    return (DialogGotoVipLayoutBinding)bind(component, view, R.layout.dialog_goto_vip_layout);
  }
}
