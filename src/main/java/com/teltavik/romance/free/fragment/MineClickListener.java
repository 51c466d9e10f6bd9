/*
 * Click handler for the "mine" screen whose kind, fixed at construction, picks the action. Kind 0
 * counts rapid taps toward turning on the debug flags in App. Every other kind opens the VIP
 * screen with "mine" as its source.
 */
package com.teltavik.romance.free.fragment;

import android.content.Context;
import android.view.View;

import app.util.ToastUtils;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.activity.VIPActivity;

import java.util.Objects;

public final class MineClickListener implements View.OnClickListener {
    public final int kind;
    public final MineFragment fragment;

    public MineClickListener(MineFragment mineFragment, int i) {
        this.kind = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MineFragment mineFragment = this.fragment;
                long currentTimeMillis = System.currentTimeMillis();
                // The 5000 ms window restarts only after a gap. clickCount is reset on unlock
                // and when a new window starts; unlock needs a count above 7 on a tap inside the window.
                if (currentTimeMillis - mineFragment.lastClickTime < 5000) {
                    if (mineFragment.clickCount > 7) {
                        mineFragment.clickCount = 0;
                        mineFragment.lastClickTime = currentTimeMillis;
                        App.isSdkReady = true;
                        App.isDebugEnabled = true;
                        ToastUtils.showToast(0, "");
                    }
                } else {
                    mineFragment.lastClickTime = currentTimeMillis;
                    mineFragment.clickCount = 0;
                }
                mineFragment.clickCount++;
                return;
            case 1: {
                Context context = this.fragment.getContext();
                // requireNonNull throws when the fragment is no longer attached, before any
                // activity is started.
                Objects.requireNonNull(context);
                VIPActivity.gotoActivity(context, "mine");
                return;
            }
            default: {
                Context context = this.fragment.getContext();
                Objects.requireNonNull(context);
                VIPActivity.gotoActivity(context, "mine");
                return;
            }
        }
    }
}
