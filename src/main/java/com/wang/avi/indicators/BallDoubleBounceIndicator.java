/*
 * Loading indicator that draws two semi-transparent circles at the view's centre and pulses them
 * by scaling each with its own endlessly repeating animator. The two animators run half a cycle
 * apart, and each update stores a scale in scaleFloats and requests a redraw.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class BallDoubleBounceIndicator extends Indicator {
    public static final float SCALE = 1.0f;
    /**
     * Current scale of each circle, written by its animator and read by draw.
     */
    private float[] scaleFloats = {1.0f, 1.0f};

    @Override // com.wang.avi.Indicator
    public void draw(Canvas canvas, Paint paint) {
        // For a 200 by 100 view the radius is 100 / 2.5 = 40 pixels, centred at (100, 50).
        float min = Math.min(getWidth(), getHeight()) / 2.5f;
        float width = getWidth() / 2.0f;
        float height = getHeight() / 2.0f;
        // Copied so that setting alpha to 153 of 255 does not change the caller's paint.
        Paint paint2 = new Paint(paint);
        paint2.setAlpha(153);
        for (int i = 0; i < 2; i++) {
            // save and restore stop translations and scales from adding up across the loop;
            // scaling after the translate shrinks the circle about the centre.
            canvas.save();
            canvas.translate(width, height);
            float f = this.scaleFloats[i];
            canvas.scale(f, f);
            canvas.drawCircle(0.0f, 0.0f, min, paint2);
            canvas.restore();
        }
    }

    @Override // com.wang.avi.Indicator
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> arrayList = new ArrayList<>();
        int[] startDelays = {0, 1000};
        for (int i = 0; i < 2; i++) {
            final int index = i;
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f, 1.0f);
            animator.setDuration(2000L);
            animator.setRepeatCount(-1);
            // Repeat count -1 loops forever; the 1000 ms delay keeps the second circle half of the
            // 2000 ms cycle behind, so it starts at full size when the first reaches 0.
            animator.setStartDelay(startDelays[i]);
            addUpdateListener(animator, new ValueAnimator.AnimatorUpdateListener() {
                @Override // android.animation.ValueAnimator.AnimatorUpdateListener
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    BallDoubleBounceIndicator.this.scaleFloats[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    // postInvalidate schedules a redraw and may be called from any thread.
                    BallDoubleBounceIndicator.this.postInvalidate();
                }
            });
            arrayList.add(animator);
        }
        return arrayList;
    }
}
