/*
 * Binds the views of R.layout.ad_feed_in_2, whose root must be a FrameLayout. inflate builds the
 * layout detached, attaches it to the parent only on request, and hands the root to bind. bind
 * resolves seven child ids in order and either returns a binding holding all of them or throws,
 * naming the first id it did not find.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Construction goes only through bind. This layout has no ImageView field, so nothing here holds
 * an icon.
 */
public final class AdFeedIn2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout. If the layout puts a different view type under this id, bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout tornerelAdsNativeAdchoicesLayout;

  @NonNull
  public final TextView tornerelAdsNativeAdvertiserText;

  @NonNull
  public final TextView tornerelAdsNativeBodyText;

  /**
   * Typed as Button, so the view under this id must be a Button or a subclass of it for bind's
   * cast to pass.
   */
  @NonNull
  public final Button tornerelAdsNativeCalltoactionText;

  /**
   * Requires the androidx CardView, or a subclass, under this id.
   */
  @NonNull
  public final CardView tornerelAdsNativeMediaviewLayout;

  @NonNull
  public final TextView tornerelAdsNativeTitleText;

  /**
   * Found among the root's descendants, so this ConstraintLayout must sit inside the FrameLayout
   * root. The same id placed on the root itself would not be found.
   */
  @NonNull
  public final ConstraintLayout tornerelAdsParent;

  private AdFeedIn2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tornerelAdsNativeAdchoicesLayout,
      @NonNull TextView tornerelAdsNativeAdvertiserText, @NonNull TextView tornerelAdsNativeBodyText,
      @NonNull Button tornerelAdsNativeCalltoactionText,
      @NonNull CardView tornerelAdsNativeMediaviewLayout,
      @NonNull TextView tornerelAdsNativeTitleText, @NonNull ConstraintLayout tornerelAdsParent) {
    this.rootView = rootView;
    this.tornerelAdsNativeAdchoicesLayout = tornerelAdsNativeAdchoicesLayout;
    this.tornerelAdsNativeAdvertiserText = tornerelAdsNativeAdvertiserText;
    this.tornerelAdsNativeBodyText = tornerelAdsNativeBodyText;
    this.tornerelAdsNativeCalltoactionText = tornerelAdsNativeCalltoactionText;
    this.tornerelAdsNativeMediaviewLayout = tornerelAdsNativeMediaviewLayout;
    this.tornerelAdsNativeTitleText = tornerelAdsNativeTitleText;
    this.tornerelAdsParent = tornerelAdsParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFeedIn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFeedIn2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only lends LayoutParams here. Attaching happens below, so bind receives
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.ad_feed_in_2, parent, false);
    // Setting attachToParent true while parent is null throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFeedIn2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break reports the earliest missing view in this order.
    // For example, if both the body and title texts are missing, id still holds the body text's id
    // when the block exits.
    missingId: {
      id = R.id.tornerel_ads_native_adchoices_layout;
      FrameLayout tornerelAdsNativeAdchoicesLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.tornerel_ads_native_adchoices_layout);
      if (tornerelAdsNativeAdchoicesLayout == null) {
        break missingId;
      }

      id = R.id.tornerel_ads_native_advertiser_text;
      TextView tornerelAdsNativeAdvertiserText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tornerel_ads_native_advertiser_text);
      if (tornerelAdsNativeAdvertiserText == null) {
        break missingId;
      }

      id = R.id.tornerel_ads_native_body_text;
      TextView tornerelAdsNativeBodyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tornerel_ads_native_body_text);
      if (tornerelAdsNativeBodyText == null) {
        break missingId;
      }

      id = R.id.tornerel_ads_native_calltoaction_text;
      Button tornerelAdsNativeCalltoactionText = (Button) ViewBindings.findChildViewById(rootView, R.id.tornerel_ads_native_calltoaction_text);
      if (tornerelAdsNativeCalltoactionText == null) {
        break missingId;
      }

      id = R.id.tornerel_ads_native_mediaview_layout;
      CardView tornerelAdsNativeMediaviewLayout = (CardView) ViewBindings.findChildViewById(rootView, R.id.tornerel_ads_native_mediaview_layout);
      if (tornerelAdsNativeMediaviewLayout == null) {
        break missingId;
      }

      id = R.id.tornerel_ads_native_title_text;
      TextView tornerelAdsNativeTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tornerel_ads_native_title_text);
      if (tornerelAdsNativeTitleText == null) {
        break missingId;
      }

      id = R.id.tornerel_ads_parent;
      ConstraintLayout tornerelAdsParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tornerel_ads_parent);
      if (tornerelAdsParent == null) {
        break missingId;
      }

      // Four arguments are TextView, so their order has to match the constructor by hand; a swap
      // would compile but bind the wrong views.
      return new AdFeedIn2Binding((FrameLayout) rootView, tornerelAdsNativeAdchoicesLayout,
          tornerelAdsNativeAdvertiserText, tornerelAdsNativeBodyText, tornerelAdsNativeCalltoactionText,
          tornerelAdsNativeMediaviewLayout, tornerelAdsNativeTitleText, tornerelAdsParent);
    }
    // Converts the failed id to its resource name so the message reads as package:id/name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
