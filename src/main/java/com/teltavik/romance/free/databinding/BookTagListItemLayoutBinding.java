/*
 * Binds the views of the book_tag_list_item_layout resource to typed fields, including a
 * FlowLayout alongside the cover, name, description and look count. Both inflate overloads build
 * the tree and hand it to bind. bind looks up seven children by id in a fixed order and constructs
 * the binding only if every one is found; otherwise it throws with the missing view's resource
 * name. The root must be a ConstraintLayout. rootCl is a separate descendant found by id, not the
 * root.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

public final class BookTagListItemLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final RobotRegularTextView desc;

  /**
   * Typed as the app's FlowLayout; bind's cast fails unless the view with this id is that class or
   * a subclass.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RobotRegularTextView lookNum;

  @NonNull
  public final RobotMediumTextView name;

  @NonNull
  public final ConstraintLayout rootCl;

  /**
   * Each parameter arrives already null-checked by bind, the only caller.
   */
  private BookTagListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView bookCoverIv,
      @NonNull RobotRegularTextView desc, @NonNull FlowLayout flowLayout,
      @NonNull RobotRegularTextView lookNum, @NonNull RobotMediumTextView name,
      @NonNull ConstraintLayout rootCl) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.bookCoverIv = bookCoverIv;
    this.desc = desc;
    this.flowLayout = flowLayout;
    this.lookNum = lookNum;
    this.name = name;
    this.rootCl = rootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookTagListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; nothing is attached and no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookTagListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. Attachment, when requested, is
    // done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.book_tag_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookTagListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because id is assigned before each lookup, a null result breaks out with the failing
      // view's id. For example, a layout lacking flowLayout stops with id equal to R.id.flowLayout
      // after cardView, bookCoverIv and desc were found.
      id = R.id.a;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.a);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_cover_iv);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.desc;
      RobotRegularTextView desc = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, R.id.flowLayout);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.look_num;
      RobotRegularTextView lookNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.look_num);
      if (lookNum == null) {
        break missingId;
      }

      id = R.id.name;
      RobotMediumTextView name = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // The search looks below the root, so rootCl is a child container distinct from getRoot.
      id = R.id.root_cl;
      ConstraintLayout rootCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_cl);
      if (rootCl == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the root is cast to
      // ConstraintLayout here.
      return new BookTagListItemLayoutBinding((ConstraintLayout) rootView, cardView, bookCoverIv,
          desc, flowLayout, lookNum, name, rootCl);
    }
    // The numeric id is turned into a resource name so the NullPointerException identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
