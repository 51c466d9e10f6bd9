/*
 * Trims the empty gap below the last line of text from the view's measured height. onMeasure lets
 * AppCompatTextView measure as usual, then subtracts what getLastLineSpace returns. That value is
 * the distance from the last line's baseline plus the font descent down to the bottom of that
 * line's bounds.
 */
package com.teltavik.romance.free.activity.reader;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LastLineNoSpaceTextView extends AppCompatTextView {

    /**
     * Reused output buffer for getLineBounds, so each measure pass does not allocate a new Rect.
     */
    public final Rect bounds = new Rect();

    public LastLineNoSpaceTextView(Context context) {
        super(context);
    }

    // Extra space below the descent of the last line, or 0 when the layout does not fill the view.
    public int getLastLineSpace(){
        int line = getLineCount() - 1;
        if (line < 0){
            return 0;
        }
        Layout layout = getLayout();
        int baseline = getLineBounds(line, bounds);
        // When the content height inside the vertical padding differs from the layout's own
        // height, the text does not set the view's height (for example with a fixed height), so
        // nothing is trimmed.
        if (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() != layout.getHeight()){
            return 0;
        }

        // Worked example: if bounds.bottom is 120, the baseline is 100 and the descent is 8, the
        // space below the glyphs is 120 - 108 = 12, and onMeasure shrinks the height by 12.
        baseline += layout.getPaint().getFontMetricsInt().descent;
        int space = bounds.bottom - baseline;
        return space;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int space = getMeasuredHeight() - getLastLineSpace();
        setMeasuredDimension(getMeasuredWidth(), space);
    }

    public LastLineNoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastLineNoSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
