/*
 * Wraps the chapter_navigation_view layout in one holder with a typed field per view: a
 * LinearLayout root holding author and chapter text, a navigation icon, a cover image, a name
 * label and a RecyclerView. Both inflate overloads end in bind, which resolves every child by ID
 * before constructing the holder, so a holder exists only once all six views were found. A missing
 * child aborts bind with a NullPointerException that names the resource of the first ID not found.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;

public final class ChapterNavigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotRegularTextView author;

  @NonNull
  public final ImageView categoryNavigateIv;

  @NonNull
  public final RobotRegularTextView chapters;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RobotMediumTextView name;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to create an instance; the fields are final and assigned once
   * here.
   */
  private ChapterNavigationViewBinding(@NonNull LinearLayout rootView,
      @NonNull RobotRegularTextView author, @NonNull ImageView categoryNavigateIv,
      @NonNull RobotRegularTextView chapters, @NonNull ImageView cover,
      @NonNull RobotMediumTextView name, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.author = author;
    this.categoryNavigateIv = categoryNavigateIv;
    this.chapters = chapters;
    this.cover = cover;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but not attached to; attaching happens explicitly
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chapter_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterNavigationViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found, which the error path reports.
    int id;
    missingId: {
      id = R.id.author;
      // The cast assumes the layout declares this ID as that view type; a different type throws
      // ClassCastException instead of the missing-view error.
      RobotRegularTextView author = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.author);
      if (author == null) {
        break missingId;
      }

      id = R.id.category_navigate_iv;
      ImageView categoryNavigateIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.category_navigate_iv);
      if (categoryNavigateIv == null) {
        break missingId;
      }

      id = R.id.chapters;
      RobotRegularTextView chapters = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.chapters);
      if (chapters == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      RobotMediumTextView name = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChapterNavigationViewBinding((LinearLayout) rootView, author, categoryNavigateIv,
          chapters, cover, name, recyclerView);
    }
    // For the author ID this yields com.teltavik.romance.free:id/author, giving the message
    // Missing required view with ID: com.teltavik.romance.free:id/author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
