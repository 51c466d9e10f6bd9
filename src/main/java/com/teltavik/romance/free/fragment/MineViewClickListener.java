/*
 * Forwards debounced view clicks to the fragment's onViewClick. Every kind does the same thing, so
 * the fragment must tell the buttons apart by the view it receives.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineViewClickListener extends DebouncingOnClickListener {
    public final int kind;
    public final MineFragment fragment;

    public MineViewClickListener(MineFragment mineFragment, int i) {
        this.kind = i;
        this.fragment = mineFragment;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only when the click is not right on
     * the heels of a previous one, so a fast double tap runs the action once.
     */
    @Override
    public final void doClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.onViewClick(view);
                return;
            case 1:
                this.fragment.onViewClick(view);
                return;
            case 2:
                this.fragment.onViewClick(view);
                return;
            case 3:
                this.fragment.onViewClick(view);
                return;
            case 4:
                this.fragment.onViewClick(view);
                return;
            default:
                this.fragment.onViewClick(view);
                return;
        }
    }
}
