/*
 * Binds the view_net_error layout: a bold text view, an image view and the ConstraintLayout root,
 * which is also exposed as rlNetErrorView. inflate builds the tree detached, optionally adds it to
 * the parent, then relies on bind to resolve the two child views by ID and fail fast if either is
 * absent.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotBoldTextView bookShelfTvEmpty;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout rlNetErrorView;

  private ViewNetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotBoldTextView bookShelfTvEmpty, @NonNull ImageView iv,
      @NonNull ConstraintLayout rlNetErrorView) {
    this.rootView = rootView;
    this.bookShelfTvEmpty = bookShelfTvEmpty;
    this.iv = iv;
    this.rlNetErrorView = rlNetErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView separately gives the new root the parent's layout
    // parameters while still letting the caller choose whether to attach it.
    View root = inflater.inflate(R.layout.view_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetErrorBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress; if book_shelf_tv_empty is found but iv is not, the thrown
    // message names iv.
    int id;
    id = R.id.book_shelf_tv_empty;
    RobotBoldTextView bookShelfTvEmpty = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.book_shelf_tv_empty);
    if (bookShelfTvEmpty != null) {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv != null) {
        // rlNetErrorView needs no lookup because it is the root itself, so this field and getRoot
        // return the same object.
        ConstraintLayout rlNetErrorView = (ConstraintLayout) rootView;

        return new ViewNetErrorBinding((ConstraintLayout) rootView, bookShelfTvEmpty, iv, rlNetErrorView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
