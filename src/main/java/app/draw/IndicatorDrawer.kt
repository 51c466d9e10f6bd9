/*
 * Picks one concrete drawer from indicatorType when constructed and forwards every draw call to
 * it. Type 2 gets a RoundRectDrawer drawing plain rectangles, type 4 one drawing rounded
 * rectangles, and any other type a CircleDrawer. Calling initDrawer again swaps the drawer.
 */
package app.draw

import android.graphics.Canvas
import options.IndicatorOptions

class IndicatorDrawer
/**
 * 构造方法
 *
 */
(indicatorOptions: IndicatorOptions) : CanvasDrawer {

    /**
     * 当前使用的绘制器
     */
    lateinit var mIDrawer: BaseIndicatorDrawer

    init {
        //根据属性构建不同的绘制器
        initDrawer(indicatorOptions)
    }

    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }


    fun initDrawer(indicatorOptions: IndicatorOptions) {
        when(indicatorOptions.indicatorType){
            2 ->{
                mIDrawer = RoundRectDrawer(indicatorOptions,0)
            }
            4 ->{
                mIDrawer = RoundRectDrawer(indicatorOptions,1)
            }
            else ->{
                mIDrawer = CircleDrawer(indicatorOptions)
            }
        }
    }


}
