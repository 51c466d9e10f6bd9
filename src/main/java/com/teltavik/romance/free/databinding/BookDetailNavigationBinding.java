/*
 * Wraps a layout whose root element is itself a ChapterNavigationView, so bind needs no child
 * lookups and exposes that one view both as getRoot() and as chapterNavigationView.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.wigets.ChapterNavigationView;

import androidx.viewbinding.ViewBinding;

public final class BookDetailNavigationBinding implements ViewBinding {
  @NonNull
  private final ChapterNavigationView rootView;

  @NonNull
  public final ChapterNavigationView chapterNavigationView;

  private BookDetailNavigationBinding(@NonNull ChapterNavigationView rootView,
      @NonNull ChapterNavigationView chapterNavigationView) {
    this.rootView = rootView;
    this.chapterNavigationView = chapterNavigationView;
  }

  @Override
  @NonNull
  public ChapterNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailNavigationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_detail_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is checked for null explicitly because no child lookup would reject it; the cast
   * below throws ClassCastException when the inflated root is some other view class.
   */
  @NonNull
  public static BookDetailNavigationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChapterNavigationView chapterNavigationView = (ChapterNavigationView) rootView;

    // Both constructor arguments are the same object, so the two fields always refer to one view.
    return new BookDetailNavigationBinding((ChapterNavigationView) rootView, chapterNavigationView
    );
  }
}
