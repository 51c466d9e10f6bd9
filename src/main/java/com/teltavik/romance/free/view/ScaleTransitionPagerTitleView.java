/*
 * Pager tab title that, on top of the color transition from its MagicIndicator superclass, scales
 * itself between minScale and full size as the pager scrolls: onEnter grows toward 1.0 with
 * enterPercent and onLeave shrinks toward minScale with leavePercent. Both also set the
 * robotomedium typeface on each call.
 */
package com.teltavik.romance.free.view;

import android.content.Context;

import com.teltavik.romance.free.R;

import fonts.FontLoader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.85f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return this.minScale;
    }

    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear interpolation: with minScale 0.85 and enterPercent 0.5, the scale is 0.85 + 0.15
        // * 0.5 = 0.925.
        this.setScaleX(this.minScale + (1.0F - this.minScale) * enterPercent);
        this.setScaleY(this.minScale + (1.0F - this.minScale) * enterPercent);
        this.setTypeface(FontLoader.load(this.getContext(), R.font.robotomedium));
    }

    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        this.setScaleX(1.0F + (this.minScale - 1.0F) * leavePercent);
        this.setScaleY(1.0F + (this.minScale - 1.0F) * leavePercent);
        this.setTypeface(FontLoader.load(this.getContext(), R.font.robotomedium));
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
