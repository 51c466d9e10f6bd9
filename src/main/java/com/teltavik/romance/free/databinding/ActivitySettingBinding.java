package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.common.ViewFinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import u5.a_2;

/**
 * Binds the eleven views of activity_setting. Construction succeeds only if every one is found, so
 * removing any of these ids from the layout makes bind throw.
 */
public final class ActivitySettingBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RobotRegularTextView cacheSize;

  @NonNull
  public final LinearLayout clear;

  @NonNull
  public final LinearLayout copyBtn;

  @NonNull
  public final RelativeLayout languageRl;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout preferencesRl;

  @NonNull
  public final RelativeLayout privacyRl;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout termsserviceRl;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RobotRegularTextView cacheSize, @NonNull LinearLayout clear,
      @NonNull LinearLayout copyBtn, @NonNull RelativeLayout languageRl,
      @NonNull RelativeLayout logout, @NonNull RelativeLayout preferencesRl,
      @NonNull RelativeLayout privacyRl, @NonNull RelativeLayout rlDeleteAccount,
      @NonNull RelativeLayout termsserviceRl, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.cacheSize = cacheSize;
    this.clear = clear;
    this.copyBtn = copyBtn;
    this.languageRl = languageRl;
    this.logout = logout;
    this.preferencesRl = preferencesRl;
    this.privacyRl = privacyRl;
    this.rlDeleteAccount = rlDeleteAccount;
    this.termsserviceRl = termsserviceRl;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, because no parent exists to
    // build its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the view is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before trying it, so after a break id names the first absent view.
    // For example, if only language_rl is missing, the message names language_rl.
    missingId: {
      id = R.ViewIds.back;
      ImageView back = (ImageView) ViewFinder.findView(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.cache_size;
      RobotRegularTextView cacheSize = (RobotRegularTextView) ViewFinder.findView(id, rootView);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.ViewIds.clear;
      LinearLayout clear = (LinearLayout) ViewFinder.findView(id, rootView);
      if (clear == null) {
        break missingId;
      }

      id = R.ViewIds.copy_btn;
      LinearLayout copyBtn = (LinearLayout) ViewFinder.findView(id, rootView);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.ViewIds.language_rl;
      RelativeLayout languageRl = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (languageRl == null) {
        break missingId;
      }

      id = R.ViewIds.logout;
      RelativeLayout logout = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (logout == null) {
        break missingId;
      }

      id = R.ViewIds.preferences_rl;
      RelativeLayout preferencesRl = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (preferencesRl == null) {
        break missingId;
      }

      id = R.ViewIds.privacy_rl;
      RelativeLayout privacyRl = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (privacyRl == null) {
        break missingId;
      }

      id = R.ViewIds.rl_delete_account;
      RelativeLayout rlDeleteAccount = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.ViewIds.termsservice_rl;
      RelativeLayout termsserviceRl = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (termsserviceRl == null) {
        break missingId;
      }

      id = R.ViewIds.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (titleRl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type in the layout fails here rather
      // than during the lookups above.
      return new ActivitySettingBinding((LinearLayout) rootView, back, cacheSize, clear, copyBtn,
          languageRl, logout, preferencesRl, privacyRl, rlDeleteAccount, termsserviceRl, titleRl);
    }
    // getResourceName throws its own NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
