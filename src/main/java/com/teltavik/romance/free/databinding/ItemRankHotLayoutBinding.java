/*
 * Binds item_rank_hot_layout: three RobotRegularTextView labels (author, lookNum, name), a book
 * ImageView, a FlowLayout, a rank TextView and the root LinearLayout, all kept as public final
 * fields. inflate builds the tree, and bind resolves each child once. If one is absent, bind
 * raises NullPointerException with that id's resource name, so a binding always carries every
 * view.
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
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemRankHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotRegularTextView author;

  @NonNull
  public final ImageView book;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RobotRegularTextView lookNum;

  @NonNull
  public final RobotRegularTextView name;

  @NonNull
  public final TextView rankIv;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemRankHotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RobotRegularTextView author, @NonNull ImageView book,
      @NonNull FlowLayout flowLayout, @NonNull RobotRegularTextView lookNum,
      @NonNull RobotRegularTextView name, @NonNull TextView rankIv,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.author = author;
    this.book = book;
    this.flowLayout = flowLayout;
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
  public static ItemRankHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes, and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent. addView then attaches it only when asked, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.item_rank_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findChildViewById call so that, on a break, it names the absent
    // view: a layout lacking flowLayout reports R.id.flowLayout even if later views are also
    // missing.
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
      RobotRegularTextView name = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_iv;
      TextView rankIv = (TextView) ViewBindings.findChildViewById(rootView, R.id.rank_iv);
      if (rankIv == null) {
        break missingId;
      }

      // rootLayout and rootView are the same object; the root is cast rather than searched for, so
      // this step cannot break out to the missing-id path.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemRankHotLayoutBinding((LinearLayout) rootView, author, book, flowLayout,
          lookNum, name, rankIv, rootLayout);
    }
    // getResourceName gives the full package:type/entry form of the id left at the break, and the
    // message is built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
