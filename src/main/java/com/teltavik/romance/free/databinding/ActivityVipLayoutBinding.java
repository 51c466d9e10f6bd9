/*
 * Declares the data-binding holder for the VIP subscription layout, with typed fields for its back
 * and background images, the weekly, monthly and yearly price texts, the description, policy,
 * terms, cancel and restore texts, and the title and parent layouts. The static inflate and bind
 * methods go through ViewDataBinding, whose runtime builds the concrete binding for this layout ID
 * and hands it the views. This abstract class only stores them; unlike the plain view bindings
 * beside it, it extends ViewDataBinding, so a subclass can schedule and run binding expressions.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

public abstract class ActivityVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AppCompatTextView monthSubsTv;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final RobotRegularTextView restore;

  @NonNull
  public final ConstraintLayout subsParentLayout;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView vipDescTv;

  @NonNull
  public final AppCompatTextView weeklySubsTv;

  @NonNull
  public final AppCompatTextView yearSubsTv;

  /**
   * Called by the concrete subclass with views it has already mapped; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass shown passes zero.
   */
  public ActivityVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, AppCompatImageView bg, TextView cancelTv, AppCompatTextView monthSubsTv,
      TextView policyTv, RobotRegularTextView restore, ConstraintLayout subsParentLayout,
      TextView termsTv, RelativeLayout titleLayout, AppCompatTextView vipDescTv,
      AppCompatTextView weeklySubsTv, AppCompatTextView yearSubsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg = bg;
    this.cancelTv = cancelTv;
    this.monthSubsTv = monthSubsTv;
    this.policyTv = policyTv;
    this.restore = restore;
    this.subsParentLayout = subsParentLayout;
    this.termsTv = termsTv;
    this.titleLayout = titleLayout;
    this.vipDescTv = vipDescTv;
    this.weeklySubsTv = weeklySubsTv;
    this.yearSubsTv = yearSubsTv;
  }

  @NonNull
  public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument selects the (inflater, Object component) overload, so this inflates
    // detached with no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so no DataBindingComponent supplies binding adapters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding runtime
    // creates for this layout ID, typed to this class through its generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_layout, null, false, component);
  }

  public static ActivityVipLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with no component; the view must be the root of this layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVipLayoutBinding bind(@NonNull View view, Object component) {
    // The layout ID lets the runtime choose the matching binding class; a root from a different
    // layout produces a different binding type, and this cast then throws ClassCastException.
    return (ActivityVipLayoutBinding)bind(component, view, R.layout.activity_vip_layout);
  }
}
