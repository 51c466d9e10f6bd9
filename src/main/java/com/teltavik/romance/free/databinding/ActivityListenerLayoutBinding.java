/*
 * Holds typed references to the views of the listener screen layout, each a public final field set
 * once by the constructor. The static inflate and bind entry points never build the object
 * themselves: they pass R.layout.activity_listener_layout to ViewDataBinding, and
 * DataBindingUtil's mapper creates the concrete subclass for that layout, which calls the
 * constructor with the views it found. Each overload without a component fetches the default one
 * and forwards to its deprecated counterpart, so every path ends in inflateInternal or the
 * protected bind.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;

public abstract class ActivityListenerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aa;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView blurImg;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView bookCover1Iv;

  @NonNull
  public final TextView bookTagsTv;

  @NonNull
  public final ImageView chapterListIv;

  @NonNull
  public final TextView chapterListTv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final RecyclerView guessLikeRecycleView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView joinShelfIv;

  @NonNull
  public final TextView joinShelfTv;

  @NonNull
  public final ImageView playerExoFfwdIv;

  @NonNull
  public final ImageView playerExoNextLightIv;

  @NonNull
  public final ImageView playerExoPauseIv;

  @NonNull
  public final ImageView playerExoPlayIv;

  @NonNull
  public final ImageView playerExoPrevLightIv;

  @NonNull
  public final ImageView playerExoRewIv;

  @NonNull
  public final TextView readBookTv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final ImageView speakingRateIv;

  @NonNull
  public final TextView speakingRateTv;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView timingIv;

  @NonNull
  public final TextView timingTv;

  @NonNull
  public final ImageView vipBtn;

  /**
   * Parameters follow the fields in alphabetical order of name, not layout order, so a subclass
   * must pass each view at the matching position. Swapping two views of the same type, such as two
   * ImageViews, still compiles but wires the wrong view to the field. _localFieldCount is the
   * number of observables the subclass tracks and is only forwarded to ViewDataBinding.
   */
  public ActivityListenerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aa, FrameLayout adContainer, ImageView back, ImageView blurImg,
      LinearLayout bodyLayout, ImageView bookCover1Iv, TextView bookTagsTv, ImageView chapterListIv,
      TextView chapterListTv, TextView chapterNameTv, RecyclerView guessLikeRecycleView,
      LinearLayout headLayout, ImageView joinShelfIv, TextView joinShelfTv,
      ImageView playerExoFfwdIv, ImageView playerExoNextLightIv, ImageView playerExoPauseIv,
      ImageView playerExoPlayIv, ImageView playerExoPrevLightIv, ImageView playerExoRewIv,
      TextView readBookTv, LinearLayout rootLayout, TextView settingTv, ImageView speakingRateIv,
      TextView speakingRateTv, DefaultTimeBar timeBar, TextView timeTv, ImageView timingIv,
      TextView timingTv, ImageView vipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aa = aa;
    this.adContainer = adContainer;
    this.back = back;
    this.blurImg = blurImg;
    this.bodyLayout = bodyLayout;
    this.bookCover1Iv = bookCover1Iv;
    this.bookTagsTv = bookTagsTv;
    this.chapterListIv = chapterListIv;
    this.chapterListTv = chapterListTv;
    this.chapterNameTv = chapterNameTv;
    this.guessLikeRecycleView = guessLikeRecycleView;
    this.headLayout = headLayout;
    this.joinShelfIv = joinShelfIv;
    this.joinShelfTv = joinShelfTv;
    this.playerExoFfwdIv = playerExoFfwdIv;
    this.playerExoNextLightIv = playerExoNextLightIv;
    this.playerExoPauseIv = playerExoPauseIv;
    this.playerExoPlayIv = playerExoPlayIv;
    this.playerExoPrevLightIv = playerExoPrevLightIv;
    this.playerExoRewIv = playerExoRewIv;
    this.readBookTv = readBookTv;
    this.rootLayout = rootLayout;
    this.settingTv = settingTv;
    this.speakingRateIv = speakingRateIv;
    this.speakingRateTv = speakingRateTv;
    this.timeBar = timeBar;
    this.timeTv = timeTv;
    this.timingIv = timingIv;
    this.timingTv = timingTv;
    this.vipBtn = vipBtn;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params; use the
   * three-argument overload when a container is known.
   */
  @NonNull
  public static ActivityListenerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil's mapper; the default component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListenerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
    // mapper registers for it; the cast holds only if that binding extends this class.
    return (ActivityListenerLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_listener_layout, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout params
   * for the top view.
   */
  @NonNull
  public static ActivityListenerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil's mapper; the default component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListenerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityListenerLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_listener_layout, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated activity_listener_layout tree, because the mapper is
   * chosen by that layout ID rather than by the view's type.
   */
  public static ActivityListenerLayoutBinding bind(@NonNull View view) {
    // loads DataBindingUtil's mapper; the default component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ActivityListenerLayoutBinding bind(@NonNull View view, Object component) {
    // Uses ViewDataBinding's protected static bind, which hands the view and layout ID to
    // DataBindingUtil.
    return (ActivityListenerLayoutBinding)bind(component, view, R.layout.activity_listener_layout);
  }
}
