/*
 * Binds the activity_guide layout to typed fields so callers can reach its views without looking
 * each one up themselves. Callers get an instance through inflate, which builds the view tree and
 * passes its root to bind, or through bind directly on a tree already built. bind looks up all 29
 * child views by resource id and throws if any is absent. Only after every lookup succeeds does it
 * call the private constructor, so every field of a returned instance is non-null and final.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.AbrilRegularTextView;
import com.teltavik.romance.free.view.PolyRegularTextView;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets code that holds only the interface reach the layout root through
 * getRoot.
 */
public final class ActivityGuideBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; bind casts the view it receives to
   * RelativeLayout, so a layout with another root class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView a;

  /**
   * addImg1 to addImg3 and the other numbered trios below (addLl, addTv, bookName, cover, desc,
   * readRl, tag) each hold three views that bind looks up from ids ending in 1, 2 and 3.
   */
  @NonNull
  public final ImageView addImg1;

  @NonNull
  public final ImageView addImg2;

  @NonNull
  public final ImageView addImg3;

  @NonNull
  public final LinearLayout addLl1;

  @NonNull
  public final LinearLayout addLl2;

  @NonNull
  public final LinearLayout addLl3;

  /**
   * addTv1 to addTv3, more and tag1 to tag3 are declared as RobotMediumTextView; bind casts each
   * found view to that class, so a layout element of an unrelated class throws ClassCastException
   * rather than being bound.
   */
  @NonNull
  public final RobotMediumTextView addTv1;

  @NonNull
  public final RobotMediumTextView addTv2;

  @NonNull
  public final RobotMediumTextView addTv3;

  @NonNull
  public final CardView b;

  /**
   * bookName1 to bookName3 are AbrilRegularTextView, desc1 to desc3 are PolyRegularTextView and
   * skip is RobotRegularTextView; the layout must use that class or a subclass, or bind's cast
   * throws.
   */
  @NonNull
  public final AbrilRegularTextView bookName1;

  @NonNull
  public final AbrilRegularTextView bookName2;

  @NonNull
  public final AbrilRegularTextView bookName3;

  @NonNull
  public final CardView c;

  @NonNull
  public final ImageView cover1;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  @NonNull
  public final PolyRegularTextView desc1;

  @NonNull
  public final PolyRegularTextView desc2;

  @NonNull
  public final PolyRegularTextView desc3;

  @NonNull
  public final RobotMediumTextView more;

  @NonNull
  public final RelativeLayout readRl1;

  @NonNull
  public final RelativeLayout readRl2;

  @NonNull
  public final RelativeLayout readRl3;

  @NonNull
  public final RobotRegularTextView skip;

  @NonNull
  public final RobotMediumTextView tag1;

  @NonNull
  public final RobotMediumTextView tag2;

  @NonNull
  public final RobotMediumTextView tag3;

  /**
   * The constructor is private, so instances come only from bind. It stores each argument without
   * checking it, relying on bind having already rejected every null lookup.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull CardView a,
      @NonNull ImageView addImg1, @NonNull ImageView addImg2, @NonNull ImageView addImg3,
      @NonNull LinearLayout addLl1, @NonNull LinearLayout addLl2, @NonNull LinearLayout addLl3,
      @NonNull RobotMediumTextView addTv1, @NonNull RobotMediumTextView addTv2,
      @NonNull RobotMediumTextView addTv3, @NonNull CardView b,
      @NonNull AbrilRegularTextView bookName1, @NonNull AbrilRegularTextView bookName2,
      @NonNull AbrilRegularTextView bookName3, @NonNull CardView c,
      @NonNull ImageView cover1, @NonNull ImageView cover2, @NonNull ImageView cover3,
      @NonNull PolyRegularTextView desc1, @NonNull PolyRegularTextView desc2,
      @NonNull PolyRegularTextView desc3, @NonNull RobotMediumTextView more,
      @NonNull RelativeLayout readRl1, @NonNull RelativeLayout readRl2,
      @NonNull RelativeLayout readRl3, @NonNull RobotRegularTextView skip,
      @NonNull RobotMediumTextView tag1, @NonNull RobotMediumTextView tag2,
      @NonNull RobotMediumTextView tag3) {
    this.rootView = rootView;
    this.a = a;
    this.addImg1 = addImg1;
    this.addImg2 = addImg2;
    this.addImg3 = addImg3;
    this.addLl1 = addLl1;
    this.addLl2 = addLl2;
    this.addLl3 = addLl3;
    this.addTv1 = addTv1;
    this.addTv2 = addTv2;
    this.addTv3 = addTv3;
    this.b = b;
    this.bookName1 = bookName1;
    this.bookName2 = bookName2;
    this.bookName3 = bookName3;
    this.c = c;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.more = more;
    this.readRl1 = readRl1;
    this.readRl2 = readRl2;
    this.readRl3 = readRl3;
    this.skip = skip;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
  }

  /**
   * Returns the very view that bind received, so changes made through it show in the bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, LayoutInflater has nothing to build layout params
   * from, so the root's layout_ attributes take effect only once it is added to a container.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout root rather than
    // the parent; parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // bind runs after the root is attached, so a failed lookup leaves the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it holds the id of the view that was not
    // found. For example, if add_img2 is absent, id was last set to R.id.add_img2 and the
    // exception names add_img2, even if later views are also absent.
    missingId: {
      id = R.id.a;
      // findChildViewById searches under rootView and returns null when no view has the id; that
      // null triggers the break.
      CardView cardOne = (CardView) ViewBindings.findChildViewById(rootView, R.id.a);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.add_img1;
      ImageView addImg1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.add_img1);
      if (addImg1 == null) {
        break missingId;
      }

      id = R.id.add_img2;
      ImageView addImg2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.add_img2);
      if (addImg2 == null) {
        break missingId;
      }

      id = R.id.add_img3;
      ImageView addImg3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.add_img3);
      if (addImg3 == null) {
        break missingId;
      }

      id = R.id.add_ll1;
      LinearLayout addLl1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.add_ll1);
      if (addLl1 == null) {
        break missingId;
      }

      id = R.id.add_ll2;
      LinearLayout addLl2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.add_ll2);
      if (addLl2 == null) {
        break missingId;
      }

      id = R.id.add_ll3;
      LinearLayout addLl3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.add_ll3);
      if (addLl3 == null) {
        break missingId;
      }

      id = R.id.add_tv1;
      RobotMediumTextView addTv1 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.add_tv1);
      if (addTv1 == null) {
        break missingId;
      }

      id = R.id.add_tv2;
      RobotMediumTextView addTv2 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.add_tv2);
      if (addTv2 == null) {
        break missingId;
      }

      id = R.id.add_tv3;
      RobotMediumTextView addTv3 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.add_tv3);
      if (addTv3 == null) {
        break missingId;
      }

      id = R.id.b;
      CardView cardTwo = (CardView) ViewBindings.findChildViewById(rootView, R.id.b);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.book_name1;
      AbrilRegularTextView bookName1 = (AbrilRegularTextView) ViewBindings.findChildViewById(rootView, R.id.book_name1);
      if (bookName1 == null) {
        break missingId;
      }

      id = R.id.book_name2;
      AbrilRegularTextView bookName2 = (AbrilRegularTextView) ViewBindings.findChildViewById(rootView, R.id.book_name2);
      if (bookName2 == null) {
        break missingId;
      }

      id = R.id.book_name3;
      AbrilRegularTextView bookName3 = (AbrilRegularTextView) ViewBindings.findChildViewById(rootView, R.id.book_name3);
      if (bookName3 == null) {
        break missingId;
      }

      id = R.id.c;
      CardView cardThree = (CardView) ViewBindings.findChildViewById(rootView, R.id.c);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.cover1;
      ImageView cover1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover1);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover2);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover3);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.desc1;
      PolyRegularTextView desc1 = (PolyRegularTextView) ViewBindings.findChildViewById(rootView, R.id.desc1);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      PolyRegularTextView desc2 = (PolyRegularTextView) ViewBindings.findChildViewById(rootView, R.id.desc2);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      PolyRegularTextView desc3 = (PolyRegularTextView) ViewBindings.findChildViewById(rootView, R.id.desc3);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.more;
      RobotMediumTextView more = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.more);
      if (more == null) {
        break missingId;
      }

      id = R.id.read_rl1;
      RelativeLayout readRl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.read_rl1);
      if (readRl1 == null) {
        break missingId;
      }

      id = R.id.read_rl2;
      RelativeLayout readRl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.read_rl2);
      if (readRl2 == null) {
        break missingId;
      }

      id = R.id.read_rl3;
      RelativeLayout readRl3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.read_rl3);
      if (readRl3 == null) {
        break missingId;
      }

      id = R.id.skip;
      RobotRegularTextView skip = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.skip);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tag1;
      RobotMediumTextView tag1 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tag1);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      RobotMediumTextView tag2 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tag2);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      RobotMediumTextView tag3 = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tag3);
      if (tag3 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups succeed, so a wrong root class
      // surfaces here as ClassCastException and not as the absent-view error.
      return new ActivityGuideBinding((RelativeLayout) rootView, cardOne, addImg1, addImg2, addImg3,
          addLl1, addLl2, addLl3, addTv1, addTv2, addTv3, cardTwo, bookName1, bookName2, bookName3,
          cardThree, cover1, cover2, cover3, desc1, desc2, desc3, more, readRl1, readRl2, readRl3,
          skip, tag1, tag2, tag3);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view as the layout does. The line after the block runs only on a break, because a
    // full run returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
