/*
 * Wires ChapterDialog's navigation view: the constructor keeps the target and looks up
 * chapterNavigationView in the given root as a ChapterNavigationView, failing if it is absent.
 * unbind clears the field and the stored target, so a second unbind raises IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.wigets.ChapterNavigationView;

import butterknife.internal.Utils;

public class ChapterDialog_ViewBinding implements Unbinder {
  public ChapterDialog target;

  public ChapterDialog_ViewBinding(ChapterDialog target, View source) {
    this.target = target;

    target.mChapterNavigationView = (ChapterNavigationView) Utils.findRequiredViewAsType(source, R.id.chapterNavigationView, "field 'mChapterNavigationView'", ChapterNavigationView.class);
  }

  @Override
  public final void unbind() {
    ChapterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChapterNavigationView = null;
  }
}
