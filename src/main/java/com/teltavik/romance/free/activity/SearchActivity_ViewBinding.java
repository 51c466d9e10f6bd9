/*
 * Binds eight SearchActivity views, from the search bar and its close icon to the result and
 * suggestion lists, and clears them in unbind. No listeners are attached here, so unbind only
 * nulls fields and needs no stored View references.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;

import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    // The close id is bound to the closeIv field as an ImageView.
    view = Utils.findRequiredView(source, R.id.close, "field 'closeIv'");
    target.closeIv = Utils.castView(view, R.id.close, "field 'closeIv'", ImageView.class);
    // Lookup and cast are nested in one expression, which behaves the same as the two-step form
    // used for searchTv.
    target.fragmentContainerLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_container_layout, "field 'fragmentContainerLayout'"), R.id.fragment_container_layout, "field 'fragmentContainerLayout'", FrameLayout.class);
    target.searchEt = Utils.castView(Utils.findRequiredView(source, R.id.search_et, "field 'searchEt'"), R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.result_recyclerView, "field 'resultRecyclerView'");
    target.resultRecyclerView = Utils.castView(view, R.id.result_recyclerView, "field 'resultRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.suggest_recyclerView, "field 'mSuggestRecyclerview'");
    target.mSuggestRecyclerview = Utils.castView(view, R.id.suggest_recyclerView, "field 'mSuggestRecyclerview'", RecyclerView.class);
    // state_bar is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.state_bar = Utils.findRequiredView(source, R.id.state_bar, "field 'state_bar'");
  }

  @Override
  public final void unbind() {
    SearchActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchTv = null;
    target.closeIv = null;
    target.fragmentContainerLayout = null;
    target.searchEt = null;
    target.resultRecyclerView = null;
    target.mSuggestRecyclerview = null;
    target.state_bar = null;
  }
}
