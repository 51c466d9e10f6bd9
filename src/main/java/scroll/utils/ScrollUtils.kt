package scroll.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.LongSparseArray
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.donkingliang.consecutivescroller.IConsecutiveScroller
import com.onesignal.b1_2
import com.tornerel.ads.core.api.utils.LogUtil
import androidx.appcompat.content.res.AppCompatResources
import app.text.StringHelper
import media.BitReader
import media.ChunkLog
import reactive.TerminalState
import widget.AttributeHolder
import sqlite.SQLiteStatement2
import app.util2.ThrowableUtils
import remote.AdController
import io.reactivex.rxjava3.core.Observer
import curves.CoroutineOwner
import curves.SingleInterpolator
import curves.SplineInterpolator
import platform.VersionChecks
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

/**
 * 滚动、位读取与资源相关的工具方法；同时是各曲线实现的基类
 */
abstract class ScrollUtils {

    abstract fun getTotalLength(): Double

    abstract fun getPosition(t: Double): Double

    abstract fun getPositionInto(t: Double, result: DoubleArray)

    abstract fun getPositionIntoFloats(t: Double, result: FloatArray)

    abstract fun getSlope(t: Double): Double

    abstract fun getSlopeInto(t: Double, result: DoubleArray)

    abstract fun getTimePoints(): DoubleArray

    companion object {

        @JvmField
        var themedCacheClassLoaded = false
        @JvmField
        var themedResourceCacheClass: Class<*>? = null
        @JvmField
        var unthemedEntriesFieldLoaded = false
        @JvmField
        var unthemedEntriesField: Field? = null

        @JvmField
        var themedCacheSecondFieldLoaded = false
        @JvmField
        var themedCacheSecondField: Field? = null
        @JvmField
        var themedCacheEntriesField: Field? = null
        @JvmField
        var themedCacheLookedUp = false

        /**
         * 检查当前ScrollerLayout是否嵌套在其他ScrollerLayout中
         */
        @JvmStatic
        fun isNestedInScroller(scroller: ConsecutiveScrollerLayout): Boolean {
            var v: View = scroller
            // 第一步：向上爬到直接父 View 是 ConsecutiveScrollerLayout 为止
            while (v.parent is ViewGroup &&
                v.parent !is ConsecutiveScrollerLayout
            ) {
                v = v.parent as View
            }

            // 第二步：判断 v 的直接父 View 是否是 ScrollerLayout
            return if (v.parent is ConsecutiveScrollerLayout) {
                isScrollingEnabled(v)
            } else false
        }

        @JvmStatic
        fun isScrollingEnabled(view: View?): Boolean {
            if (view != null) {
                val lp = view.layoutParams
                return if (lp is ConsecutiveScrollerLayout.LayoutParams) {
                    lp.isConsecutive
                } else true
            }

            return false
        }

        /**
         * 判断是否是大字体模式
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmField
        var instantAppCache: Boolean? = null
        @JvmField
        var appContext: Context? = null

        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val applicationContext = context.applicationContext
            if (appContext != null && instantAppCache != null && appContext === applicationContext) {
                return instantAppCache!!
            }
            instantAppCache = null
            if (VersionChecks.isOreoOrLater()) {
                instantAppCache = applicationContext.packageManager.isInstantApp
            } else {
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    instantAppCache = java.lang.Boolean.TRUE
                } catch (e: ClassNotFoundException) {
                    instantAppCache = java.lang.Boolean.FALSE
                }
            }
            appContext = applicationContext
            return instantAppCache!!
        }

        @JvmStatic
        fun readAssetAsString(context: Context, filePath: String): String {
            val out = ByteArrayOutputStream()
            var bis: Closeable? = null
            try {
                val assets = context.assets

                val bi = BufferedInputStream(assets.open(filePath))
                bis = bi

                var len = -1
                val bufferSize = 4096
                val buf = ByteArray(bufferSize)

                while (true) {
                    len = bi.read(buf)

                    if (len <= 0) {
                        break
                    }
                    out.write(buf, 0, len)
                }
            } catch (e: Throwable) {
                LogUtil.e("", StringHelper.decode("") + e.message)
            } finally {
                if (bis != null) {
                    try {
                        bis.close()
                    } catch (ignore: Throwable) {
                    }
                }
            }
            return out.toString()
        }

        /**
         * 立即终止
         */
        @JvmStatic
        fun drainAndComplete(
            actual: Observer<*>,
            wip: AtomicInteger,
            error: TerminalState
        ) {
            if (wip.getAndIncrement() == 0) {
                val ex = error.terminate()
                if (ex != null) {
                    actual.onError(ex)
                } else {
                    actual.onComplete()
                }
            }
        }

        @JvmStatic
        fun dpToPx(dp: Float): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            return (dp * displayMetrics.density + 0.5f).toInt()
        }

        /**
         * 判断一个View是否包含一个点
         */
        @JvmStatic
        fun isPointInView(v: View?, x: Int, y: Int): Boolean {
            if (v == null) {
                return false
            }

            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + v.measuredWidth
            val bottom = top + v.measuredHeight

            return x >= left && x <= right &&
                    y >= top && y <= bottom
        }

        @JvmStatic
        fun collectViewsAt(result: ArrayList<View?>, root: View?, x: Int, y: Int) {
            if (isPointInView(root, x, y)) {
                result.add(root)
            }

            if (root is ViewGroup) {
                val vg = root
                val childCount = vg.childCount
                for (i in 0 until childCount) {
                    val child = vg.getChildAt(i)
                    collectViewsAt(result, child, x, y)
                }
            }
        }

        /**
         * 读取按三级位宽逐级扩展编码的值；剩余位数不足时返回 -1
         */
        @JvmStatic
        fun readBitPrefixedValue(
            bitReader: BitReader,
            priBits: Int,
            secBits: Int,
            terBits: Int
        ): Int {
            ChunkLog.checkArgument(
                max(
                    max(priBits, secBits),
                    terBits
                ) <= 31
            )
            val priRange = (1 shl priBits) - 1
            val secRange = (1 shl secBits) - 1
            val terRange = 1 shl terBits
            AdController.checkedAdd(
                AdController.checkedAdd(
                    priRange,
                    secRange
                ), terRange
            )
            if (bitReader.remaining() < priBits) {
                return -1
            }
            var value = bitReader.readBits(priBits)
            if (value != priRange) {
                return value
            }
            if (bitReader.remaining() < secBits) {
                return -1
            }
            val secVal = bitReader.readBits(secBits)
            value += secVal
            if (secVal != secRange) {
                return value
            }
            if (bitReader.remaining() < terBits) {
                return -1
            }
            return value + bitReader.readBits(terBits)
        }

        @JvmStatic
        fun getScrollOffsetY(view: View): Int {
            var view = view
            view = resolveScrollTarget(view)
            if (view is ScrollingView) {
                return view.computeVerticalScrollOffset()
            }
            try {
                val method =
                    View::class.java.getDeclaredMethod("computeVerticalScrollOffset")
                method.setAccessible(true)
                return method.invoke(view) as Int
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return view.scrollY
        }

        @JvmStatic
        fun getScrollRangeY(view: View): Int {
            var view = view
            view = resolveScrollTarget(view)
            if (view is ScrollingView) {
                return view.computeVerticalScrollRange()
            }
            try {
                val method =
                    View::class.java.getDeclaredMethod("computeVerticalScrollRange")
                method.setAccessible(true)
                return method.invoke(view) as Int
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return view.height
        }

        /**
         * 判断是否可以在指定方向上滚动
         * @param direction 方向：1向下 -1向上
         */
        @JvmStatic
        fun canScrollInDirection(view: View, direction: Int): Boolean {
            var view = view
            view = resolveScrollTarget(view)
            if (view is AbsListView) {
                return view.canScrollList(direction)
            }
            if (view is RecyclerView) {
                val recyclerView = view
                val layoutManager = recyclerView.layoutManager
                val adapter = recyclerView.adapter
                if (layoutManager == null || adapter == null || adapter.itemCount <= 0) {
                    return false
                }
                if (layoutManager.findViewByPosition(if (direction > 0) adapter.itemCount - 1 else 0) == null) {
                    return true
                }
                val childCount = recyclerView.childCount
                if (direction > 0) {
                    for (i in childCount - 1 downTo 0) {
                        val child = recyclerView.getChildAt(i)
                        if (child.y + child.height > recyclerView.height - recyclerView.paddingBottom) {
                            return true
                        }
                    }
                    return false
                }

                for (i in 0 until childCount) {
                    val child = recyclerView.getChildAt(i)
                    if (child.y < recyclerView.paddingTop) {
                        return true
                    }
                }
                return false
            }
            return view.canScrollVertically(direction)
        }

        /**
         * 获取当前View下能滚动的view
         */
        @JvmStatic
        fun resolveScrollTarget(view: View): View {
            if (view is IConsecutiveScroller) {
                val current =
                    (view as IConsecutiveScroller).getCurrentScrollerView()
                if (current != null) {
                    return current
                }
            }
            return view
        }

        /**
         * 获取剩余的可滚动距离
         */
        @JvmStatic
        fun getRemainingScrollDistance(view: View): Int {
            var result = 0
            // 是否可以响应滚动
            val isEnabled = isScrollingEnabled(view)
            if (isEnabled) {
                // 判断是否能滚动
                if (canScrollInDirection(view, 1)) {
                    val range = getScrollRangeY(view)
                    val offset = getScrollOffsetY(view)
                    val value = range - offset

                    var v = resolveScrollTarget(view)
                    var extent: Int
                    if (v is ScrollingView) {
                        extent = v.computeVerticalScrollExtent()
                    } else {
                        try {
                            val method =
                                View::class.java.getDeclaredMethod("computeVerticalScrollExtent")
                            method.setAccessible(true)
                            extent = method.invoke(v) as Int
                        } catch (e: Exception) {
                            e.printStackTrace()
                            extent = v.height
                        }
                    }
                    result = max(value - extent, 1)
                }
            }

            return result
        }

        @JvmStatic
        fun getTintedColorStateList(
            context: Context, a: TypedArray, styleableRes: Int
        ): ColorStateList? {
            if (a.hasValue(styleableRes)) {
                val id = a.getResourceId(styleableRes, 0)
                if (id != 0) {
                    val csl = AppCompatResources.getColorStateList(
                        context,
                        id
                    )
                    if (csl != null) {
                        return csl
                    }
                }
            }
            return a.getColorStateList(styleableRes)
        }

        @JvmStatic
        fun getColorStateListFromAttrs(
            context: Context, a: AttributeHolder,
            styleableRes: Int
        ): ColorStateList? {
            val ta = a.array as TypedArray
            if (ta.hasValue(styleableRes)) {
                val id = ta.getResourceId(styleableRes, 0)
                if (id != 0) {
                    val csl = AppCompatResources.getColorStateList(
                        context,
                        id
                    )
                    if (csl != null) {
                        return csl
                    }
                }
            }
            return a.getColorStateList(styleableRes)
        }

        @JvmStatic
        fun getDrawableFromAttr(
            context: Context, a: TypedArray, styleableRes: Int
        ): Drawable? {
            if (a.hasValue(styleableRes)) {
                val id = a.getResourceId(styleableRes, 0)
                if (id != 0) {
                    val drawable = AppCompatResources.getDrawable(context, id)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return a.getDrawable(styleableRes)
        }

        @JvmStatic
        fun getDimensionPixelSizeFromAttr(
            context: Context, a: TypedArray, attrResId: Int,
            defValue: Int
        ): Int {
            val tv = TypedValue()
            if (a.getValue(attrResId, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
                val du = context.theme.obtainStyledAttributes(
                    intArrayOf(tv.data)
                )
                val value = du.getDimensionPixelSize(0, defValue)
                du.recycle()
                return value
            }
            return a.getDimensionPixelSize(attrResId, defValue)
        }

        @JvmStatic
        fun equalsIgnoreCase(a: String, b: String): Boolean {
            var i = 0
            val length = a.length
            if (a === b) {
                return true
            }
            if (length != b.length) {
                return false
            }
            while (i < length) {
                val a1 = a[i]
                val b1 = b[i]
                if (a1 != b1) {
                    // 以无符号字符比较，非字母字符会越界为大值
                    if (((a1.code or 32) - 97).toChar() >= '\u001a' ||
                        ((b1.code or 32) - 97).toChar() != ((a1.code or 32) - 97).toChar()
                    ) {
                        return false
                    }
                }

                i++
            }
            return true
        }

        @JvmStatic
        fun skipBlockData(bitReader: BitReader) {
            val type = bitReader.readBits(2)
            if (type == 0) {
                bitReader.skipBits(6)
                return
            }
            val stroke = readBitPrefixedValue(
                bitReader,
                5,
                8,
                16
            ) + 1
            when (type) {
                1 -> {
                    bitReader.skipBits(stroke * 7)
                }

                2 -> {
                    var centerBits: Int
                    var divisor: Int
                    var angleBits: Int
                    if (bitReader.readBit()) {
                        divisor = 1
                        centerBits = 7
                        angleBits = 8
                    } else {
                        divisor = 5
                        centerBits = 5
                        angleBits = 6
                    }
                    var index = 0
                    while (index < stroke) {
                        var angle: Int
                        if (bitReader.readBit()) {
                            bitReader.skipBits(7)
                            angle = 0
                        } else {
                            val mode = bitReader.readBits(2)
                            if (mode == 3 && bitReader.readBits(centerBits) * divisor != 0) {
                                bitReader.skipBit()
                            }
                            angle = bitReader.readBits(angleBits) * divisor
                            if (angle != 0 && angle != 180) {
                                bitReader.skipBit()
                            }
                            bitReader.skipBit()
                        }
                        if (angle != 0 && angle != 180) {
                            val centerXType = bitReader.readBit()
                            if (centerXType) {
                                index++
                            }
                        }
                        index++
                    }
                }
            }
        }

        @JvmStatic
        fun skipFrameHeader(bitReader: BitReader) {
            bitReader.skipBits(3)
            bitReader.skipBits(8)
            val centerXType = bitReader.readBit()
            val centerYType = bitReader.readBit()
            if (centerXType) {
                bitReader.skipBits(5)
            }

            if (centerYType) {
                bitReader.skipBits(6)
            }
        }

        @JvmStatic
        fun toLowerAscii(original: String): String {
            val length = original.length
            for (i in 0 until length) {
                val c = original[i]
                if (c >= 'A' && c <= 'Z') {
                    val chars = original.toCharArray()
                    for (i2 in i until length) {
                        val c2 = chars[i2]
                        if (c2 >= 'A' && c2 <= 'Z') {
                            chars[i2] = (c2.code xor 32).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return original
        }

        @JvmStatic
        fun toUpperAscii(original: String): String {
            val length = original.length
            for (i in 0 until length) {
                val c = original[i]
                if (c >= 'a' && c <= 'z') {
                    val chars = original.toCharArray()
                    for (i2 in i until length) {
                        val c2 = chars[i2]
                        if (c2 >= 'a' && c2 <= 'z') {
                            chars[i2] = (c2.code xor 32).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return original
        }

        @JvmStatic
        fun closeWithSuppressed(statement: SQLiteStatement2?, cause: Throwable?) {
            if (statement == null) {
                return
            }
            if (cause == null) {
                statement.close()
                return
            }
            try {
                statement.close()
            } catch (closeException: Throwable) {
                ThrowableUtils.addSuppressed(cause, closeException)
            }
        }

        /**
         * 通过反射清空 ThemedResourceCache 中的 mUnthemedEntries
         */
        @JvmStatic
        fun flushUnthemedCache(themedResourceCache: Any?) {
            if (!themedCacheClassLoaded) {
                try {
                    themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
                } catch (e: ClassNotFoundException) {
                    Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
                }
                themedCacheClassLoaded = true
            }
            val cacheClass = themedResourceCacheClass ?: return
            if (!unthemedEntriesFieldLoaded) {
                try {
                    val field = cacheClass.getDeclaredField("mUnthemedEntries")
                    unthemedEntriesField = field
                    field.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    Log.e("ResourcesFlusher", "", e)
                }
                unthemedEntriesFieldLoaded = true
            }
            var longSparseArray: LongSparseArray<*>? = null
            try {
                val entriesField: Field? = unthemedEntriesField
                if (entriesField != null) {
                    longSparseArray = entriesField.get(themedResourceCache) as LongSparseArray<*>?
                }
            } catch (e: IllegalAccessException) {
                Log.e("ResourcesFlusher", "", e)
            }
            longSparseArray?.clear()
        }

        /**
         * 按类型创建曲线：0 为样条，2 为常量（只有一个关键点时也用常量），其余为线性
         */
        @JvmStatic
        fun createInterpolator(mode: Int, keys: DoubleArray, values: Array<DoubleArray>): ScrollUtils {
            val type = if (keys.size == 1) 2 else mode
            return when (type) {
                0 -> SplineInterpolator(keys, values)
                2 -> {
                    SingleInterpolator().apply {
                        time = keys[0]
                        value = values[0]
                    }
                }
                else -> {
                    val splineInterpolator = CoroutineOwner()
                    val size = values[0].size
                    splineInterpolator.scratch = DoubleArray(size)
                    splineInterpolator.times = keys
                    splineInterpolator.values = values
                    if (size > 2) {
                        var previous = 0.0
                        var index = 0
                        while (index < keys.size) {
                            val current = values[index][0]
                            if (index > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            index++
                            previous = current
                        }
                    }
                    splineInterpolator
                }
            }
        }

        @JvmStatic
        fun getRawX(layout: ConsecutiveScrollerLayout, event: MotionEvent, pointerIndex: Int): Int {
            if (Build.VERSION.SDK_INT >= 29) {
                return event.getRawX(pointerIndex).toInt()
            }
            val location = IntArray(2)
            layout.getLocationOnScreen(location)
            val left = location[0].toFloat()
            return (event.getX(pointerIndex) + left).toInt()
        }

        @JvmStatic
        fun getRawY(layout: ConsecutiveScrollerLayout, event: MotionEvent, pointerIndex: Int): Int {
            if (Build.VERSION.SDK_INT >= 29) {
                return event.getRawY(pointerIndex).toInt()
            }
            val location = IntArray(2)
            layout.getLocationOnScreen(location)
            val top = location[1].toFloat()
            return (event.getY(pointerIndex) + top).toInt()
        }

        @JvmStatic
        fun requireBundle(bundle: Bundle, key: String): Bundle {
            val nested = bundle.getBundle(key)
            if (nested == null) {
                throw IllegalArgumentException(
                    b1_2.k(
                        "No valid saved state was found for the key '", key,
                        "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                    )
                )
            }
            return nested
        }
    }
}
