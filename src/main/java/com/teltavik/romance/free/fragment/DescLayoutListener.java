/*
 * Once the description text has been laid out, hides the unfold arrow when the text fits in three
 * lines, and otherwise clamps it to three lines and shows the down arrow. It then unregisters
 * itself, so this check runs once per registration.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

import com.teltavik.romance.free.R;

public final class DescLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final SubBookContentFragment fragment;

  public DescLayoutListener(SubBookContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGlobalLayout() {
    if(fragment.bookDescTv.getLineCount() <= 3) {
      fragment.unfoldView.setVisibility(View.GONE);
    } else {
      fragment.bookDescTv.setMaxLines(3);
      fragment.unfoldView.setImageResource(R.drawable.down_arrow);
    }
    fragment.bookDescTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
