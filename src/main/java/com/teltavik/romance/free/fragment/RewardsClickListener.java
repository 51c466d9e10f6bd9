/*
 * Forwards debounced clicks to RewardsFragment.onViewClicked with the clicked view. Every kind, 0
 * to 13 and the default, takes the same path, so the fragment tells the buttons apart only by the
 * view it receives.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RewardsClickListener extends DebouncingOnClickListener {
  public final int kind;

  public final RewardsFragment fragment;

  public RewardsClickListener(RewardsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * ButterKnife's DebouncingOnClickListener calls doClick from onClick only while its shared
   * enabled flag is set, then ignores clicks until a re-enable task posted on the view runs.
   */
  @Override
  public final void doClick(View p0) {
    switch(this.kind) {
      case 0: {
        fragment.onViewClicked(p0);
        return;
      }
      case 1: {
        fragment.onViewClicked(p0);
        return;
      }
      case 2: {
        fragment.onViewClicked(p0);
        return;
      }
      case 3: {
        fragment.onViewClicked(p0);
        return;
      }
      case 4: {
        fragment.onViewClicked(p0);
        return;
      }
      case 5: {
        fragment.onViewClicked(p0);
        return;
      }
      case 6: {
        fragment.onViewClicked(p0);
        return;
      }
      case 7: {
        fragment.onViewClicked(p0);
        return;
      }
      case 8: {
        fragment.onViewClicked(p0);
        return;
      }
      case 9: {
        fragment.onViewClicked(p0);
        return;
      }
      case 10: {
        fragment.onViewClicked(p0);
        return;
      }
      case 11: {
        fragment.onViewClicked(p0);
        return;
      }
      case 12: {
        fragment.onViewClicked(p0);
        return;
      }
      case 13: {
        fragment.onViewClicked(p0);
        return;
      }
      default: {
        fragment.onViewClicked(p0);
        return;
      }
    }
  }
}
