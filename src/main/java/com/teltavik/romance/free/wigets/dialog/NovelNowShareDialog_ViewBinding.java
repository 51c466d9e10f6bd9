package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import binding.ViewFinder;
import app.dialog.ShareClickListener;

/**
 * Binds bg and root of NovelNowShareDialog and wires the four share buttons through
 * ShareClickListener.
 */
public class NovelNowShareDialog_ViewBinding implements Unbinder {
  public NovelNowShareDialog target;

  public View fbView;

  public View whatsappView;

  public View otherView;

  public View linkView;

  public NovelNowShareDialog_ViewBinding(final NovelNowShareDialog target, View source) {
    this.target = target;

    target.bg = ViewFinder.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.root = ViewFinder.findRequiredView(source, "field 'root'", R.id.root);
    View view;
    view = ViewFinder.findRequiredView(source, "method 'viewClick'", R.id.fb);
    fbView = view;
    // Indexes follow the button order: fb is 0, whatsapp 1, other 2 and link 3.
    view.setOnClickListener(new ShareClickListener(target,0));
    view = ViewFinder.findRequiredView(source, "method 'viewClick'", R.id.whatapp);
    whatsappView = view;
    view.setOnClickListener(new ShareClickListener(target,1));
    view = ViewFinder.findRequiredView(source, "method 'viewClick'", R.id.other);
    otherView = view;
    view.setOnClickListener(new ShareClickListener(target,2));
    view = ViewFinder.findRequiredView(source, "method 'viewClick'", R.id.link);
    linkView = view;
    view.setOnClickListener(new ShareClickListener(target,3));
  }

  @Override
  public final void unbind() {
    // The target is cleared before cleanup, so a repeat call throws. The share buttons have no
    // dialog fields, so only their listeners are removed.
    NovelNowShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
