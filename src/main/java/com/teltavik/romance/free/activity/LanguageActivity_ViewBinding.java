package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import binding.ViewFinder;
import app.handlers.LanguageClickListener;

/**
 * Binds the picker rows and buttons to LanguageActivity and routes their clicks to it. unbind
 * reverses this.
 */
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
    view = ViewFinder.findRequiredView(source, "field 'mLanguage1' and method 'onViewClick'", R.id.language1);
    target.mLanguage1 = ViewFinder.castView(view, R.id.language1, "field 'mLanguage1'", TextView.class);
    language1View = view;
    // Each view gets its own listener index: 0 to 2 for the rows, 3 for complete, 4 for back.
    view.setOnClickListener(new LanguageClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, "field 'mLanguage2' and method 'onViewClick'", R.id.language2);
    target.mLanguage2 = ViewFinder.castView(view, R.id.language2, "field 'mLanguage2'", TextView.class);
    language2View = view;
    view.setOnClickListener(new LanguageClickListener(target, 1));
    view = ViewFinder.findRequiredView(source, "field 'mLanguage3' and method 'onViewClick'", R.id.language3);
    target.mLanguage3 = ViewFinder.castView(view, R.id.language3, "field 'mLanguage3'", TextView.class);
    language3View = view;
    view.setOnClickListener(new LanguageClickListener(target, 2));
    view = ViewFinder.findRequiredView(source, "field 'mComplete' and method 'onViewClick'", R.id.complete);
    target.mComplete = ViewFinder.castView(view, R.id.complete, "field 'mComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new LanguageClickListener(target, 3));
    // Back has no field on the activity, so its view is held only here for unbind to detach.
    view = ViewFinder.findRequiredView(source, "method 'onViewClick'", R.id.back);
    backView = view;
    view.setOnClickListener(new LanguageClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    LanguageActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguage1 = null;
    target.mLanguage2 = null;
    target.mLanguage3 = null;
    target.mComplete = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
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
