/*
 * inflate builds R.layout.ad_feed_in_max detached, attaches it to the parent only when asked, and
 * passes the root to bind. bind resolves eight child ids in a fixed order. The result is either a
 * binding whose fields are all non-null or a NullPointerException naming the first id that was not
 * found.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Typed handles to the views of R.layout.ad_feed_in_max, whose root is a FrameLayout. Apart from
 * tornerel_ads_parent, it looks up a different set of ids from AdFeedIn2Binding. A root passes this
 * bind only if it has every id listed here.
 */
public final class AdFeedInMaxBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout, so bind's cast throws ClassCastException if ad_options_view names
   * another view type.
   */
  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * Must be a Button or subclass under cta_button, for the same cast reason.
   */
  @NonNull
  public final Button ctaButton;

  /**
   * This is the only ImageView this binding looks up.
   */
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final CardView mediaViewContainer;

  /**
   * Searched among the root's descendants, so the ConstraintLayout has to be inside the
   * FrameLayout root and cannot be the root itself.
   */
  @NonNull
  public final ConstraintLayout tornerelAdsParent;

  /**
   * Declared and looked up last, so it is reported only when all seven earlier ids were found.
   */
  @NonNull
  public final TextView titleTextView;

  private AdFeedInMaxBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adOptionsView,
      @NonNull TextView advertiserTextView, @NonNull TextView bodyTextView,
      @NonNull Button ctaButton, @NonNull ImageView iconImageView,
      @NonNull CardView mediaViewContainer, @NonNull ConstraintLayout tornerelAdsParent,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.tornerelAdsParent = tornerelAdsParent;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFeedInMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFeedInMaxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies LayoutParams. Attaching is done below, so bind always gets
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.ad_feed_in_max, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFeedInMaxBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id tracks the lookup in progress, so breaking out leaves it holding the first missing id.
    // For example, if cta_button and title_text_view are both absent, cta_button is the one named.
    missingId: {
      id = R.id.ad_options_view;
      LinearLayout adOptionsView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ad_options_view);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.advertiser_textView;
      TextView advertiserTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.advertiser_textView);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.body_text_view);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = (Button) ViewBindings.findChildViewById(rootView, R.id.cta_button);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image_view);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      CardView mediaViewContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.media_view_container);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.tornerel_ads_parent;
      ConstraintLayout tornerelAdsParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tornerel_ads_parent);
      if (tornerelAdsParent == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_view);
      if (titleTextView == null) {
        break missingId;
      }

      // Three arguments are TextView, so they must stay in the constructor's order, with
      // tornerelAdsParent placed before titleTextView.
      return new AdFeedInMaxBinding((FrameLayout) rootView, adOptionsView, advertiserTextView,
          bodyTextView, ctaButton, iconImageView, mediaViewContainer, tornerelAdsParent,
          titleTextView);
    }
    // The numeric id is turned into its resource name so the error reads as a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
