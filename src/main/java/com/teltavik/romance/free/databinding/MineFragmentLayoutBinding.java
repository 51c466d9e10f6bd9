/*
 * Gives typed access to the twenty child views of the mine_fragment_layout resource, rooted at a
 * FrameLayout. The inflate overloads build the tree and then call bind. bind looks up every id in
 * a fixed sequence and builds the binding through the private constructor only when all of them
 * are present. Afterwards, the public fields and getRoot just return references captured at that
 * moment. A single absent id makes bind throw and produces no binding.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MineFragmentLayoutBinding implements ViewBinding {
  /**
   * The root is private, and getRoot returns it as a FrameLayout rather than a generic View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowInbox;

  @NonNull
  public final ImageView arrowShare;

  /**
   * Typed as plain View, so the lookup for this id does no cast and any widget class will do.
   */
  @NonNull
  public final View debugBtn;

  /**
   * Custom text view subclasses from the app's view package are cast directly, so the layout must
   * declare exactly these classes or a subclass.
   */
  @NonNull
  public final RobotBoldTextView debugUserinfoTv;

  @NonNull
  public final ImageView inboxIcon;

  @NonNull
  public final ImageView inboxRedDot;

  @NonNull
  public final RobotRegularTextView inboxTxt;

  @NonNull
  public final RelativeLayout mineFeedbackLayout;

  @NonNull
  public final RelativeLayout mineInboxLayout;

  @NonNull
  public final RelativeLayout minePrivacypolicyLayout;

  @NonNull
  public final RelativeLayout mineRateusLayout;

  @NonNull
  public final RelativeLayout mineSettingLayout;

  @NonNull
  public final RelativeLayout mineShareLayout;

  @NonNull
  public final RelativeLayout mineUserserviceLayout;

  @NonNull
  public final RelativeLayout mineViewedLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView shareRedDot;

  @NonNull
  public final RobotRegularTextView shareTxt;

  /**
   * Held as AppCompatImageView rather than ImageView, so the view inflated under this id must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView subsStateNoSubsedIv;

  @NonNull
  public final AppCompatImageView subsStateSubsedIv;

  /**
   * Private constructor that only stores references. bind has already checked each one is non-null
   * before calling it.
   */
  private MineFragmentLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowInbox,
      @NonNull ImageView arrowShare, @NonNull View debugBtn,
      @NonNull RobotBoldTextView debugUserinfoTv, @NonNull ImageView inboxIcon,
      @NonNull ImageView inboxRedDot, @NonNull RobotRegularTextView inboxTxt,
      @NonNull RelativeLayout mineFeedbackLayout, @NonNull RelativeLayout mineInboxLayout,
      @NonNull RelativeLayout minePrivacypolicyLayout, @NonNull RelativeLayout mineRateusLayout,
      @NonNull RelativeLayout mineSettingLayout, @NonNull RelativeLayout mineShareLayout,
      @NonNull RelativeLayout mineUserserviceLayout, @NonNull RelativeLayout mineViewedLayout,
      @NonNull ImageView shareIcon, @NonNull ImageView shareRedDot,
      @NonNull RobotRegularTextView shareTxt, @NonNull AppCompatImageView subsStateNoSubsedIv,
      @NonNull AppCompatImageView subsStateSubsedIv) {
    this.rootView = rootView;
    this.arrowInbox = arrowInbox;
    this.arrowShare = arrowShare;
    this.debugBtn = debugBtn;
    this.debugUserinfoTv = debugUserinfoTv;
    this.inboxIcon = inboxIcon;
    this.inboxRedDot = inboxRedDot;
    this.inboxTxt = inboxTxt;
    this.mineFeedbackLayout = mineFeedbackLayout;
    this.mineInboxLayout = mineInboxLayout;
    this.minePrivacypolicyLayout = minePrivacypolicyLayout;
    this.mineRateusLayout = mineRateusLayout;
    this.mineSettingLayout = mineSettingLayout;
    this.mineShareLayout = mineShareLayout;
    this.mineUserserviceLayout = mineUserserviceLayout;
    this.mineViewedLayout = mineViewedLayout;
    this.shareIcon = shareIcon;
    this.shareRedDot = shareRedDot;
    this.shareTxt = shareTxt;
    this.subsStateNoSubsedIv = subsStateNoSubsedIv;
    this.subsStateSubsedIv = subsStateSubsedIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is always deferred, so inflate
    // returns the layout root itself, which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.mine_fragment_layout, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this block is the only way to reach the error path. The normal path returns
    // from inside it.
    missingId: {
      id = R.id.arrow_inbox;
      ImageView arrowInbox = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_inbox);
      if (arrowInbox == null) {
        break missingId;
      }

      id = R.id.arrow_share;
      ImageView arrowShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_share);
      if (arrowShare == null) {
        break missingId;
      }

      // The debug views are looked up unconditionally, so a layout that omits debug_btn or
      // debug_userinfo_tv makes bind throw like any other missing view.
      id = R.id.debug_btn;
      View debugBtn = ViewBindings.findChildViewById(rootView, R.id.debug_btn);
      if (debugBtn == null) {
        break missingId;
      }

      // The cast runs before the null check. A view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.debug_userinfo_tv;
      RobotBoldTextView debugUserinfoTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.debug_userinfo_tv);
      if (debugUserinfoTv == null) {
        break missingId;
      }

      id = R.id.inbox_icon;
      ImageView inboxIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.inbox_icon);
      if (inboxIcon == null) {
        break missingId;
      }

      id = R.id.inbox_red_dot;
      ImageView inboxRedDot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.inbox_red_dot);
      if (inboxRedDot == null) {
        break missingId;
      }

      id = R.id.inbox_txt;
      RobotRegularTextView inboxTxt = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.inbox_txt);
      if (inboxTxt == null) {
        break missingId;
      }

      id = R.id.mine_feedback_layout;
      RelativeLayout mineFeedbackLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mine_feedback_layout);
      if (mineFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.mine_inbox_layout;
      RelativeLayout mineInboxLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mine_inbox_layout);
      if (mineInboxLayout == null) {
        break missingId;
      }

      id = R.id.mine_privacypolicy_layout;
      RelativeLayout minePrivacypolicyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mine_privacypolicy_layout);
      if (minePrivacypolicyLayout == null) {
        break missingId;
      }

      id = R.id.mine_rateus_layout;
      RelativeLayout mineRateusLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mine_rateus_layout);
      if (mineRateusLayout == null) {
        break missingId;
      }

      id = R.id.mine_setting_layout;
      RelativeLayout mineSettingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mine_setting_layout);
      if (mineSettingLayout == null) {
        break missingId;
      }

      id = R.id.mine_share_layout;
      RelativeLayout mineShareLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mine_share_layout);
      if (mineShareLayout == null) {
        break missingId;
      }

      id = R.id.mine_userservice_layout;
      RelativeLayout mineUserserviceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mine_userservice_layout);
      if (mineUserserviceLayout == null) {
        break missingId;
      }

      id = R.id.mine_viewed_layout;
      RelativeLayout mineViewedLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mine_viewed_layout);
      if (mineViewedLayout == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share_icon);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_red_dot;
      ImageView shareRedDot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share_red_dot);
      if (shareRedDot == null) {
        break missingId;
      }

      id = R.id.share_txt;
      RobotRegularTextView shareTxt = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.share_txt);
      if (shareTxt == null) {
        break missingId;
      }

      // Two separate image views are required here. Both must exist even if only one is shown at a
      // time.
      id = R.id.subs_state_no_subsed_iv;
      AppCompatImageView subsStateNoSubsedIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.subs_state_no_subsed_iv);
      if (subsStateNoSubsedIv == null) {
        break missingId;
      }

      id = R.id.subs_state_subsed_iv;
      AppCompatImageView subsStateSubsedIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.subs_state_subsed_iv);
      if (subsStateSubsedIv == null) {
        break missingId;
      }

      // The root cast requires the view passed in to be a FrameLayout. Any other root type fails
      // here after every child lookup has succeeded.
      return new MineFragmentLayoutBinding((FrameLayout) rootView, arrowInbox, arrowShare,
          debugBtn, debugUserinfoTv, inboxIcon, inboxRedDot, inboxTxt, mineFeedbackLayout,
          mineInboxLayout, minePrivacypolicyLayout, mineRateusLayout, mineSettingLayout,
          mineShareLayout, mineUserserviceLayout, mineViewedLayout, shareIcon, shareRedDot,
          shareTxt, subsStateNoSubsedIv, subsStateSubsedIv);
    }
    // id still holds the last id tried. For instance, a missing share_txt turns into a resource
    // name ending in id/share_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is surfaced as a NullPointerException, so callers cannot tell it
    // from other nulls by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
