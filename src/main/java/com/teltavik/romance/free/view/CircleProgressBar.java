/*
 * Draws a circular progress ring: a full background circle and, over it, an arc whose sweep is
 * progress/max of 360 degrees. onMeasure makes the view a square of the given width and builds the
 * radius and centered arc rectangle that onDraw uses after moving the origin to the center, so
 * drawing relies on a prior measure pass. setProgress clamps the value and triggers a redraw.
 */
package com.teltavik.romance.free.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.teltavik.romance.free.R;

public class CircleProgressBar extends View {

    public int bgColor = 0xFFe6e6e6;//背景色
    public int reachedBarColor = 0xFF89cc99;//进度值颜色
    /**
     * Stroke width in pixels, computed once from 4 dp during field initialization; onMeasure also
     * subtracts it from the diameter so the stroke fits inside the view.
     */
    public final int strokeWidth = dp2px(4);//进度条宽度
    public final Paint paint = new Paint();
    public int max = 100;
    public int progress = 0;
    public int viewWidth,viewHeight;
    public int radius = 0;
    public RectF rf;
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        initPaint();

        TypedArray attr = context.obtainStyledAttributes(attrs,
                R.styleable.TasksCompletedView);
        // Index 1 of R.styleable.TasksCompletedView is the arc color and index 0 the background
        // color; each keeps the field default when its attribute is absent.
        reachedBarColor = attr.getColor(1, reachedBarColor);
        bgColor = attr.getColor(0, bgColor);
        attr.recycle();
    }

    public CircleProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public final void initPaint() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextSize(dp2px(10));
    }

    public int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(viewWidth / 2, viewHeight / 2);
        paint.setStyle(Paint.Style.STROKE);
        //内环yuan
        paint.setColor(bgColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(0, 0, radius, paint);
        //外环yqi
        paint.setColor(reachedBarColor);
        paint.setStrokeWidth(strokeWidth);
        // Sweep angle in degrees; multiplying by 1.0f forces float division, e.g. progress 25 with
        // max 100 gives 0.25 * 360 = 90 degrees.
        float swipeAngle = progress * 1.0f / max * 360f;
        canvas.drawArc(rf, 0, swipeAngle, false, paint);

        paint.setStyle(Paint.Style.FILL);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        viewWidth = widthSize;
        // Height is taken from the width spec, so the view is always square whatever the height
        // spec says.
        viewHeight = widthSize;
        setMeasuredDimension(viewWidth, viewHeight);
        // Radius leaves half a stroke inside each edge: a 200 px width with a 10 px stroke gives
        // radius 95, so the stroke's outer edge reaches 100 px from the center.
        radius = (viewWidth - strokeWidth) / 2;
        rf = new RectF(-radius, -radius, radius, radius);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setMax(int max) {
        if (max < 0 || max > 100) {
            max = 100;
        }
        this.max = max;
    }

    public void setProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }

    public void setReachedBarColor(int color){
        this.reachedBarColor = color;
    }
}
