/*
 * Gives typed access to the views of float_view_inner_layout: a circular progress bar, an avatar,
 * a status icon, a close icon and a LinearLayout. The static inflate methods create a new tree,
 * while bind wraps a tree that already came from this layout. Both paths go through
 * ViewDataBinding, which supplies the concrete subclass that fills the fields. Despite its name,
 * rootLayout is an inner view; the top view of the tree is reached through getRoot.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.CircleProgressBar;
import com.teltavik.romance.free.wigets.RoundImageView;

public abstract class FloatViewInnerLayoutBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type. Inside this class, Java resolves the simple name
   * CircleProgressBar to this field wherever an expression fits, so static members of the type
   * need the full class name.
   */
  @NonNull
  public final CircleProgressBar CircleProgressBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RoundImageView mainMineAvatarImg;

  @NonNull
  public final ImageView playerStatusIv;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The references are stored as given, in the order the subclass takes them from its bindings
   * array.
   */
  public FloatViewInnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar CircleProgressBar, ImageView closeIv, RoundImageView mainMineAvatarImg,
      ImageView playerStatusIv, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CircleProgressBar = CircleProgressBar;
    this.closeIv = closeIv;
    this.mainMineAvatarImg = mainMineAvatarImg;
    this.playerStatusIv = playerStatusIv;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FloatViewInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FloatViewInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatViewInnerLayoutBinding>inflateInternal(inflater, R.layout.float_view_inner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FloatViewInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null fills the Object component parameter, not a parent. The result is a detached tree
    // whose root layout_ attributes are ignored.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FloatViewInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<FloatViewInnerLayoutBinding>inflateInternal(inflater, R.layout.float_view_inner_layout, null, false, component);
  }

  public static FloatViewInnerLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FloatViewInnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build. A view from a different
    // layout can make the cast fail.
    return (FloatViewInnerLayoutBinding)bind(component, view, R.layout.float_view_inner_layout);
  }
}
