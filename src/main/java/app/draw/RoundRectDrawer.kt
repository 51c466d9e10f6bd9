/*
 * Draws the indicator as a row of bars, each set into the shared mRectF and painted by drawShape,
 * only for two or more items or one with showWhenSingle. The layout is chosen in order. If
 * itemWidth equals selectedWidth and the style is not 0, bars sit in fixed slots and a selected
 * bar moves or fades over them. Style 4 with differing widths widens the current bar while the
 * next one grows. Anything else lays bars end to end, with the current bar mIndicatorWidth wide
 * and the others mIndicatorHeight wide.
 */
package app.draw

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import com.onesignal.b1_2
import options.IndicatorOptions

/**
 * 指示器的实现类
 */
class RoundRectDrawer constructor(indicatorOptions: IndicatorOptions, val shape: Int) : BaseIndicatorDrawer(indicatorOptions) {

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
            val radius = mIndicatorOptions.itemWidth
            val selectedWidth = mIndicatorOptions.selectedWidth
            val rectF = mRectF
            val paint = mPaint

            if (radius == selectedWidth && mIndicatorOptions.indicatorStyle != 0) {
                for (i in 0 until count) {
                    paint.color = mIndicatorOptions.normalColor
                    //左上右下
                    val index = i.toFloat()
                    // Slots have pitch itemSpacing + mIndicatorWidth, and each normal bar is
                    // mIndicatorHeight wide, right-aligned in its slot. For example,
                    // mIndicatorWidth 20, height 12, spacing 8 and i = 2 give offset 56 and a bar
                    // from 64 to 76.
                    val offset = index * mIndicatorOptions.itemSpacing + index * mIndicatorWidth
                    val left = mIndicatorWidth - mIndicatorHeight + offset
                    // The indexed assignment calls RectF.set(left, top, right, bottom), so every
                    // bar spans 0 to sliderSize vertically, and sliderSize also serves as both
                    // corner radii.
                    rectF[left, 0f, mIndicatorHeight + left] = mIndicatorOptions.sliderSize
                    drawShape(canvas, mIndicatorOptions.sliderSize, mIndicatorOptions.sliderSize)
                }
                paint.color = mIndicatorOptions.selectedColor

                when (mIndicatorOptions.indicatorStyle) {
                    // Slides a bar mIndicatorWidth wide from the current slot toward the next by
                    // progress times one pitch. With pitch 28, position 1 and progress 0.5, left
                    // is 28 + 14 = 42.
                    2 -> {
                        //过渡模式
                        val position = mIndicatorOptions.currentIndex
                        val itemSpacing = mIndicatorOptions.itemSpacing
                        val height = mIndicatorOptions.sliderSize
                        val index = position.toFloat()
                        val left = (itemSpacing + mIndicatorWidth) * mIndicatorOptions.progress +
                                (index * itemSpacing + index * mIndicatorWidth)
                        rectF[left, 0f, mIndicatorWidth + left] = height
                        drawShape(canvas, height, height)
                    }
                    // Same stretch-then-catch-up as the circle style 3, without the 3-pixel shift.
                    // The right edge reaches the next item by progress 0.5, then the left edge
                    // follows.
                    3 -> {
                        val height = mIndicatorOptions.sliderSize
                        val progress = mIndicatorOptions.progress
                        val position = mIndicatorOptions.currentIndex
                        val itemSpacing = mIndicatorOptions.itemSpacing
                        val width = mIndicatorOptions.itemWidth
                        val distance = itemSpacing + width
                        val start = position * distance + mIndicatorWidth / 2
                        val leftOffset = (progress - 0.5f) * distance * 2.0f
                        val halfWidth = width / 2
                        val rightOffset = progress * distance * 2.0f
                        rectF[(if (leftOffset < 0.0f) 0.0f else leftOffset) + start - halfWidth, 0f,
                                start + (if (rightOffset > distance) distance else rightOffset) + halfWidth] = height
                        drawShape(canvas, height, height)
                    }
                    // Cross-fades without moving. The current bar goes from selected to normal and
                    // the next bar from normal to selected. Once progress reaches 0.99 the current
                    // bar is no longer drawn.
                    5 -> {
                        val position = mIndicatorOptions.currentIndex
                        val progress = mIndicatorOptions.progress
                        val index = position.toFloat()
                        val left = index * mIndicatorOptions.itemSpacing + mIndicatorHeight * index
                        if (mArgbEvaluator == null) {
                            //初始化
                            mArgbEvaluator = ArgbEvaluator()
                        }
                        if (progress < 0.99) {
                            //未渐变完毕
                            mArgbEvaluator?.let {
                                paint.color = it.evaluate(progress,
                                        mIndicatorOptions.selectedColor, mIndicatorOptions.normalColor) as Int
                            }
                            rectF[left, 0f, mIndicatorHeight + left] = mIndicatorOptions.sliderSize
                            drawShape(canvas, mIndicatorOptions.sliderSize, mIndicatorOptions.sliderSize)
                        }

                        var next = left + mIndicatorOptions.itemSpacing + mIndicatorOptions.itemWidth

                        // After the last item the bar fading in wraps to the row start at x = 0.
                        if (position == mIndicatorOptions.count - 1) {
                            next = 0f
                        }
                        mArgbEvaluator?.let {
                            paint.color = it.evaluate(1 - progress,
                                    mIndicatorOptions.selectedColor, mIndicatorOptions.normalColor) as Int
                        }
                        rectF[next, 0f, mIndicatorHeight + next] = mIndicatorOptions.sliderSize
                        drawShape(canvas, mIndicatorOptions.sliderSize, mIndicatorOptions.sliderSize)
                    }
                }
            } else if (mIndicatorOptions.indicatorStyle == 4) {
                // Style 4 reaches this branch only when itemWidth and selectedWidth differ, since
                // equal widths take the first branch. Bars are itemWidth wide at pitch itemSpacing
                // + itemWidth.
                for (i in 0 until count) {
                    val selectedColor = mIndicatorOptions.selectedColor
                    val itemSpacing = mIndicatorOptions.itemSpacing
                    val height = mIndicatorOptions.sliderSize
                    val currentIndex = mIndicatorOptions.currentIndex
                    if (mArgbEvaluator == null) {
                        //初始化
                        mArgbEvaluator = ArgbEvaluator()
                    }
                    // Bars before the current one are normal. The name top holds their left x.
                    // When the current item is the last, they all shift right by (selectedWidth -
                    // itemWidth) * progress; for example, widths 24 and 12 at progress 0.5 shift
                    // them by 6.
                    if (i < currentIndex) {
                        paint.color = mIndicatorOptions.normalColor
                        val index = i.toFloat()
                        val top: Float
                        if (currentIndex == mIndicatorOptions.count - 1) {
                            //最后一个了，渐变回来
                            top = (selectedWidth - radius) * mIndicatorOptions.progress + (index * itemSpacing + index * radius)
                        } else {
                            //前面的
                            top = index * radius + index * itemSpacing
                        }
                        rectF[top, 0f, radius + top] = height
                        drawShape(canvas, height, height)
                    } else if (i == currentIndex) {
                        //选中的分为两类：一类是最后一个，另一类是前面的
                        paint.color = selectedColor
                        val progress = mIndicatorOptions.progress
                        // For the last item, the current bar keeps its right edge at bottom and
                        // b1_2.f gives its left edge. With spacing 8, itemWidth 12, selectedWidth
                        // 24 and count 4, bottom is 20 * 3 + 24 = 84. Otherwise, while progress is
                        // below 1, it keeps its left edge and b1_2.f gives the right edge.
                        if (currentIndex == mIndicatorOptions.count - 1) {
                            mArgbEvaluator?.let {
                                paint.color = it.evaluate(
                                    progress, selectedColor, mIndicatorOptions.normalColor) as Int
                            }
                            val last = (mIndicatorOptions.count - 1).toFloat()
                            val bottom = (itemSpacing + radius) * last + selectedWidth
                            rectF[b1_2.f(selectedWidth, radius, progress, bottom - selectedWidth), 0f, bottom] = height
                            drawShape(canvas, height, height)
                        } else if (progress < 1f) {
                            mArgbEvaluator?.let {
                                paint.color = it.evaluate(
                                    progress, selectedColor, mIndicatorOptions.normalColor) as Int
                            }
                            val index = i.toFloat()
                            val top = index * itemSpacing + index * radius
                            rectF[top, 0f, b1_2.f(1f, progress, selectedWidth - radius, top + radius)] = height
                            drawShape(canvas, height, height)
                        }
                        // Draws the bar that is taking over. On the last item it is the first bar,
                        // from 0 to a b1_2.f edge. Otherwise it is the next bar, whose right edge
                        // is fixed and whose left edge moves left by (selectedWidth - itemWidth) *
                        // progress. With spacing 8, itemWidth 12, selectedWidth 24 and i = 1,
                        // bottom is 64, and at progress 0.5 left is 46.
                        if (currentIndex == mIndicatorOptions.count - 1) {
                            if (progress > 0) {
                                mArgbEvaluator?.let {
                                    paint.color = it.evaluate(
                                        1 - progress, selectedColor, mIndicatorOptions.normalColor) as Int
                                }
                                //渐变，下边逐渐变窄
                                rectF[0f, 0f, b1_2.f(selectedWidth, radius, progress, radius + 0.0f)] = height
                                drawShape(canvas, height, height)
                            }
                        } else if (progress > 0) {
                            mArgbEvaluator?.let {
                                paint.color = it.evaluate(
                                    1 - progress, selectedColor, mIndicatorOptions.normalColor) as Int
                            }
                            //渐变，下边逐渐变窄
                            val index = i.toFloat()
                            val bottom = itemSpacing + selectedWidth +
                                    (index * itemSpacing + index * radius + radius)
                            rectF[bottom - radius - (selectedWidth - radius) * progress, 0f, bottom] = height
                            drawShape(canvas, height, height)
                        }
                    } else if (currentIndex + 1 != i || mIndicatorOptions.progress == 0f) {
                        //选中项后面的第二个位置在过渡时不绘制
                        paint.color = mIndicatorOptions.normalColor
                        // Later bars are mIndicatorHeight wide, at pitch itemSpacing +
                        // mIndicatorHeight, offset by selectedWidth - mIndicatorHeight to leave
                        // room for the wider selected bar.
                        val index = i.toFloat()
                        val top = selectedWidth - mIndicatorHeight + (index * itemSpacing + index * mIndicatorHeight)
                        rectF[top, 0f, mIndicatorHeight + top] = height
                        drawShape(canvas, height, height)
                    }
                }
            } else {
                // Bars are laid end to end, with left accumulating each width plus itemSpacing, so
                // the current bar's width pushes every later bar right. Widths 20 for the current
                // bar and 10 for the others, spacing 5 and currentIndex 1 give lefts 0, 15 and 40.
                var left = 0.0f
                for (i in 0 until count) {
                    val currentIndex = mIndicatorOptions.currentIndex
                    val width = if (i == currentIndex) mIndicatorWidth else mIndicatorHeight
                    paint.color = if (i == currentIndex) mIndicatorOptions.selectedColor else mIndicatorOptions.normalColor
                    rectF[left, 0f, left + width] = mIndicatorOptions.sliderSize
                    drawShape(canvas, mIndicatorOptions.sliderSize, mIndicatorOptions.sliderSize)
                    left += width + mIndicatorOptions.itemSpacing
                }
            }
        }

    }

    /**
     * Paints mRectF with mPaint, so callers set both first. x and y are the corner radii and are
     * ignored when shape is 0.
     */
    fun drawShape(canvas: Canvas, x: Float, y: Float) {
        when (shape) {
            0 ->
                //矩形
                canvas.drawRect(mRectF, mPaint)

            else ->
                canvas.drawRoundRect(mRectF, x, y, mPaint)

        }
    }

}
