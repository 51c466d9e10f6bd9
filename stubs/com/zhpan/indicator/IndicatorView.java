package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for zhpan's IndicatorView (com.zhpan.indicator), which no registry serves; own code
 * written from the app's callers. Draws one slider per page in a row, the selected one in the
 * checked width and colour; style 0 draws circles, 2 bars, 4 (and any other) rounded bars.
 */
public class IndicatorView extends View {
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_DASH = 2;
    public static final int STYLE_ROUND_RECT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int currentPosition;
    private int normalWidth;
    private int checkedWidth;
    private int sliderGap;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private int indicatorStyle = STYLE_CIRCLE;
    private int slideMode;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = (int) (8 * density + 0.5f);
        sliderGap = normalWidth;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
    }

    /** Kept for the caller; the selected slider moves when the page is selected, in every mode. */
    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Selecting a page moves the checked slider at once, and nothing here follows the scroll
     * offset between pages; zhpan's IndicatorView also takes onPageScrolled and, in its smooth
     * mode, slides the checked slider along with the pager.
     */
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    private int sliderHeight() {
        return indicatorStyle == STYLE_CIRCLE ? Math.max(normalWidth, checkedWidth) : Math.max(1, Math.min(normalWidth, checkedWidth) / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize == 0 ? 0 : (pageSize - 1) * (normalWidth + sliderGap) + checkedWidth;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sliderHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float height = sliderHeight();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2f;
        float left = getPaddingLeft();
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            float width = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            if (indicatorStyle == STYLE_CIRCLE) {
                canvas.drawCircle(left + width / 2f, top + height / 2f, width / 2f, paint);
            } else {
                rect.set(left, top, left + width, top + height);
                float radius = indicatorStyle == STYLE_DASH ? 0f : height / 2f;
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
            left += width + sliderGap;
        }
    }
}
