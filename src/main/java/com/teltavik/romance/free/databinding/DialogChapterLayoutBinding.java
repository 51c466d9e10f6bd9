/*
 * Binds the dialog_chapter_layout, whose root is itself a ChapterNavigationView. bind therefore
 * performs no child lookups and exposes the root both through getRoot() and the
 * chapterNavigationView field.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.wigets.ChapterNavigationView;

public final class DialogChapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ChapterNavigationView rootView;

  @NonNull
  public final ChapterNavigationView chapterNavigationView;

  private DialogChapterLayoutBinding(@NonNull ChapterNavigationView rootView,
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
  public static DialogChapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_chapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterLayoutBinding bind(@NonNull View rootView) {
    // With no children to check, bind can fail in only two ways: a null rootView, reported by this
    // explicit exception, or a root of another type, which throws ClassCastException on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChapterNavigationView chapterNavigationView = (ChapterNavigationView) rootView;

    return new DialogChapterLayoutBinding((ChapterNavigationView) rootView,
        chapterNavigationView);
  }
}
