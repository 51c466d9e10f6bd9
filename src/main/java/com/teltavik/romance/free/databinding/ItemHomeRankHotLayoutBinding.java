/*
 * Gives typed, non-null handles to the views of the item_home_rank_hot_layout resource. Both
 * inflate overloads end in bind, which resolves author, book, look_num, name and rank_iv in that
 * order and stops at the first one that is absent. The root must be a LinearLayout and is shared
 * by getRoot and the rootLayout field.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRankHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotRegularTextView author;

  @NonNull
  public final ImageView book;

  @NonNull
  public final RobotRegularTextView lookNum;

  @NonNull
  public final RobotRegularTextView name;

  /**
   * Bound through a cast to TextView, so the view under rank_iv must be a TextView or a subclass;
   * any other type throws ClassCastException in bind.
   */
  @NonNull
  public final TextView rankIv;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemHomeRankHotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RobotRegularTextView author, @NonNull ImageView book,
      @NonNull RobotRegularTextView lookNum, @NonNull RobotRegularTextView name,
      @NonNull TextView rankIv, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.author = author;
    this.book = book;
    this.lookNum = lookNum;
    this.name = name;
    this.rankIv = rankIv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRankHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null from any lookup jumps past the return to the throw below, with id
    // naming the view that was missing. For instance, having no look_num child leaves id at
    // R.id.look_num.
    missingId: {
      id = R.id.author;
      RobotRegularTextView author = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.author);
      if (author == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book);
      if (book == null) {
        break missingId;
      }

      id = R.id.look_num;
      RobotRegularTextView lookNum = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.look_num);
      if (lookNum == null) {
        break missingId;
      }

      id = R.id.name;
      RobotRegularTextView name = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_iv;
      TextView rankIv = (TextView) ViewBindings.findChildViewById(rootView, R.id.rank_iv);
      if (rankIv == null) {
        break missingId;
      }

      // Cast of the root itself. It comes after all child lookups, so a missing child is reported
      // before a wrong root type is.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemHomeRankHotLayoutBinding((LinearLayout) rootView, author, book, lookNum, name,
          rankIv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeRankHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root is left detached and is inflated without a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRankHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_rank_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
