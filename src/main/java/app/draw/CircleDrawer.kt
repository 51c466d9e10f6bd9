/*
 * Draws the indicator as a row of circles, only when there are at least two items or exactly one
 * with showWhenSingle set. Every normal dot is painted first. Then the paint switches to the
 * selected colour, and indicatorStyle decides how the selected marker moves from currentIndex
 * toward the next item as progress runs from 0 to 1. The row pitch is itemWidth plus itemSpacing,
 * and centres start at half of mIndicatorWidth.
 */
package app.draw

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import com.onesignal.b1_2
import options.IndicatorOptions

/**
 * 指示器的实现类
 *
 */
class CircleDrawer
/**
 * 构造方法
 *
 */
(indicatorOptions: IndicatorOptions) : BaseIndicatorDrawer(indicatorOptions) {

    /**
     * 绘制区域，用于缓存对象，节省内存
     */
    val mRectF: RectF = RectF()

    /**
     * canvas--实现画图
     */
    override fun draw(canvas: Canvas) {
        val count = mIndicatorOptions.count
        if (count > 1 || mIndicatorOptions.showWhenSingle && count == 1) {
            // radius holds itemWidth and is halved when drawn, so itemWidth acts as a dot's
            // diameter.
            val radius = mIndicatorOptions.itemWidth
            mPaint.color = mIndicatorOptions.normalColor

            //先画底部圆圈
            for (i in 0 until mIndicatorOptions.count) {
                drawDot(canvas, (mIndicatorOptions.itemWidth + mIndicatorOptions.itemSpacing) * i + mIndicatorWidth / 2,
                        mIndicatorWidth / 2, radius / 2)
            }
            mPaint.color = mIndicatorOptions.selectedColor

            when (mIndicatorOptions.indicatorStyle) {
                // The selected dot moves linearly toward the next centre. For example, itemWidth
                // 10, spacing 6, mIndicatorWidth 20, position 1 and progress 0.5 give start 26,
                // next 42 and a centre of 34. On the last item next wraps to index 0, so the dot
                // sweeps back across the row.
                0, 2 -> {
                    val position = mIndicatorOptions.currentIndex
                    val half = mIndicatorWidth / 2
                    val distance = mIndicatorOptions.itemWidth + mIndicatorOptions.itemSpacing
                    //计算滑块中心x坐标
                    val start = position * distance + half
                    //计算下一个中心坐标，最后一个回到开头
                    val next = distance * ((position + 1) % mIndicatorOptions.count) + half
                    drawDot(canvas, (next - start) * mIndicatorOptions.progress + start, half,
                            mIndicatorOptions.selectedWidth / 2)

                }
                //平滑模式
                3 -> {
                    // Stretches a rounded bar: the right edge moves at twice the progress rate
                    // until it reaches the next item at progress 0.5, then the left edge catches
                    // up. With distance 16, progress 0.25 clamps leftOffset from -8 to 0 with
                    // rightOffset 8, and progress 0.75 gives leftOffset 8 with rightOffset clamped
                    // from 24 to 16.
                    val width = mIndicatorOptions.itemWidth
                    val progress = mIndicatorOptions.progress
                    val position = mIndicatorOptions.currentIndex
                    val distance = mIndicatorOptions.itemSpacing + width
                    val start = position * distance + mIndicatorWidth / 2
                    val leftOffset = (progress - 0.5f) * distance * 2.0f
                    val halfWidth = width / 2
                    val left = (if (leftOffset < 0.0f) 0.0f else leftOffset) + start - halfWidth + 3
                    val rightOffset = progress * distance * 2.0f
                    val right = start + (if (rightOffset > distance) distance else rightOffset) + halfWidth + 3
                    // The 3-pixel shift is added by hand because drawRoundRect bypasses drawDot.
                    // The bar is itemWidth tall, with corner radii equal to itemWidth.
                    mRectF.set(left, 3f, right, width + 3)
                    //绘制平滑的圆角矩形
                    canvas.drawRoundRect(mRectF, width, width, mPaint)
                }
                // The current dot fades from selected to normal colour while its radius shrinks
                // from selectedWidth/2 to itemWidth/2, and the growing dot does the reverse. With
                // itemWidth 10 and selectedWidth 16, both radii are 6.5 at progress 0.5.
                4 -> {
                    val position = mIndicatorOptions.currentIndex
                    val progress = mIndicatorOptions.progress
                    val half = mIndicatorWidth / 2
                    //计算滑块中心x坐标，base+(margin+item)*position
                    val start = (mIndicatorOptions.itemWidth + mIndicatorOptions.itemSpacing) * position + half
                    // Recreates the evaluator if the field has been set to null since init.
                    if (mArgbEvaluator == null) {
                        //初始化
                        mArgbEvaluator = ArgbEvaluator()
                    }
                    if (progress < 1) {
                        //渐变背景色
                        mArgbEvaluator?.let {
                            mPaint.color = it.evaluate(progress,
                                    mIndicatorOptions.selectedColor, mIndicatorOptions.normalColor) as Int
                        }
                        val selectedRadius = mIndicatorOptions.selectedWidth / 2
                        drawDot(canvas, start, half,
                                selectedRadius - (selectedRadius - mIndicatorOptions.itemWidth / 2) * progress)
                    }

                    // On the last item the growing dot is the first one, at x = mIndicatorWidth /
                    // 2, with its radius from b1_2.f.
                    if (position == mIndicatorOptions.count - 1) {
                        //渐变背景色
                        mPaint.color = mArgbEvaluator?.evaluate(progress,
                                mIndicatorOptions.normalColor, mIndicatorOptions.selectedColor) as Int
                        val centerX = mIndicatorWidth / 2
                        val heightRadius = mIndicatorHeight / 2
                        drawDot(canvas, centerX, half, b1_2.f(centerX, heightRadius, progress, heightRadius))
                    } else if (progress > 0) {
                        //渐变背景色
                        mPaint.color = mArgbEvaluator?.evaluate(progress,
                                mIndicatorOptions.normalColor, mIndicatorOptions.selectedColor) as Int
                        val width = mIndicatorOptions.itemWidth
                        val halfWidth = width / 2
                        drawDot(canvas, start + mIndicatorOptions.itemSpacing + width, half,
                                (mIndicatorOptions.selectedWidth / 2 - halfWidth) * progress + halfWidth)
                    }

                }
                // Sizes stay fixed and only colours cross-fade. The current dot, at radius
                // itemWidth/2, goes from selected to normal. The next dot (index 0 after the last)
                // is drawn at selectedWidth/2 and goes from normal to selected.
                5 -> {
                    if (mArgbEvaluator == null) {
                        //初始化
                        mArgbEvaluator = ArgbEvaluator()
                    }
                    val position = mIndicatorOptions.currentIndex
                    val progress = mIndicatorOptions.progress
                    val half = mIndicatorWidth / 2
                    val start = (mIndicatorOptions.itemWidth + mIndicatorOptions.itemSpacing) * position + half

                    //渐变背景色
                    mArgbEvaluator?.let {
                        mPaint.color = it.evaluate(progress, mIndicatorOptions.selectedColor, mIndicatorOptions.normalColor) as Int
                    }
                    drawDot(canvas, start, half, mIndicatorOptions.itemWidth / 2)

                    //渐变背景色
                    mArgbEvaluator?.let {
                        mPaint.color = it.evaluate(1 - progress, mIndicatorOptions.selectedColor, mIndicatorOptions.normalColor) as Int
                    }
                    //绘制下一个圆圈，最后一个回到开头
                    val next = if (position == mIndicatorOptions.count - 1) {
                        (mIndicatorOptions.itemWidth + mIndicatorOptions.itemSpacing) * 0 + mIndicatorWidth / 2
                    } else {
                        start + mIndicatorOptions.itemSpacing + mIndicatorOptions.itemWidth
                    }
                    drawDot(canvas, next, half, mIndicatorOptions.selectedWidth / 2)
                }
            }
        }


    }

    // Uses mIndicatorWidth plus 6 rather than the base slider size.
    override fun getIndicatorSize() = mIndicatorWidth.toInt() + 6

    // The only place the 3-pixel right and down shift is applied, so callers pass unshifted
    // centres and colour mPaint beforehand.
    fun drawDot(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        canvas.drawCircle(centerX + 3, centerY + 3, radius, mPaint)
    }
}
