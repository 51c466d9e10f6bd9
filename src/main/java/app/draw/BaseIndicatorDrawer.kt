/*
 * Base for the indicator drawers. It keeps the options, one anti-aliased Paint that subclasses
 * recolour before each shape, the width and height fields they read, and a colour evaluator. The
 * init block creates the evaluator only for styles 4 and 5. CircleDrawer replaces getIndicatorSize
 * with its own width-based size.
 */
package app.draw

import android.animation.ArgbEvaluator
import android.graphics.Paint
import cache.IndicatorCache
import options.IndicatorOptions

abstract class BaseIndicatorDrawer
/**
 * 构造方法
 *
 */
(/**
 * 保存指示器属性对象
 */
     val mIndicatorOptions: IndicatorOptions) : CanvasDrawer {

    /**
     * 指示器宽高
     */
    var mIndicatorWidth: Float = 0.toFloat()
    var mIndicatorHeight: Float = 0.toFloat()

    /**
     * 画笔
     *
     */
    val mPaint: Paint = Paint()

    val mCache = IndicatorCache(5)

    /**
     * 渐变计算器
     */
    var mArgbEvaluator: ArgbEvaluator? = null

    init {
        //抗锯齿
        mPaint.isAntiAlias = true
        if (mIndicatorOptions.indicatorStyle == 4 ||
                mIndicatorOptions.indicatorStyle == 5) {
            mArgbEvaluator = ArgbEvaluator()
        }
    }


    open fun getIndicatorSize() = mIndicatorOptions.getSliderSize().toInt() + 3
}
