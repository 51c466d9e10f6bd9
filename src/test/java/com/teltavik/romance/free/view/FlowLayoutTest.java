/*
 * layoutOfThree builds a FlowLayout with 10 px side padding and three children 100 px wide, the
 * last one of a chosen height. It measures the layout at most 300 wide with unbounded height, then
 * lays it out at its measured size. The tests read childRects and the measured size. Content runs
 * from 10 to 290, so a third tag would end at 310 and has to wrap.
 */
package com.teltavik.romance.free.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tag rows of search and the book lists: FlowLayout wraps children into rows, up to maxLines.
 * A view alone: the plain Application hosts it, without the app's start-up work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutTest {

    private static FlowLayout layoutOfThree(int maxLines, int lastHeight) {
        FlowLayout flow = new FlowLayout(ApplicationProvider.getApplicationContext());
        flow.setPadding(10, 0, 10, 0);
        flow.setMaxLines(maxLines);
        for (int i = 0; i < 3; i++) {
            // Only the third child takes lastHeight; the first two are 40 tall.
            int height = i == 2 ? lastHeight : 40;
            View tag = new View(flow.getContext());
            tag.setMinimumWidth(100);
            tag.setMinimumHeight(height);
            flow.addView(tag, new ViewGroup.LayoutParams(100, height));
        }
        // AT_MOST 300 caps the width, and an UNSPECIFIED height lets the layout use as many rows
        // as maxLines allows.
        flow.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Laying out at the measured size places the children, so getTop reflects their positions.
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
        return flow;
    }

    @Test
    public void wrapsTheChildThatWouldPassTheRightPadding() {
        FlowLayout flow = layoutOfThree(Integer.MAX_VALUE, 40);

        assertEquals(3, flow.childRects.size());
        assertEquals(new Rect(10, 0, 110, 40), flow.childRects.get(0));
        assertEquals(new Rect(110, 0, 210, 40), flow.childRects.get(1));
        // The first two tags fill 10 to 210, and a third would end at 310, past 290. It wraps to x
        // 10 at the first row's bottom, y 40.
        assertEquals(new Rect(10, 40, 110, 80), flow.childRects.get(2));
        // With a wrapped row the full 300 is reported. With one row, below, the width is 10 + 200
        // + 10 = 220.
        assertEquals(300, flow.getMeasuredWidth());
        assertEquals(80, flow.getMeasuredHeight());
        assertEquals(40, flow.getChildAt(2).getTop());
    }

    @Test
    public void stopsAtMaxLinesAndFitsASingleRow() {
        FlowLayout flow = layoutOfThree(1, 40);

        // With maxLines 1 the third tag gets no rectangle at all.
        assertEquals(2, flow.childRects.size());
        assertEquals(220, flow.getMeasuredWidth());
        assertEquals(40, flow.getMeasuredHeight());
    }

    @Test
    public void aTallerTagThatWrapsStartsItsRowRightBelowTheRowBefore() {
        FlowLayout flow = layoutOfThree(Integer.MAX_VALUE, 60);
        // The wrapped 60-tall tag starts at 40, the first row's bottom, and ends at 100, which is
        // also the measured height.
        assertEquals(new Rect(10, 40, 110, 100), flow.childRects.get(2));
        assertEquals(100, flow.getMeasuredHeight());

        // cut off by maxLines, it adds nothing to the height either
        assertEquals(40, layoutOfThree(1, 60).getMeasuredHeight());
    }
}
