/*
 * Lays children out left to right, wrapping to a new row when the next child plus right padding
 * would pass the available width, up to maxLines rows. onMeasure computes each child's rectangle,
 * margins included, into childRects, and onLayout places children from that list. Measurement must
 * therefore precede layout, and children past the line limit get no rectangle and are not laid
 * out.
 */
package com.teltavik.romance.free.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {
    /**
     * Rectangles indexed by child position, in this view's coordinates, rebuilt on each measure
     * pass.
     */
    public final ArrayList childRects = new ArrayList();
    public int maxLines = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        int size = childRects.size();

        for (int i = 0, n = Math.min(count, size); i < n; i++) {
            View child = getChildAt(i);
            Rect r = (Rect) childRects.get(i);
            child.layout(r.left, r.top, r.right, r.bottom);
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        childRects.clear();
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();

        //行最大高度
        int maxChildHeight = 0;

        //行
        int line = 1;

        boolean widthIsAdapt = true;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            MarginLayoutParams mlp;
            if (lp instanceof MarginLayoutParams) {
                mlp = (MarginLayoutParams) lp;
            } else {
                // Plain params carry no margins, so they are wrapped to read every margin as zero.
                mlp = new MarginLayoutParams(lp);
            }

            int childWidth = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int childHeight = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;

            // Wrap check: e.g. selfWidth 300, right padding 10, xPos 250 and childWidth 60 give
            // 320 > 300, so this child starts the next row.
            if (xPos + childWidth + getPaddingRight() > selfWidth) {
                line++;

                if (line > maxLines) {
                    break;
                }

                // Advance by the finished row's tallest child, then let the wrapping child start
                // the new row's height.
                yPos += maxChildHeight;
                xPos = getPaddingLeft();

                maxChildHeight = childHeight;

                // Once any row wraps, the content spans the full width, so AT_MOST measurement
                // reports selfWidth instead of where the last row ends.
                widthIsAdapt = false;
            }

            maxChildHeight = Math.max(maxChildHeight, childHeight);

            int left = xPos + mlp.leftMargin;
            int top = yPos + mlp.topMargin;
            xPos += childWidth;
            int right = xPos - mlp.rightMargin;
            int bottom = yPos + childHeight - mlp.bottomMargin;

            //添加测量后的子View的坐标
            childRects.add(new Rect(left, top, right, bottom));
        }

        int[] measuredSize = {yPos + maxChildHeight + getPaddingBottom(),
                widthIsAdapt ? xPos + getPaddingRight() : selfWidth};

        int measuredHeight = measuredSize[0];
        int wmWidth = 0;

        // UNSPECIFIED matches neither case and leaves the measured width at 0.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                wmWidth = selfWidth;
                break;
            case MeasureSpec.AT_MOST:
                wmWidth = measuredSize[1];
                break;
        }
        Log.d("FlowLayout", "onMeasure: measuredWidth" + wmWidth + " / measuredHeight" + measuredHeight);
        setMeasuredDimension(wmWidth, measuredHeight);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

}
