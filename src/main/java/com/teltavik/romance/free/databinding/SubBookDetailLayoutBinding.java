/*
 * Binds the sub_book_detail_layout tree, rooted at a NestedScrollView, to typed fields for its 23
 * child views. These include text views of the app's own view classes, two RecyclerViews, four
 * RelativeLayout rows, a horizontal tag strip and two image views. inflate creates the tree
 * unattached, optionally adds it to parent, and passes it to bind. bind looks up each id in a
 * fixed order, casting to the declared type, then either passes all 23 views to the private
 * constructor or stops at the first missing one and throws. The fields are final, so a binding
 * stays tied to the one tree it was made from.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SubBookDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RobotRegularTextView allComment;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final LinearLayout bookContentLayout;

  @NonNull
  public final TextView bookDescTv;

  @NonNull
  public final TextView bookFirstContentTv;

  @NonNull
  public final RecyclerView bookRecommendRecyclerView;

  @NonNull
  public final RobotRegularTextView bookState;

  @NonNull
  public final RobotMediumTextView chapterTitle;

  @NonNull
  public final RobotMediumTextView chapters;

  @NonNull
  public final RelativeLayout chaptersRl;

  @NonNull
  public final RecyclerView commentRecyclerview;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final RelativeLayout commentTitleRl;

  @NonNull
  public final RobotMediumTextView commentsNum;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final RobotRegularTextView emptyContent;

  @NonNull
  public final RobotBoldTextView guessTitle;

  /**
   * Typed as plain View, so bind applies no cast for it and accepts any view class under this id.
   */
  @NonNull
  public final View indicatorFood;

  @NonNull
  public final ConstraintLayout openBookLayout;

  @NonNull
  public final RobotMediumTextView openBookTv;

  @NonNull
  public final HorizontalScrollView tagScrollview;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final ImageView unfoldView;

  /**
   * Parameters come in the same order as the field declarations, and bind's final call passes its
   * locals in this order too. Several neighbours share a type, such as chapterTitle and chapters,
   * so a swap there would still compile and bind the wrong views.
   */
  private SubBookDetailLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RobotRegularTextView allComment, @NonNull ImageView arrowIv,
      @NonNull LinearLayout bookContentLayout, @NonNull TextView bookDescTv,
      @NonNull TextView bookFirstContentTv, @NonNull RecyclerView bookRecommendRecyclerView,
      @NonNull RobotRegularTextView bookState, @NonNull RobotMediumTextView chapterTitle,
      @NonNull RobotMediumTextView chapters, @NonNull RelativeLayout chaptersRl,
      @NonNull RecyclerView commentRecyclerview, @NonNull RelativeLayout commentRl,
      @NonNull RelativeLayout commentTitleRl, @NonNull RobotMediumTextView commentsNum,
      @NonNull RelativeLayout editRl, @NonNull RobotRegularTextView emptyContent,
      @NonNull RobotBoldTextView guessTitle, @NonNull View indicatorFood,
      @NonNull ConstraintLayout openBookLayout, @NonNull RobotMediumTextView openBookTv,
      @NonNull HorizontalScrollView tagScrollview, @NonNull LinearLayout tagsLayout,
      @NonNull ImageView unfoldView) {
    // Only stores references; no listener, text or visibility is touched here, so all view state
    // comes from the layout until a caller changes it.
    this.rootView = rootView;
    this.allComment = allComment;
    this.arrowIv = arrowIv;
    this.bookContentLayout = bookContentLayout;
    this.bookDescTv = bookDescTv;
    this.bookFirstContentTv = bookFirstContentTv;
    this.bookRecommendRecyclerView = bookRecommendRecyclerView;
    this.bookState = bookState;
    this.chapterTitle = chapterTitle;
    this.chapters = chapters;
    this.chaptersRl = chaptersRl;
    this.commentRecyclerview = commentRecyclerview;
    this.commentRl = commentRl;
    this.commentTitleRl = commentTitleRl;
    this.commentsNum = commentsNum;
    this.editRl = editRl;
    this.emptyContent = emptyContent;
    this.guessTitle = guessTitle;
    this.indicatorFood = indicatorFood;
    this.openBookLayout = openBookLayout;
    this.openBookTv = openBookTv;
    this.tagScrollview = tagScrollview;
    this.tagsLayout = tagsLayout;
    this.unfoldView = unfoldView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView on every call; this root, not a child, is what goes into a
    // parent when attaching by hand.
    return rootView;
  }

  @NonNull
  public static SubBookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent at inflate time and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubBookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.sub_book_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubBookDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, only the first in this order
      // is named in the exception: all_comment before arrow_iv, and so on.
      id = R.id.all_comment;
      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // here rather than the missing-view exception below.
      RobotRegularTextView allComment = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (allComment == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.book_content_layout;
      LinearLayout bookContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookContentLayout == null) {
        break missingId;
      }

      id = R.id.book_desc_tv;
      TextView bookDescTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookDescTv == null) {
        break missingId;
      }

      id = R.id.book_first_content_tv;
      TextView bookFirstContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookFirstContentTv == null) {
        break missingId;
      }

      id = R.id.book_recommend_recyclerView;
      // The RecyclerViews are only located here; this class sets no adapter or layout manager on
      // them.
      RecyclerView bookRecommendRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bookRecommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.book_state;
      RobotRegularTextView bookState = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookState == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      RobotMediumTextView chapterTitle = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.chapters;
      RobotMediumTextView chapters = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (chapters == null) {
        break missingId;
      }

      id = R.id.chapters_rl;
      RelativeLayout chaptersRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chaptersRl == null) {
        break missingId;
      }

      id = R.id.comment_recyclerview;
      // comment_recyclerview and book_recommend_recyclerView are distinct ids, so the two lists
      // are reached separately even though they share a type.
      RecyclerView commentRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerview == null) {
        break missingId;
      }

      id = R.id.comment_rl;
      RelativeLayout commentRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentRl == null) {
        break missingId;
      }

      id = R.id.comment_title_rl;
      RelativeLayout commentTitleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentTitleRl == null) {
        break missingId;
      }

      id = R.id.comments_num;
      RobotMediumTextView commentsNum = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsNum == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.empty_content;
      RobotRegularTextView emptyContent = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      // Custom view classes are cast like any other. If the layout declared guess_title with a
      // different text view class, the cast here would fail.
      id = R.id.guess_title;
      RobotBoldTextView guessTitle = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (guessTitle == null) {
        break missingId;
      }

      id = R.id.indicator_food;
      View indicatorFood = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFood == null) {
        break missingId;
      }

      id = R.id.open_book_layout;
      ConstraintLayout openBookLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (openBookLayout == null) {
        break missingId;
      }

      id = R.id.open_book_tv;
      RobotMediumTextView openBookTv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (openBookTv == null) {
        break missingId;
      }

      id = R.id.tag_scrollview;
      HorizontalScrollView tagScrollview = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (tagScrollview == null) {
        break missingId;
      }

      // tagsLayout and tagScrollview are each looked up on their own by id; bind does not check
      // how the two are nested.
      id = R.id.tags_layout;
      LinearLayout tagsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.unfold_view;
      ImageView unfoldView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unfoldView == null) {
        break missingId;
      }

      // The root cast needs rootView to be a NestedScrollView. A view with all these ids under a
      // different root class throws ClassCastException here.
      return new SubBookDetailLayoutBinding((NestedScrollView) rootView, allComment, arrowIv,
          bookContentLayout, bookDescTv, bookFirstContentTv, bookRecommendRecyclerView, bookState,
          chapterTitle, chapters, chaptersRl, commentRecyclerview, commentRl, commentTitleRl,
          commentsNum, editRl, emptyContent, guessTitle, indicatorFood, openBookLayout, openBookTv,
          tagScrollview, tagsLayout, unfoldView);
    }
    // getResourceName gives the qualified name, ending in id/ plus the entry. For example, it ends
    // in id/guess_title when that view is the first one missing, and the exception reports only
    // that first id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
