/*
 * Binds the views of the book_city_page_top_layout resource to typed, final fields so callers
 * reach each child without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child id in a fixed order, casts each to
 * its expected widget class and passes them all to the private constructor, which only stores the
 * references. If any required child is absent, bind throws instead of returning a partial binding,
 * and the error names the first absent id.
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
import com.teltavik.romance.free.view.RobotBoldTextView;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;

public final class BookCityPageTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView a;

  @NonNull
  public final CardView b;

  @NonNull
  public final View bg;

  @NonNull
  public final RobotRegularTextView bookAbout1Tv;

  @NonNull
  public final ImageView bookCover1Iv;

  @NonNull
  public final ImageView bookCover2Iv;

  @NonNull
  public final ImageView bookCover3Iv;

  @NonNull
  public final ImageView bookCover4Iv;

  @NonNull
  public final RobotMediumTextView bookName1Tv;

  @NonNull
  public final RobotMediumTextView bookName2Tv;

  @NonNull
  public final RobotMediumTextView bookName3Tv;

  @NonNull
  public final RobotMediumTextView bookName4Tv;

  @NonNull
  public final CardView c;

  @NonNull
  public final CardView d;

  @NonNull
  public final ImageView exclusiveImg;

  @NonNull
  public final ImageView exclusiveImg2;

  @NonNull
  public final ImageView exclusiveImg3;

  @NonNull
  public final ImageView exclusiveImg4;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RobotBoldTextView labelTv;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final RobotRegularTextView lookNum1;

  @NonNull
  public final RobotRegularTextView lookNum2;

  @NonNull
  public final RobotRegularTextView lookNum3;

  @NonNull
  public final RobotRegularTextView lookNum4;

  @NonNull
  public final ImageView more;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * found every argument; each reference is stored as given, with no further checks.
   */
  private BookCityPageTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView a, @NonNull CardView b, @NonNull View bg,
      @NonNull RobotRegularTextView bookAbout1Tv, @NonNull ImageView bookCover1Iv,
      @NonNull ImageView bookCover2Iv, @NonNull ImageView bookCover3Iv,
      @NonNull ImageView bookCover4Iv, @NonNull RobotMediumTextView bookName1Tv,
      @NonNull RobotMediumTextView bookName2Tv, @NonNull RobotMediumTextView bookName3Tv,
      @NonNull RobotMediumTextView bookName4Tv, @NonNull CardView c,
      @NonNull CardView d, @NonNull ImageView exclusiveImg,
      @NonNull ImageView exclusiveImg2, @NonNull ImageView exclusiveImg3,
      @NonNull ImageView exclusiveImg4, @NonNull FlowLayout flowLayout,
      @NonNull RobotBoldTextView labelTv, @NonNull ConstraintLayout layout1,
      @NonNull RobotRegularTextView lookNum1, @NonNull RobotRegularTextView lookNum2,
      @NonNull RobotRegularTextView lookNum3, @NonNull RobotRegularTextView lookNum4,
      @NonNull ImageView more) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.bg = bg;
    this.bookAbout1Tv = bookAbout1Tv;
    this.bookCover1Iv = bookCover1Iv;
    this.bookCover2Iv = bookCover2Iv;
    this.bookCover3Iv = bookCover3Iv;
    this.bookCover4Iv = bookCover4Iv;
    this.bookName1Tv = bookName1Tv;
    this.bookName2Tv = bookName2Tv;
    this.bookName3Tv = bookName3Tv;
    this.bookName4Tv = bookName4Tv;
    this.c = c;
    this.d = d;
    this.exclusiveImg = exclusiveImg;
    this.exclusiveImg2 = exclusiveImg2;
    this.exclusiveImg3 = exclusiveImg3;
    this.exclusiveImg4 = exclusiveImg4;
    this.flowLayout = flowLayout;
    this.labelTv = labelTv;
    this.layout1 = layout1;
    this.lookNum1 = lookNum1;
    this.lookNum2 = lookNum2;
    this.lookNum3 = lookNum3;
    this.lookNum4 = lookNum4;
    this.more = more;
  }

  /**
   * Returns the same root view that bind received, so adding this view to a hierarchy puts the
   * whole layout on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BookCityPageTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params that suit it, while
   * attaching is left to the addView call below. With attachToParent true the parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static BookCityPageTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // the view bind expects; attaching separately keeps that true even when attachToParent is set.
    View root = inflater.inflate(R.layout.book_city_page_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById for each of the 26 required children; a null result ends
   * the search at once, and a view of another class under a looked-up id makes its cast throw
   * ClassCastException.
   */
  @NonNull
  public static BookCityPageTopLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookup order only matters for the error text: if both bg and more are missing, the search
      // stops at R.id.bg, so the message names bg and more is never looked up.
      id = R.id.a;
      CardView cardView1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.b;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so a widget of any class with this id is accepted.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.book_about_1_tv;
      RobotRegularTextView bookAbout1Tv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookAbout1Tv == null) {
        break missingId;
      }

      id = R.id.book_cover_1_iv;
      ImageView bookCover1Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCover1Iv == null) {
        break missingId;
      }

      id = R.id.book_cover_2_iv;
      ImageView bookCover2Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCover2Iv == null) {
        break missingId;
      }

      id = R.id.book_cover_3_iv;
      ImageView bookCover3Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCover3Iv == null) {
        break missingId;
      }

      id = R.id.book_cover_4_iv;
      ImageView bookCover4Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCover4Iv == null) {
        break missingId;
      }

      id = R.id.book_name_1_tv;
      RobotMediumTextView bookName1Tv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookName1Tv == null) {
        break missingId;
      }

      id = R.id.book_name_2_tv;
      RobotMediumTextView bookName2Tv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookName2Tv == null) {
        break missingId;
      }

      id = R.id.book_name_3_tv;
      RobotMediumTextView bookName3Tv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookName3Tv == null) {
        break missingId;
      }

      id = R.id.book_name_4_tv;
      RobotMediumTextView bookName4Tv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookName4Tv == null) {
        break missingId;
      }

      id = R.id.c;
      CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.d;
      CardView cardView4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // The resource ids are exclusive_img, exclusive_img2, exclusive_img3 and exclusive_img4, so
      // the first of the four has no numeric suffix; renaming one in the layout must be matched
      // here.
      id = R.id.exclusive_img;
      ImageView exclusiveImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exclusiveImg == null) {
        break missingId;
      }

      id = R.id.exclusive_img2;
      ImageView exclusiveImg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exclusiveImg2 == null) {
        break missingId;
      }

      id = R.id.exclusive_img3;
      ImageView exclusiveImg3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exclusiveImg3 == null) {
        break missingId;
      }

      id = R.id.exclusive_img4;
      ImageView exclusiveImg4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exclusiveImg4 == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.label_tv;
      RobotBoldTextView labelTv = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.look_num1;
      RobotRegularTextView lookNum1 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (lookNum1 == null) {
        break missingId;
      }

      id = R.id.look_num2;
      RobotRegularTextView lookNum2 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (lookNum2 == null) {
        break missingId;
      }

      id = R.id.look_num3;
      RobotRegularTextView lookNum3 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (lookNum3 == null) {
        break missingId;
      }

      id = R.id.look_num4;
      RobotRegularTextView lookNum4 = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (lookNum4 == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast only now, so a root of
      // the wrong type surfaces as ClassCastException rather than the missing-view error.
      return new BookCityPageTopLayoutBinding((ConstraintLayout) rootView, cardView1, cardView2, bg,
          bookAbout1Tv, bookCover1Iv, bookCover2Iv, bookCover3Iv, bookCover4Iv, bookName1Tv,
          bookName2Tv, bookName3Tv, bookName4Tv, cardView3, cardView4, exclusiveImg, exclusiveImg2,
          exclusiveImg3, exclusiveImg4, flowLayout, labelTv, layout1, lookNum1, lookNum2, lookNum3,
          lookNum4, more);
    }
    // id still holds the value set just before the break, the first missing one; getResourceName
    // expands it to its full resource name, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
