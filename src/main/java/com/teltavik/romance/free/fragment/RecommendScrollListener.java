/*
 * Reports a RecyclerView's scroll state on the default EventBus as an IntValue: 0 when scrolling
 * stops and 1 when the user starts dragging. Modes 0 and 1 also call SunTimes.checkAndNotify when
 * dragging starts; mode 2 and any other mode only post.
 */
package com.teltavik.romance.free.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.core.SunTimes;
import app.model.IntValue;
import org.greenrobot.eventbus.EventBus;

public final class RecommendScrollListener extends RecyclerView.OnScrollListener {
  public final int mode;

  public RecommendScrollListener(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
    switch(this.mode) {
      case 0: {
        // States 0 and 1 are RecyclerView's idle and dragging constants; state 2, settling after a
        // fling, posts nothing in any mode.
        if(state == 0) {
          EventBus.getDefault().post(new IntValue(0));
        } else if(state == 1) {
          EventBus.getDefault().post(new IntValue(1));
          SunTimes.getInstance().checkAndNotify();
        }
        return;
      }
      case 1: {
        if(state == 0) {
          EventBus.getDefault().post(new IntValue(0));
        } else if(state == 1) {
          EventBus.getDefault().post(new IntValue(1));
          SunTimes.getInstance().checkAndNotify();
        }
        return;
      }
      case 2: {
        if(state == 0) {
          EventBus.getDefault().post(new IntValue(0));
        } else if(state == 1) {
          EventBus.getDefault().post(new IntValue(1));
        }
        return;
      }
      default: {
        if(state == 0) {
          EventBus.getDefault().post(new IntValue(0));
        } else if(state == 1) {
          EventBus.getDefault().post(new IntValue(1));
        }
        return;
      }
    }
  }
}
