/*
 * Binds NovelNowShareDialog's bg and root fields from a source view and attaches a
 * ShareClickListener to each of the four share views, fb, whatapp, other and link, with indices 0
 * to 3 in that order. The share views are held only here and not on the dialog, so unbind is the
 * one place their listeners are removed. unbind clears target first, so any later call throws
 * IllegalStateException.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.dialog.ShareClickListener;

public class NovelNowShareDialog_ViewBinding implements Unbinder {
  public NovelNowShareDialog target;

  public View fbView;

  public View whatsappView;

  public View otherView;

  public View linkView;

  public NovelNowShareDialog_ViewBinding(final NovelNowShareDialog target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    // root is found as a plain View with no type check, unlike bg.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    View view;
    // Each share view must exist in the source or findRequiredView throws, leaving the rest
    // unbound.
    view = Utils.findRequiredView(source, R.id.fb, "method 'viewClick'");
    fbView = view;
    view.setOnClickListener(new ShareClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.whatapp, "method 'viewClick'");
    whatsappView = view;
    view.setOnClickListener(new ShareClickListener(target,1));
    view = Utils.findRequiredView(source, R.id.other, "method 'viewClick'");
    otherView = view;
    view.setOnClickListener(new ShareClickListener(target,2));
    view = Utils.findRequiredView(source, R.id.link, "method 'viewClick'");
    linkView = view;
    view.setOnClickListener(new ShareClickListener(target,3));
  }

  @Override
  public final void unbind() {
    NovelNowShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means a repeat call fails at the check above even if a later
    // line throws.
    this.target = null;
    target.bg = null;
    target.root = null;

            fbView.setOnClickListener(null);
            fbView = null;
            whatsappView.setOnClickListener(null);
            whatsappView = null;
            otherView.setOnClickListener(null);
            otherView = null;
            linkView.setOnClickListener(null);
            linkView = null;
  }
}
