/*
 * Binds the splash layout's ad container frame and its Lottie loading animation to fields,
 * resolving both by ID once. inflate creates the view tree and passes its root to bind, which
 * either returns a holder with both views set or throws naming the first one it could not find.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked only by the cast in bind; a view of another class under ad_container fails there with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  private ActivitySplashLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LottieAnimationView loadingLottieAnimationView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ad_container then loading_LottieAnimationView; id holds the ID being tried, so
    // after a break it names the first missing view.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.loading_LottieAnimationView;
      LottieAnimationView loadingLottieAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySplashLayoutBinding((ConstraintLayout) rootView, adContainer,
          loadingLottieAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing ID is appended to the message so it points at the
    // layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
