/*
 * Assigns NoticeDialog's title, content and ok text views from a source view, each checked to be a
 * TextView, and puts a DialogClickListener with index 1 on ok. unbind clears the three fields and
 * ok's listener. After the first call target is null, so another call throws.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.dialog.DialogClickListener;

public class NoticeDialog_ViewBinding implements Unbinder {
  public NoticeDialog target;

  public View okView;

  public NoticeDialog_ViewBinding(final NoticeDialog target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'mContent'"), R.id.content, "field 'mContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOk' and method 'onClick'");
    // ok is found once as a plain View, which is kept for unbind, and cast separately for the
    // typed field.
    target.mOk = Utils.castView(view, R.id.ok, "field 'mOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DialogClickListener(target,1));
  }

  @Override
  public final void unbind() {
    NoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitle = null;
    target.mContent = null;
    target.mOk = null;

            okView.setOnClickListener(null);
            okView = null;
  }
}
