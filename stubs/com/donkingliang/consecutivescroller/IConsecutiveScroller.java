package com.donkingliang.consecutivescroller;

import android.view.View;

/**
 * Stand-in for ConsecutiveScroller's IConsecutiveScroller (com.donkingliang), which no registry
 * serves; own code written from the app's callers. A child that names the view inside it that
 * actually scrolls.
 */
public interface IConsecutiveScroller {
    View getCurrentScrollerView();
}
