/*
 * Gives typed access to the six views of the dialog_edit_book_shelf_layout resource, which has a
 * ConstraintLayout root: two RobotBoldTextView items, a RelativeLayout, two ImageView items and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds each view by id in
 * a fixed order, then either builds the binding or throws an exception naming the first id not
 * found, so no public field is ever null.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditBookShelfLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotBoldTextView bookDeleteFootTv;

  @NonNull
  public final RelativeLayout bookDeleteHeadLayout;

  @NonNull
  public final ImageView deletcIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotBoldTextView selectAllTv;

  /**
   * bind casts whatever it finds under R.id.select_cancel_tv to ImageView, so the layout must hold
   * an ImageView or a subclass there.
   */
  @NonNull
  public final ImageView selectCancelTv;

  private DialogEditBookShelfLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotBoldTextView bookDeleteFootTv, @NonNull RelativeLayout bookDeleteHeadLayout,
      @NonNull ImageView deletcIcon, @NonNull RecyclerView recyclerView,
      @NonNull RobotBoldTextView selectAllTv, @NonNull ImageView selectCancelTv) {
    this.rootView = rootView;
    this.bookDeleteFootTv = bookDeleteFootTv;
    this.bookDeleteHeadLayout = bookDeleteHeadLayout;
    this.deletcIcon = deletcIcon;
    this.recyclerView = recyclerView;
    this.selectAllTv = selectAllTv;
    this.selectCancelTv = selectCancelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBookShelfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBookShelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The explicit addView does the attaching, so
    // the binding's root is always the inflated layout; attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.dialog_edit_book_shelf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBookShelfLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the error below can name it. Lookups run in the order
    // book_delete_foot_tv, book_delete_head_layout, deletc_icon, recyclerView, select_all_tv,
    // select_cancel_tv; if both recyclerView and select_all_tv are absent, only recyclerView is
    // reported.
    missingId: {
      id = R.id.book_delete_foot_tv;
      RobotBoldTextView bookDeleteFootTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.book_delete_foot_tv);
      if (bookDeleteFootTv == null) {
        break missingId;
      }

      id = R.id.book_delete_head_layout;
      RelativeLayout bookDeleteHeadLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.book_delete_head_layout);
      if (bookDeleteHeadLayout == null) {
        break missingId;
      }

      id = R.id.deletc_icon;
      ImageView deletcIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.deletc_icon);
      if (deletcIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all_tv;
      RobotBoldTextView selectAllTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.select_all_tv);
      if (selectAllTv == null) {
        break missingId;
      }

      id = R.id.select_cancel_tv;
      ImageView selectCancelTv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.select_cancel_tv);
      if (selectCancelTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogEditBookShelfLayoutBinding((ConstraintLayout) rootView, bookDeleteFootTv,
          bookDeleteHeadLayout, deletcIcon, recyclerView, selectAllTv, selectCancelTv);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
