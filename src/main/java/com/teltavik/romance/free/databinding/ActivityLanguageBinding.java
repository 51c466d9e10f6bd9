/*
 * Binds the activity_language layout to typed fields: an ImageView, four RobotMediumTextViews and
 * a RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up each view
 * by id in declaration order. If one is absent, it throws NullPointerException naming it;
 * otherwise it returns an instance with all six fields set.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * complete and language1 to language3 are declared as RobotMediumTextView; bind's casts throw
   * ClassCastException if the layout uses an unrelated class for any of them.
   */
  @NonNull
  public final RobotMediumTextView complete;

  @NonNull
  public final RobotMediumTextView language1;

  @NonNull
  public final RobotMediumTextView language2;

  @NonNull
  public final RobotMediumTextView language3;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Private constructor reached only from bind, which has already ensured every argument is
   * non-null.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RobotMediumTextView complete, @NonNull RobotMediumTextView language1,
      @NonNull RobotMediumTextView language2, @NonNull RobotMediumTextView language3,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.complete = complete;
    this.language1 = language1;
    this.language2 = language2;
    this.language3 = language3;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned. parent still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view not found. For
    // example, if language2 is absent, id holds R.id.language2 and the remaining lookups for
    // language3 and title_rl never run.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.complete;
      RobotMediumTextView complete = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.complete);
      if (complete == null) {
        break missingId;
      }

      id = R.id.language1;
      RobotMediumTextView language1 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.language1);
      if (language1 == null) {
        break missingId;
      }

      id = R.id.language2;
      RobotMediumTextView language2 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.language2);
      if (language2 == null) {
        break missingId;
      }

      id = R.id.language3;
      RobotMediumTextView language3 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.language3);
      if (language3 == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title_rl);
      if (titleRl == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes last, after all six child lookups succeed.
      return new ActivityLanguageBinding((RelativeLayout) rootView, back, complete, language1,
          language2, language3, titleRl);
    }
    // Only a break reaches here, because success returns inside the block; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
