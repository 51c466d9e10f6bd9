/*
 * Preselects a tag in DiscoverFragment according to the current day of the week and refreshes its
 * books, but only when that tag is among the fragment's loaded tags. Kind 0 is the only case that
 * acts; every other kind returns at once.
 */
package com.teltavik.romance.free.fragment;

import app.debug.ui.BaseLoadingFragment;

import java.util.ArrayList;
import java.util.Calendar;

public final class DiscoverTagRunnable implements Runnable {
  public final int kind;

  public final BaseLoadingFragment host;

  public DiscoverTagRunnable(BaseLoadingFragment host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void run() {
    switch(this.kind) {
      case 0: {
        // Calendar.getInstance uses the device's default time zone, so the choice follows the
        // local day.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        DiscoverFragment _discoverFragment = (DiscoverFragment) host;
        ArrayList tagList = _discoverFragment.tags;
        switch (dayOfWeek) {
          case Calendar.WEDNESDAY: {
            if (tagList.contains("New")) {
              _discoverFragment.selectedTag = "New";
              _discoverFragment.refreshBooks();
            }
            return;
          }
          case Calendar.MONDAY:
          case Calendar.THURSDAY: {
            if (tagList.contains("Werewolf")) {
              _discoverFragment.selectedTag = "Werewolf";
              _discoverFragment.refreshBooks();
            }
            return;
          }
          case Calendar.SUNDAY: {
            // Fallback order is 18+, then Erotica, then Romance; e.g. tags [Erotica, Romance] give
            // Erotica. If none of them exists, s ends as Romance and the check below skips the
            // refresh.
            String s = "18+";
            if (!tagList.contains("18+")) {
              s = "Erotica";
              if (!tagList.contains("Erotica")) {
                s = "Romance";
              }
            }
            if (tagList.contains(s)) {
              _discoverFragment.selectedTag = s;
              _discoverFragment.refreshBooks();
            }
            return;
          }

          // Tuesday, Friday and Saturday leave the selection unchanged.
          default: {
            return;
          }
        }
      }

      default: {
        return;
      }
    }
  }
}
