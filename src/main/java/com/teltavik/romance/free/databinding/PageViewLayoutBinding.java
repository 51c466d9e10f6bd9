/*
 * Gives typed access to the page_view_layout tree: a FrameLayout root containing a FrameLayout
 * container, three project text views, an image, a LockChapterView, a RecyclerView, a LinearLayout
 * and a SwipeRefreshLayout. inflate creates the tree and bind resolves all nine children by id in
 * one pass, so code using the binding can read its fields without null checks. If any child is
 * absent, bind throws with the first missing id instead of returning a partial binding.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.LockChapterView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageViewLayoutBinding implements ViewBinding {
  /**
   * This FrameLayout root is what getRoot returns. It is distinct from rootLayout, which is a
   * LinearLayout found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainerBanner;

  @NonNull
  public final RobotRegularTextView allPagePositionTv;

  @NonNull
  public final ImageView chapterCoin;

  @NonNull
  public final RobotRegularTextView curPagePositionTv;

  /**
   * bind casts to this project class, so the view with id lockChapterView must be a
   * LockChapterView or a subclass of it.
   */
  @NonNull
  public final LockChapterView lockChapterView;

  @NonNull
  public final RecyclerView readRecyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RobotRegularTextView titleTv;

  private PageViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainerBanner, @NonNull RobotRegularTextView allPagePositionTv,
      @NonNull ImageView chapterCoin, @NonNull RobotRegularTextView curPagePositionTv,
      @NonNull LockChapterView lockChapterView, @NonNull RecyclerView readRecyclerView,
      @NonNull LinearLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RobotRegularTextView titleTv) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.allPagePositionTv = allPagePositionTv;
    this.chapterCoin = chapterCoin;
    this.curPagePositionTv = curPagePositionTv;
    this.lockChapterView = lockChapterView;
    this.readRecyclerView = readRecyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageViewLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false uses parent only for layout params; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.page_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The nine lookups run in field order. If both chapter_coin and title_tv are absent, the break
    // happens at the third lookup while id equals R.id.chapter_coin, so title_tv is never checked
    // or reported.
    missingId: {
      id = R.id.ad_container_banner;
      FrameLayout adContainerBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.allPagePosition_tv;
      // Each cast to a project TextView class throws ClassCastException if the view found under
      // that id is of a different class, rather than giving the missing-view exception.
      RobotRegularTextView allPagePositionTv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (allPagePositionTv == null) {
        break missingId;
      }

      id = R.id.chapter_coin;
      ImageView chapterCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chapterCoin == null) {
        break missingId;
      }

      id = R.id.curPagePosition_tv;
      RobotRegularTextView curPagePositionTv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (curPagePositionTv == null) {
        break missingId;
      }

      id = R.id.lockChapterView;
      LockChapterView lockChapterView = (LockChapterView) ViewBindings.findChildViewById(rootView, id);
      if (lockChapterView == null) {
        break missingId;
      }

      id = R.id.read_recyclerView;
      RecyclerView readRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (readRecyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      RobotRegularTextView titleTv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast requires the root view to be a
      // FrameLayout.
      return new PageViewLayoutBinding((FrameLayout) rootView, adContainerBanner, allPagePositionTv, chapterCoin, curPagePositionTv, lockChapterView, readRecyclerView, rootLayout, swipeRefreshLayout, titleTv);
    }
    // The name comes back in the form package:id/entry. For example, a missing read_recyclerView
    // ends the message with id/read_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
