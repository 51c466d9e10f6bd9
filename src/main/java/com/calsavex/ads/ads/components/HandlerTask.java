/*
 * Runs AdContainer.animateIn on its target; both the type 0 case and every other type do the same
 * thing.
 */
package com.calsavex.ads.ads.components;

public final class HandlerTask implements Runnable {
    public final AdContainer target;
    public final int type;

    public HandlerTask(AdContainer target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                AdContainer.animateIn(target);
                break;
            }
            default: {
                AdContainer.animateIn(target);
            }
        }
    }
}
