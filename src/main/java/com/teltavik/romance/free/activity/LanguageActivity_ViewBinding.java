/*
 * Binds LanguageActivity's views for ButterKnife. The constructor looks up each required view in
 * source, stores the text views in the activity's fields and attaches a LanguageClickListener with
 * an index from 0 to 4. unbind reverses all of this. The View references are kept here only so
 * unbind can detach the listeners later.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.handlers.LanguageClickListener;

public class LanguageActivity_ViewBinding implements Unbinder {
  public LanguageActivity target;

  public View language1View;

  public View language2View;

  public View language3View;

  public View completeView;

  public View backView;

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so all
    // five ids must exist.
    view = Utils.findRequiredView(source, R.id.language1, "field 'mLanguage1' and method 'onViewClick'");
    target.mLanguage1 = Utils.castView(view, R.id.language1, "field 'mLanguage1'", TextView.class);
    language1View = view;
    view.setOnClickListener(new LanguageClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.language2, "field 'mLanguage2' and method 'onViewClick'");
    target.mLanguage2 = Utils.castView(view, R.id.language2, "field 'mLanguage2'", TextView.class);
    language2View = view;
    view.setOnClickListener(new LanguageClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.language3, "field 'mLanguage3' and method 'onViewClick'");
    target.mLanguage3 = Utils.castView(view, R.id.language3, "field 'mLanguage3'", TextView.class);
    language3View = view;
    view.setOnClickListener(new LanguageClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.complete, "field 'mComplete' and method 'onViewClick'");
    target.mComplete = Utils.castView(view, R.id.complete, "field 'mComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new LanguageClickListener(target, 3));
    // The back view only gets a listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new LanguageClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    LanguageActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguage1 = null;
    target.mLanguage2 = null;
    target.mLanguage3 = null;
    target.mComplete = null;

    // Removing the listeners drops each view's reference to the activity.
    language1View.setOnClickListener(null);
    language1View = null;
    language2View.setOnClickListener(null);
    language2View = null;
    language3View.setOnClickListener(null);
    language3View = null;
    completeView.setOnClickListener(null);
    completeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
