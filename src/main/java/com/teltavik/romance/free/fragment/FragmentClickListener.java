/*
 * One click handler serves two fragments, chosen by kind. Kind 0 toggles SubBookContentFragment's
 * description between three lines and full length; any other kind clears the search history and
 * redraws SubSearchRecommendFragment. The host is cast per kind, so kind must match the host's
 * type.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.db.helper.SearchHistoryHelper;

import app.debug.ui.BaseLoadingFragment;

public final class FragmentClickListener implements View.OnClickListener {
  public final int kind;

  public final BaseLoadingFragment host;

  public FragmentClickListener(BaseLoadingFragment host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void onClick(View p0) {
    switch(this.kind) {
      case 0: {
        SubBookContentFragment _subBookContentFragment = (SubBookContentFragment) host;
        // The flag flips first, then the view follows it: full length with the up arrow while
        // expanded, three lines with the down arrow otherwise.
        _subBookContentFragment.expanded = !_subBookContentFragment.expanded;
        if(_subBookContentFragment.expanded) {
          _subBookContentFragment.bookDescTv.setMaxLines(Integer.MAX_VALUE);
          _subBookContentFragment.unfoldView.setImageResource(R.drawable.up_arrow);
        } else {
          _subBookContentFragment.bookDescTv.setMaxLines(3);
          _subBookContentFragment.unfoldView.setImageResource(R.drawable.down_arrow);
        }
        return;
      }
      default: {
        SubSearchRecommendFragment _subSearchRecommendFragment = (SubSearchRecommendFragment) host;
        SearchHistoryHelper.getsInstance().clear();
        // showHistory re-reads the now empty history and hides the history views.
        _subSearchRecommendFragment.showHistory();
        return;
      }
    }
  }
}
