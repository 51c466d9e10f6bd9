/*
 * Binds the views of the chapter_lock_view resource to typed fields: a button and its zone, a
 * gradient view, a divider line, a lock image and its LinearLayout. inflate builds the tree and
 * delegates to bind. bind resolves six children by id in a fixed order and throws on the first one
 * absent. The root, a ConstraintLayout, is exposed both through getRoot and as the rootLayout
 * field.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class ChapterLockViewBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; the same object is also stored in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gotoVipBtn;

  @NonNull
  public final ConstraintLayout gotoVipZone;

  /**
   * Kept as a plain View, so the lookup needs no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View gradientLockView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final LinearLayout lockLayout;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only bind calls this constructor, after every lookup has been checked.
   */
  private ChapterLockViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gotoVipBtn,
      @NonNull ConstraintLayout gotoVipZone, @NonNull View gradientLockView, @NonNull View line,
      @NonNull ImageView lockIv, @NonNull LinearLayout lockLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.gotoVipBtn = gotoVipBtn;
    this.gotoVipZone = gotoVipZone;
    this.gradientLockView = gradientLockView;
    this.line = line;
    this.lockIv = lockIv;
    this.lockLayout = lockLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterLockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterLockViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not letting LayoutInflater attach means root is always this layout's top view. The parent,
    // if any, only provides layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.chapter_lock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterLockViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the break carries the first missing view. For example, if
      // goto_vip_btn and goto_vip_zone are found but gradient_lock_view is not, id ends as
      // R.id.gradient_lock_view.
      id = R.id.goto_vip_btn;
      TextView gotoVipBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.goto_vip_btn);
      if (gotoVipBtn == null) {
        break missingId;
      }

      id = R.id.goto_vip_zone;
      ConstraintLayout gotoVipZone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.goto_vip_zone);
      if (gotoVipZone == null) {
        break missingId;
      }

      id = R.id.gradient_lock_view;
      View gradientLockView = ViewBindings.findChildViewById(rootView, R.id.gradient_lock_view);
      if (gradientLockView == null) {
        break missingId;
      }

      id = R.id.line;
      // Another untyped lookup: only presence is checked, not the view's class.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.lock_iv;
      ImageView lockIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lock_iv);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      LinearLayout lockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lock_layout);
      if (lockLayout == null) {
        break missingId;
      }

      // No lookup is needed, because rootLayout is the root itself. The cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ChapterLockViewBinding((ConstraintLayout) rootView, gotoVipBtn, gotoVipZone,
          gradientLockView, line, lockIv, lockLayout, rootLayout);
    }
    // getResourceName turns the recorded id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
