/*
 * Binds the deeplink_book_layout, a ConstraintLayout root holding a book name, two further text
 * views, background and cover images, a cancel image, two LinearLayout containers and a joined
 * label. Callers inflate through either inflate overload or hand an existing tree to bind. bind
 * resolves all nine children by ID in declaration order, stops at the first one absent and throws
 * a NullPointerException naming its resource. Fields are public and final, so the views can be
 * read directly but never replaced.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBindings;

public final class DeeplinkBookLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView WonderfulChapterTv;

  @NonNull
  public final TextView WonderfulContentTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView bookNameTv;

  /**
   * Here cancel is an ImageView, unlike the plain View bound to the same ID in
   * ConfirmDialogLayoutBinding; each binding casts to its own layout's type.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout joinShellLl;

  @NonNull
  public final TextView joinedTv;

  @NonNull
  public final ImageView readCoverBgIv;

  @NonNull
  public final LinearLayout readNowLl;

  private DeeplinkBookLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView WonderfulChapterTv, @NonNull TextView WonderfulContentTv,
      @NonNull ImageView bgIv, @NonNull TextView bookNameTv, @NonNull ImageView cancel,
      @NonNull LinearLayout joinShellLl, @NonNull TextView joinedTv,
      @NonNull ImageView readCoverBgIv, @NonNull LinearLayout readNowLl) {
    this.rootView = rootView;
    this.WonderfulChapterTv = WonderfulChapterTv;
    this.WonderfulContentTv = WonderfulContentTv;
    this.bgIv = bgIv;
    this.bookNameTv = bookNameTv;
    this.cancel = cancel;
    this.joinShellLl = joinShellLl;
    this.joinedTv = joinedTv;
    this.readCoverBgIv = readCoverBgIv;
    this.readNowLl = readNowLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeeplinkBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeeplinkBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deeplink_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeeplinkBookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; with joined_tv and read_now_ll both absent, the exception names
    // joined_tv because it is checked first.
    missingId: {
      id = R.id.WonderfulChapter_tv;
      // findChildViewById searches below rootView; the cast to TextView fails with
      // ClassCastException if the layout gives this ID another type.
      TextView WonderfulChapterTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.WonderfulChapter_tv);
      if (WonderfulChapterTv == null) {
        break missingId;
      }

      id = R.id.WonderfulContent_tv;
      TextView WonderfulContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.WonderfulContent_tv);
      if (WonderfulContentTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_iv);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.join_shell_ll;
      // The two LinearLayout fields are bound as containers only; their children are not looked up
      // here and must be reached through these views.
      LinearLayout joinShellLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.join_shell_ll);
      if (joinShellLl == null) {
        break missingId;
      }

      id = R.id.joined_tv;
      TextView joinedTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.joined_tv);
      if (joinedTv == null) {
        break missingId;
      }

      id = R.id.read_cover_bg_iv;
      ImageView readCoverBgIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.read_cover_bg_iv);
      if (readCoverBgIv == null) {
        break missingId;
      }

      id = R.id.read_now_ll;
      LinearLayout readNowLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.read_now_ll);
      if (readNowLl == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new holder is
      // non-null.
      return new DeeplinkBookLayoutBinding((ConstraintLayout) rootView, WonderfulChapterTv,
          WonderfulContentTv, bgIv, bookNameTv, cancel, joinShellLl, joinedTv, readCoverBgIv,
          readNowLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
