/*
 * Holds final references to the views of activity_audio_detail_layout, which are image, text,
 * button, card and layout views. It also holds stubView, the nested binding of an included
 * empty-or-loading layout. The inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * The concrete subclass fills the constructor from its mapped view array and keeps stubView
 * refreshing together with this binding.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teltavik.romance.free.R;

public abstract class ActivityAudioDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView blurImg;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout chapterOnGoingLayout;

  @NonNull
  public final MaterialCardView coverParent;

  @NonNull
  public final AppCompatImageView feedbackIv;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView joinCollectIv;

  @NonNull
  public final LinearLayout joinCollectLayout;

  @NonNull
  public final AppCompatTextView joinCollectTv;

  @NonNull
  public final MaterialButton openAudioTv;

  /**
   * This is the ConstraintLayout with id root_view, not the outermost view of the layout, which
   * the subclass keeps separately as a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * stubView is a binding rather than a View, and its own root view lies inside this layout. The
   * subclass registers it as a contained binding so that it is invalidated, executed and given a
   * lifecycle owner along with this one.
   */
  @NonNull
  public final StubEmptyOrLoadingLayoutBinding stubView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvEpisodes;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final AppCompatTextView tvOngoing;

  @NonNull
  public final TextView tvPrologue;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views positionally, so the parameter order must match its casts. If
   * one argument moves, a field receives the wrong view or a ClassCastException is thrown at
   * construction.
   */
  public ActivityAudioDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, AppCompatImageView blurImg,
      LinearLayout bodyLayout, LinearLayout bottomLayout, LinearLayout chapterOnGoingLayout,
      MaterialCardView coverParent, AppCompatImageView feedbackIv, ImageView ivCover,
      AppCompatImageView joinCollectIv, LinearLayout joinCollectLayout,
      AppCompatTextView joinCollectTv, MaterialButton openAudioTv, ConstraintLayout rootView,
      StubEmptyOrLoadingLayoutBinding stubView, LinearLayout tagLayout,
      ConstraintLayout titleLayout, TextView tvAuthor, TextView tvEpisodes, TextView tvLength,
      TextView tvMore, AppCompatTextView tvOngoing, TextView tvPrologue, TextView tvTitle) {
    // The local field count comes from the subclass, and it is 1 there because stubView is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.blurImg = blurImg;
    this.bodyLayout = bodyLayout;
    this.bottomLayout = bottomLayout;
    this.chapterOnGoingLayout = chapterOnGoingLayout;
    this.coverParent = coverParent;
    this.feedbackIv = feedbackIv;
    this.ivCover = ivCover;
    this.joinCollectIv = joinCollectIv;
    this.joinCollectLayout = joinCollectLayout;
    this.joinCollectTv = joinCollectTv;
    this.openAudioTv = openAudioTv;
    this.rootView = rootView;
    this.stubView = stubView;
    this.tagLayout = tagLayout;
    this.titleLayout = titleLayout;
    this.tvAuthor = tvAuthor;
    this.tvEpisodes = tvEpisodes;
    this.tvLength = tvLength;
    this.tvMore = tvMore;
    this.tvOngoing = tvOngoing;
    this.tvPrologue = tvPrologue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ActivityAudioDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_audio_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no layout params from a parent.
    return ViewDataBinding.<ActivityAudioDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_audio_detail_layout, null, false, component);
  }

  public static ActivityAudioDetailLayoutBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ActivityAudioDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_audio_detail_layout for the lookup by layout id and
    // the cast to succeed.
    return (ActivityAudioDetailLayoutBinding)bind(component, view, R.layout.activity_audio_detail_layout);
  }
}
