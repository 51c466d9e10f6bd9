/*
 * Holds final references to the views of activity_audio_play_layout, which are image views, text
 * views, a card, a custom ExoSeekBarView, a LottieAnimationView and rootLayout, the outer
 * FrameLayout. The inflate methods create the layout through ViewDataBinding.inflateInternal, and
 * bind wraps an existing view. The overloads without a component fetch DataBindingUtil's default
 * component and then delegate to the deprecated overloads. The concrete subclass fills the
 * constructor from its mapped view array, and there is no nested binding.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.audio.ui.play.ExoSeekBarView;

public abstract class ActivityAudioPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final AppCompatImageView bookCoverIv;

  @NonNull
  public final AppCompatTextView bookNameTv;

  @NonNull
  public final AppCompatImageView burlCoverIv;

  @NonNull
  public final AppCompatImageView chapterListIv;

  @NonNull
  public final AppCompatTextView chapterNameTv;

  @NonNull
  public final MaterialCardView coverParent;

  @NonNull
  public final ImageView discIv;

  /**
   * This field is typed as the app's own ExoSeekBarView, so the layout must use that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final ExoSeekBarView exoSeekBarView;

  /**
   * A LottieAnimationView from the Lottie library, cast from the mapped slot like the other views.
   */
  @NonNull
  public final LottieAnimationView loadingView;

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

  /**
   * rootLayout is the outermost view of the layout, stored in slot 0 by the subclass.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The subclass passes the views positionally, so this parameter order must match its casts. If
   * one argument moves, a field gets the wrong view or a ClassCastException is thrown.
   */
  public ActivityAudioPlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, LinearLayout bodyLayout,
      AppCompatImageView bookCoverIv, AppCompatTextView bookNameTv, AppCompatImageView burlCoverIv,
      AppCompatImageView chapterListIv, AppCompatTextView chapterNameTv,
      MaterialCardView coverParent, ImageView discIv, ExoSeekBarView exoSeekBarView,
      LottieAnimationView loadingView, ImageView playerExoFfwdIv, ImageView playerExoNextLightIv,
      ImageView playerExoPauseIv, ImageView playerExoPlayIv, ImageView playerExoPrevLightIv,
      ImageView playerExoRewIv, FrameLayout rootLayout) {
    // The local field count is 0 here, because the subclass has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bodyLayout = bodyLayout;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.burlCoverIv = burlCoverIv;
    this.chapterListIv = chapterListIv;
    this.chapterNameTv = chapterNameTv;
    this.coverParent = coverParent;
    this.discIv = discIv;
    this.exoSeekBarView = exoSeekBarView;
    this.loadingView = loadingView;
    this.playerExoFfwdIv = playerExoFfwdIv;
    this.playerExoNextLightIv = playerExoNextLightIv;
    this.playerExoPauseIv = playerExoPauseIv;
    this.playerExoPlayIv = playerExoPlayIv;
    this.playerExoPrevLightIv = playerExoPrevLightIv;
    this.playerExoRewIv = playerExoRewIv;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityAudioPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityAudioPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ActivityAudioPlayLayoutBinding>inflateInternal(inflater, R.layout.activity_audio_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityAudioPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<ActivityAudioPlayLayoutBinding>inflateInternal(inflater, R.layout.activity_audio_play_layout, null, false, component);
  }

  public static ActivityAudioPlayLayoutBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ActivityAudioPlayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_audio_play_layout for the lookup by layout id and the
    // cast to hold.
    return (ActivityAudioPlayLayoutBinding)bind(component, view, R.layout.activity_audio_play_layout);
  }
}
