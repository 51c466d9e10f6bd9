/*
 * RelativeLayout whose height is always set to 3/2 of the width it is offered, giving a 2:3
 * portrait box.
 */
package com.teltavik.romance.free.wigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class Rectangle2p3Layout extends RelativeLayout {
    public Rectangle2p3Layout(Context context) {
        super(context);
    }

    public Rectangle2p3Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rectangle2p3Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Integer maths rounds down: width 200 gives 300, and width 101 gives 151. The height is
        // then forced EXACTLY, while the width keeps its original mode.
        int measuredHeight = measuredWidth * 3 / 2;
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }
}
