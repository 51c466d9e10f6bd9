/*
 * Blocks until DiscoverFragment's readyLatch is released, then posts a DiscoverTagRunnable of kind
 * 0 onto the view pager so the day-based tag choice runs on the UI thread. Any exception,
 * including an interrupted wait, is rethrown unchecked.
 */
package com.teltavik.romance.free.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscoverLoadTask implements Function0<Unit> {
  public final DiscoverFragment fragment;

  public DiscoverLoadTask(DiscoverFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke() {
    try {
      DiscoverFragment _discoverFragment = this.fragment;
      _discoverFragment.readyLatch.await();
      // Nothing is posted if the view pager is not bound by the time the latch opens.
      if(_discoverFragment.mViewPager!=null) {
        _discoverFragment.mViewPager.post(new DiscoverTagRunnable(_discoverFragment, 0));
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as an interrupted wait) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
