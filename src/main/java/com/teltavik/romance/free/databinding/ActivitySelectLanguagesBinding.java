/*
 * Binds the activity_select_languages layout, rooted in a RelativeLayout, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind finds eight child views by ID in field
 * order, stopping at the first one missing, and passes them with the root to the private
 * constructor. A missing view gives a NullPointerException naming its ID, and a view of the wrong
 * type gives a ClassCastException.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectLanguagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * language1, language2 and language3 are separate fields, each bound to its own ID. Adding
   * another needs a new field, constructor parameter, lookup and constructor argument, kept in the
   * same order.
   */
  @NonNull
  public final RobotMediumTextView language1;

  @NonNull
  public final RobotMediumTextView language2;

  @NonNull
  public final RobotMediumTextView language3;

  @NonNull
  public final RobotMediumTextView next;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RobotMediumTextView title;

  @NonNull
  public final LinearLayout topLl;

  private ActivitySelectLanguagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RobotMediumTextView language1, @NonNull RobotMediumTextView language2,
      @NonNull RobotMediumTextView language3, @NonNull RobotMediumTextView next,
      @NonNull RecyclerView recyclerview, @NonNull RobotMediumTextView title,
      @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.language1 = language1;
    this.language2 = language2;
    this.language3 = language3;
    this.next = next;
    this.recyclerview = recyclerview;
    this.title = title;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the root is added by hand, and a null
    // parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguagesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a check breaks out of this block it holds the ID
    // that was not found. If arrow and top_ll are both missing, arrow is reported because it is
    // checked first.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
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

      id = R.id.next;
      RobotMediumTextView next = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      RobotMediumTextView title = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.top_ll);
      if (topLl == null) {
        break missingId;
      }

      // Runs only after all eight views were found. The root must be a RelativeLayout or this cast
      // fails.
      return new ActivitySelectLanguagesBinding((RelativeLayout) rootView, arrow, language1,
          language2, language3, next, recyclerview, title, topLl);
    }
    // The message uses the resource name rather than the raw integer so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
