/*
 * Holds typed references to the settings layout's views: the back image, a cache-size text, clear
 * and copy rows, and the language, logout, preferences, privacy, delete-account, terms and title
 * rows. inflate creates the layout and hands its root to bind. bind resolves all eleven children
 * by ID and either returns a holder whose fields are all non-null or throws, naming the first
 * child it could not find.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Declared as the project's RobotRegularTextView, so the layout's cache_size view must be of
   * that class or the cast in bind throws ClassCastException.
   */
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
    // Returns the same root on every call; the binding never re-inflates, so its field references
    // stay tied to this one view tree.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than the parent;
    // when attachToParent is set the root is added by hand afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first null lookup, and since id was set just
    // before that lookup it identifies exactly which view is absent. Lookups run back, cache_size,
    // clear, copy_btn, language_rl, logout, preferences_rl, privacy_rl, rl_delete_account,
    // termsservice_rl, title_rl; if clear and logout were both absent, only clear would be
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cache_size;
      RobotRegularTextView cacheSize = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear;
      LinearLayout clear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      LinearLayout copyBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.language_rl;
      RelativeLayout languageRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageRl == null) {
        break missingId;
      }

      id = R.id.logout;
      RelativeLayout logout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.preferences_rl;
      RelativeLayout preferencesRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (preferencesRl == null) {
        break missingId;
      }

      id = R.id.privacy_rl;
      RelativeLayout privacyRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacyRl == null) {
        break missingId;
      }

      id = R.id.rl_delete_account;
      RelativeLayout rlDeleteAccount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.termsservice_rl;
      RelativeLayout termsserviceRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsserviceRl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ActivitySettingBinding((LinearLayout) rootView, back, cacheSize, clear, copyBtn,
          languageRl, logout, preferencesRl, privacyRl, rlDeleteAccount, termsserviceRl, titleRl);
    }
    // Converts the ID into its resource name for the message; the error is thrown as a
    // NullPointerException, so code that wants to catch a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
