/*
 * An ImageView with two extra effects: a one-second quarter-turn flip about its vertical axis, and
 * a rounded white frame with a dark grey border.
 */
package com.calsavex.ads;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public class DioImageView extends ImageView {
    public DioImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDrawable() == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void rotate() {
        // Going from 270 to 360 degrees is a quarter turn that starts with the view edge-on and
        // ends facing the viewer; 360 looks the same as 0, so the view ends unrotated.
        final ObjectAnimator rotation = ObjectAnimator.ofFloat(this, "rotationY", 270f, 360f);
        rotation.setDuration(1000);
        rotation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotation.start();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        super.setAdjustViewBounds(adjustViewBounds);
    }

    public void setRoundFrame() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Corner radius 18, stroke width 5 and padding 15 are raw pixels, not dp. The padding is
        // wider than the stroke, so the image sits inside the border.
        gradientDrawable.setCornerRadius(18);
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setStroke(5, Color.DKGRAY);
        setBackground(gradientDrawable);
        setPadding(15, 15, 15, 15);
    }
}
