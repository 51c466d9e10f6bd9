/*
 * Keeps typed references to the views of the messagebox_layout resource so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves eighteen child ids in a fixed order and only then calls the private constructor,
 * so every public field is assigned once and is non-null after construction. getRoot hands back
 * the ConstraintLayout that bind received. If any id cannot be found, bind throws rather than
 * return a partly filled binding.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MessageboxLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final TextView markRead;

  @NonNull
  public final ImageView notifyDot;

  /**
   * Declared as plain View, so bind accepts any view type under this id without a cast.
   */
  @NonNull
  public final View notifyLine;

  @NonNull
  public final TextView notifyTxt;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final RecyclerView recyclerViewNotify;

  @NonNull
  public final SmartRefreshLayout refreshMessage;

  @NonNull
  public final SmartRefreshLayout refreshNotify;

  @NonNull
  public final ImageView replyDot;

  @NonNull
  public final TextView replyTxt;

  /**
   * Like notifyLine, this is held as a bare View and is never cast.
   */
  @NonNull
  public final View replysLine;

  @NonNull
  public final ImageView selectAllBtn;

  @NonNull
  public final TextView selectBtn;

  /**
   * A ConstraintLayout Group is a helper that lives in the hierarchy, so it needs its own id
   * lookup like any drawn view.
   */
  @NonNull
  public final Group selectGroup;

  @NonNull
  public final TextView selectTips;

  @NonNull
  public final ConstraintLayout topZone;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is not null.
   */
  private MessageboxLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView empty, @NonNull TextView markRead, @NonNull ImageView notifyDot,
      @NonNull View notifyLine, @NonNull TextView notifyTxt,
      @NonNull RecyclerView recyclerViewMessage, @NonNull RecyclerView recyclerViewNotify,
      @NonNull SmartRefreshLayout refreshMessage, @NonNull SmartRefreshLayout refreshNotify,
      @NonNull ImageView replyDot, @NonNull TextView replyTxt, @NonNull View replysLine,
      @NonNull ImageView selectAllBtn, @NonNull TextView selectBtn, @NonNull Group selectGroup,
      @NonNull TextView selectTips, @NonNull ConstraintLayout topZone) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.markRead = markRead;
    this.notifyDot = notifyDot;
    this.notifyLine = notifyLine;
    this.notifyTxt = notifyTxt;
    this.recyclerViewMessage = recyclerViewMessage;
    this.recyclerViewNotify = recyclerViewNotify;
    this.refreshMessage = refreshMessage;
    this.refreshNotify = refreshNotify;
    this.replyDot = replyDot;
    this.replyTxt = replyTxt;
    this.replysLine = replysLine;
    this.selectAllBtn = selectAllBtn;
    this.selectBtn = selectBtn;
    this.selectGroup = selectGroup;
    this.selectTips = selectTips;
    this.topZone = topZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree is inflated detached and takes no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards. With attach set to
    // true, LayoutInflater returns the parent, not the layout's own root, and bind would then cast
    // and search the wrong view.
    View root = inflater.inflate(R.layout.messagebox_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageboxLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labeled block lets any failed lookup jump straight past the constructor call to the error
    // path below.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed
      // rather than the last one that succeeded.
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = (ImageView) ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.mark_read;
      TextView markRead = (TextView) ViewBindings.findChildViewById(rootView, R.id.mark_read);
      if (markRead == null) {
        break missingId;
      }

      id = R.id.notify_dot;
      ImageView notifyDot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notify_dot);
      if (notifyDot == null) {
        break missingId;
      }

      id = R.id.notify_line;
      // No cast here, matching the plain View field type.
      View notifyLine = ViewBindings.findChildViewById(rootView, R.id.notify_line);
      if (notifyLine == null) {
        break missingId;
      }

      id = R.id.notify_txt;
      TextView notifyTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.notify_txt);
      if (notifyTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView_message;
      RecyclerView recyclerViewMessage = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView_message);
      if (recyclerViewMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView_notify;
      RecyclerView recyclerViewNotify = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView_notify);
      if (recyclerViewNotify == null) {
        break missingId;
      }

      id = R.id.refresh_message;
      SmartRefreshLayout refreshMessage = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_message);
      if (refreshMessage == null) {
        break missingId;
      }

      id = R.id.refresh_notify;
      SmartRefreshLayout refreshNotify = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_notify);
      if (refreshNotify == null) {
        break missingId;
      }

      id = R.id.reply_dot;
      ImageView replyDot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reply_dot);
      if (replyDot == null) {
        break missingId;
      }

      id = R.id.reply_txt;
      TextView replyTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_txt);
      if (replyTxt == null) {
        break missingId;
      }

      id = R.id.replys_line;
      View replysLine = ViewBindings.findChildViewById(rootView, R.id.replys_line);
      if (replysLine == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      ImageView selectAllBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.select_all_btn);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.select_btn;
      TextView selectBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.select_btn);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.select_group);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.select_tips;
      TextView selectTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.select_tips);
      if (selectTips == null) {
        break missingId;
      }

      id = R.id.top_zone;
      ConstraintLayout topZone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_zone);
      if (topZone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all eighteen children were found.
      return new MessageboxLayoutBinding((ConstraintLayout) rootView, back, empty, markRead,
          notifyDot, notifyLine, notifyTxt, recyclerViewMessage, recyclerViewNotify, refreshMessage,
          refreshNotify, replyDot, replyTxt, replysLine, selectAllBtn, selectBtn, selectGroup,
          selectTips, topZone);
    }
    // Example: if back is found but empty is not, id equals R.id.empty, and getResourceName yields
    // a name ending in id/empty.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing view as a null failure carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
