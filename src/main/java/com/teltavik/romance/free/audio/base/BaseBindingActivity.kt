/*
 * Base activity that builds its view binding by reflection from the subclass's type argument and
 * hands it to initView. onCreate keeps a fixed order: secure flag, inflate, setContentView,
 * optional inset padding, initView, then status and navigation bar styling.
 */
package com.teltavik.romance.free.audio.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<T : ViewBinding> : CoreBaseActivity() {

    lateinit var mBinding: T

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE is set before any content is shown, so the window is kept out of screenshots
        // and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // 通过反射调用泛型参数 T 的 inflate(LayoutInflater) 创建 binding
        val type = javaClass.genericSuperclass
        // T is read from the direct superclass's type arguments, so a subclass must extend this
        // class directly with a concrete binding class; its static inflate is invoked with a null
        // receiver.
        if (type is ParameterizedType) {
            val classT = type.actualTypeArguments[0] as Class<T>
            val method = classT.getMethod("inflate", LayoutInflater::class.java)
            mBinding = method.invoke(null, layoutInflater) as T
        }

        setContentView(mBinding.root)

        if (isNeedEdgeToEdge()){
            adjustViewForSystemBars(mBinding.root)
        }

        initView(mBinding)

        // 内容延伸到系统栏下方，状态栏文字保持白色（即背景为深色）
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // 设置状态栏背景颜色为透明
        window.statusBarColor = Color.TRANSPARENT

        // 设置导航栏颜色
        window.navigationBarColor = Color.BLACK
    }

    open fun isNeedEdgeToEdge() :Boolean{
        return true
    }

    abstract fun initView(binding: T)

    fun adjustViewForSystemBars(view: View) {
        // The listener is installed only on API 35 and up; it pads the view by the system-bar
        // insets on each dispatch and passes the insets on unconsumed.
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    bars.left,
                    bars.top,
                    bars.right,
                    bars.bottom
                )
                insets
            }
        }
    }
}
