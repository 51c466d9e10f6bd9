/*
 * Wraps the book_city_new_layout tree: a LinearLayout root whose bound children form three
 * parallel sets, unsuffixed, 1 and 2. Each set holds a card view, a ConstraintLayout, a
 * medium-weight name text, a cover image, an exclusive image and a regular-weight count text.
 * There is also one switch image and one bold title. inflate builds the tree and calls bind, which
 * resolves all twenty children by id, throws on the first absent one, and only then casts the
 * root.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;

public final class BookCityNewLayoutBinding implements ViewBinding {
  /**
   * Typed LinearLayout so that getRoot returns that type. bind casts the incoming view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView a;

  @NonNull
  public final CardView a1;

  @NonNull
  public final CardView a2;

  /**
   * The ConstraintLayout, text and image fields from here on come in triples sharing the
   * unsuffixed, 1, 2 suffixes. The constructor and bind both keep that order within each triple.
   */
  @NonNull
  public final ConstraintLayout bookCl;

  @NonNull
  public final ConstraintLayout bookCl1;

  @NonNull
  public final ConstraintLayout bookCl2;

  @NonNull
  public final RobotMediumTextView bookname;

  @NonNull
  public final RobotMediumTextView bookname1;

  @NonNull
  public final RobotMediumTextView bookname2;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView cover1;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView exclusiveImg;

  @NonNull
  public final ImageView exclusiveImg1;

  @NonNull
  public final ImageView exclusiveImg2;

  @NonNull
  public final RobotRegularTextView lookNum;

  @NonNull
  public final RobotRegularTextView lookNum1;

  @NonNull
  public final RobotRegularTextView lookNum2;

  /**
   * Unlike the tripled fields, switchIv and topTitle occur once each.
   */
  @NonNull
  public final ImageView switchIv;

  @NonNull
  public final RobotBoldTextView topTitle;

  /**
   * Takes twenty child parameters, many of the same type: nine ImageView and three of each text
   * class. Swapping two same-typed arguments at a call site still compiles and silently binds the
   * wrong view. bind, the only caller shown, passes them in declaration order.
   */
  private BookCityNewLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView a,
      @NonNull CardView a1, @NonNull CardView a2, @NonNull ConstraintLayout bookCl,
      @NonNull ConstraintLayout bookCl1, @NonNull ConstraintLayout bookCl2,
      @NonNull RobotMediumTextView bookname, @NonNull RobotMediumTextView bookname1,
      @NonNull RobotMediumTextView bookname2, @NonNull ImageView cover,
      @NonNull ImageView cover1, @NonNull ImageView cover2, @NonNull ImageView exclusiveImg,
      @NonNull ImageView exclusiveImg1, @NonNull ImageView exclusiveImg2,
      @NonNull RobotRegularTextView lookNum, @NonNull RobotRegularTextView lookNum1,
      @NonNull RobotRegularTextView lookNum2, @NonNull ImageView switchIv,
      @NonNull RobotBoldTextView topTitle) {
    this.rootView = rootView;
    this.a = a;
    this.a1 = a1;
    this.a2 = a2;
    this.bookCl = bookCl;
    this.bookCl1 = bookCl1;
    this.bookCl2 = bookCl2;
    this.bookname = bookname;
    this.bookname1 = bookname1;
    this.bookname2 = bookname2;
    this.cover = cover;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.exclusiveImg = exclusiveImg;
    this.exclusiveImg1 = exclusiveImg1;
    this.exclusiveImg2 = exclusiveImg2;
    this.lookNum = lookNum;
    this.lookNum1 = lookNum1;
    this.lookNum2 = lookNum2;
    this.switchIv = switchIv;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the children one at a time in constructor order. A missing id stops the method before
   * later ids are checked, and the message names only that id through getResourceName. Each cast
   * also throws ClassCastException if the view found under an id is of another class.
   */
  @NonNull
  public static BookCityNewLayoutBinding bind(@NonNull View view) {
    int id;
    id = R.id.a;
    // The local names here differ from the fields they fill. Only the argument position in the
    // final constructor call ties each local to its field.
    CardView bookCard = (CardView) ViewBindings.findChildViewById(view, id);
    if (bookCard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.a1;
    CardView bookCard1 = (CardView) ViewBindings.findChildViewById(view, id);
    if (bookCard1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.a2;
    CardView bookCard2 = (CardView) ViewBindings.findChildViewById(view, id);
    if (bookCard2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.book_cl;
    ConstraintLayout bookCl = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (bookCl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.book_cl1;
    ConstraintLayout bookCl1 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (bookCl1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.book_cl2;
    ConstraintLayout bookCl2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (bookCl2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The three name texts are the medium-weight class, while the count texts further down use the
    // regular-weight class, so a layout that swaps their classes fails at these casts.
    id = R.id.bookname;
    RobotMediumTextView bookname = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
    if (bookname == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.bookname1;
    RobotMediumTextView bookname1 = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
    if (bookname1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.bookname2;
    RobotMediumTextView bookname2 = (RobotMediumTextView) ViewBindings.findChildViewById(view, id);
    if (bookname2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.cover;
    ImageView cover = (ImageView) ViewBindings.findChildViewById(view, id);
    if (cover == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.cover1;
    ImageView cover1 = (ImageView) ViewBindings.findChildViewById(view, id);
    if (cover1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.cover2;
    ImageView cover2 = (ImageView) ViewBindings.findChildViewById(view, id);
    if (cover2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.exclusive_img;
    ImageView exclusiveImg = (ImageView) ViewBindings.findChildViewById(view, id);
    if (exclusiveImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.exclusive_img1;
    ImageView exclusiveImg1 = (ImageView) ViewBindings.findChildViewById(view, id);
    if (exclusiveImg1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.exclusive_img2;
    ImageView exclusiveImg2 = (ImageView) ViewBindings.findChildViewById(view, id);
    if (exclusiveImg2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.look_num;
    RobotRegularTextView lookNum = (RobotRegularTextView) ViewBindings.findChildViewById(view, id);
    if (lookNum == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.look_num1;
    RobotRegularTextView lookNum1 = (RobotRegularTextView) ViewBindings.findChildViewById(view, id);
    if (lookNum1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.look_num2;
    RobotRegularTextView lookNum2 = (RobotRegularTextView) ViewBindings.findChildViewById(view, id);
    if (lookNum2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The two single views are resolved last. A layout missing either one still passes all
    // eighteen tripled lookups before failing here.
    id = R.id.switch_iv;
    ImageView switchIv = (ImageView) ViewBindings.findChildViewById(view, id);
    if (switchIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.top_title;
    RobotBoldTextView topTitle = (RobotBoldTextView) ViewBindings.findChildViewById(view, id);
    if (topTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Argument order must track the constructor parameter list exactly. The root cast runs here,
    // after every child lookup has passed, so a root that is not a LinearLayout is detected only
    // at this point.
    return new BookCityNewLayoutBinding((LinearLayout) view, bookCard, bookCard1, bookCard2, bookCl,
        bookCl1, bookCl2, bookname, bookname1, bookname2, cover, cover1, cover2, exclusiveImg,
        exclusiveImg1, exclusiveImg2, lookNum, lookNum1, lookNum2, switchIv, topTitle);
  }

  @NonNull
  public static BookCityNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflating with no parent gives the root no parent-derived layout params and leaves it
      // detached.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCityNewLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with false only borrows its layout params. The addView on the next line
      // attaches when asked, which needs a non-null parent or throws NullPointerException.
      View view = inflater.inflate(R.layout.book_city_new_layout, parent, false);
      if (attachToParent) {
          parent.addView(view);
      }
      return bind(view);
  }
}
