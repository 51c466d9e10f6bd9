package com.teltavik.romance.free.fragment;

import event.CoinEvent;

/**
 * Posted by RewardsFragment; kind 1, posted to the money text once the page is set up, draws the
 * coin balance and its money estimate as a CoinEvent would.
 */
public final class RewardsRunnable implements Runnable {
    public final RewardsFragment fragment;
    public final int kind;

    public RewardsRunnable(RewardsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // A fragment whose view is gone gets nothing drawn.
                if (fragment.getView() == null) {
                    return;
                }
                fragment.refreshCoin(new CoinEvent());
                return;
            default:
                return;
        }
    }
}
