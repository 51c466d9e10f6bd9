/*
 * Binds the views of the book_list_item_layout resource to typed fields, covering a card, a cover
 * image, a name, an author, a description, a look count and an inner container. inflate creates
 * the tree and passes it to bind. bind looks up the seven children in a fixed order, casts each,
 * and builds the binding only when none is missing. The root is cast to ConstraintLayout. Unlike
 * the grid item binding, the container field rootCl is a separate child found by its own id, so it
 * is not the same view as getRoot.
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
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

public final class BookListItemLayoutBinding implements ViewBinding {
  /**
   * The inflated top view, separate from rootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotMediumTextView author;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final RobotRegularTextView desc;

  @NonNull
  public final RobotRegularTextView lookNum;

  @NonNull
  public final RobotMediumTextView name;

  /**
   * Looked up by the root_cl id below the root, so it can be styled or sized without touching the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  /**
   * Private, so bind is the only path in; bind checks every argument for null before the call.
   */
  private BookListItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull RobotMediumTextView author, @NonNull ImageView bookCoverIv,
      @NonNull RobotRegularTextView desc, @NonNull RobotRegularTextView lookNum,
      @NonNull RobotMediumTextView name, @NonNull ConstraintLayout rootCl) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.author = author;
    this.bookCoverIv = bookCoverIv;
    this.desc = desc;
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
  public static BookListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root explicitly below. This way root is always this
    // layout's top view, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.book_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Recording each id just before its lookup lets the break report the first missing view. For
      // example, if desc is missing, id is R.id.desc and look_num, name and root_cl are never
      // searched.
      id = R.id.a;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.a);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.author;
      RobotMediumTextView author = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.author);
      if (author == null) {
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

      // findChildViewById searches below rootView, so this finds a descendant carrying the root_cl
      // id, not the root itself.
      id = R.id.root_cl;
      ConstraintLayout rootCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_cl);
      if (rootCl == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast to succeed.
      return new BookListItemLayoutBinding((ConstraintLayout) rootView, cardView, author,
          bookCoverIv, desc, lookNum, name, rootCl);
    }
    // The resource name lets the exception say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
