/*
 * Binds SelectLanguageActivity's title, three language text views, next button and recycler view.
 * It wires five clickable views to SelectLanguageClickListener instances, with indices 0 to 4 in
 * binding order: language1 is 0, language2 is 1, language3 is 2, next is 3 and arrow is 4. Each
 * clickable view is also kept in a field of this class so unbind can detach its listener.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;
import app.handlers.SelectLanguageClickListener;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
  public SelectLanguageActivity target;

  public View language1View;

  public View language2View;

  public View language3View;

  public View nextView;

  public View arrowView;

  public SelectLanguageActivity_ViewBinding(final SelectLanguageActivity target, View source) {
    this.target = target;

    View view;
    // The title and recycler view get no listener, so no View needs to be stored for them here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.language1, "field 'mLanguageTv1' and method 'onViewClick'");
    target.mLanguageTv1 = Utils.castView(view, R.id.language1, "field 'mLanguageTv1'", TextView.class);
    language1View = view;
    view.setOnClickListener(new SelectLanguageClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.language2, "field 'mLanguageTv2' and method 'onViewClick'");
    target.mLanguageTv2 = Utils.castView(view, R.id.language2, "field 'mLanguageTv2'", TextView.class);
    language2View = view;
    view.setOnClickListener(new SelectLanguageClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.language3, "field 'mLanguageTv3' and method 'onViewClick'");
    target.mLanguageTv3 = Utils.castView(view, R.id.language3, "field 'mLanguageTv3'", TextView.class);
    language3View = view;
    view.setOnClickListener(new SelectLanguageClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new SelectLanguageClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The arrow only receives clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.arrow, "method 'onViewClick'");
    arrowView = view;
    view.setOnClickListener(new SelectLanguageClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    SelectLanguageActivity target = this.target;
    // target is set to null before any cleanup, so a repeated unbind fails at once instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLanguageTv1 = null;
    target.mLanguageTv2 = null;
    target.mLanguageTv3 = null;
    target.mNext = null;
    target.mRecyclerView = null;

    // Setting each listener to null removes these views' link back to the activity. The five views
    // detached here match the five wired in the constructor.
    language1View.setOnClickListener(null);
    language1View = null;
    language2View.setOnClickListener(null);
    language2View = null;
    language3View.setOnClickListener(null);
    language3View = null;
    nextView.setOnClickListener(null);
    nextView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
