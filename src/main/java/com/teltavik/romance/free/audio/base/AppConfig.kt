/*
 * Standalone helpers for network type labels, the app's language code, dp-to-pixel sizing of tag
 * labels, click debouncing, marking VIP state from product ids and resuming a bitmap continuation.
 * The only state they keep is each debounced listener's own last-click time; createTagView builds
 * on dpToPx, and getAppLanguage on toLanguageCode.
 */
package com.teltavik.romance.free.audio.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.databinding.SubTagLabelLayoutBinding
import kotlinx.coroutines.CancellableContinuation
import login.SubscriptionState
import app.util.AppUtils
import java.util.Locale
import kotlin.Pair
import kotlin.coroutines.resume
import kotlin.math.max

const val defaultValue=0

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val systemDisplayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * Ethernet and no-network keep the NETWORK_ prefix while the other types are shortened, and any
 * exception from the lookup also gives "UNKNOWN".
 */
fun getNetworkTypeName(): String {
    return try {
        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> "NETWORK_ETHERNET"
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
            NetworkUtils.NetworkType.NETWORK_5G -> "5G"
            NetworkUtils.NetworkType.NETWORK_4G -> "4G"
            NetworkUtils.NetworkType.NETWORK_3G -> "3G"
            NetworkUtils.NetworkType.NETWORK_2G -> "2G"
            NetworkUtils.NetworkType.NETWORK_UNKNOWN -> "UNKNOWN"
            NetworkUtils.NetworkType.NETWORK_NO -> "NETWORK_NO"
            else -> "UNKNOWN"
        }
    } catch (e: Exception) {
        "UNKNOWN"
    }
}

/**
 * Uses the system display metrics rather than a context's, so at density 2.0, 16 dp gives 32.0 px.
 */
fun dpToPx(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

fun getAppLanguage(): String {
    val lang = AppUtils.getString2("locale_language", "")
    val country = AppUtils.getString2("locale_country", "")

    // A language chosen in the app is used as is
    if (!lang.isNullOrEmpty()) {
        // The saved value still passes through toLanguageCode, so a saved zh with a country other
        // than TW comes back as "en", and it is not checked against languages_key.
        return toLanguageCode(lang, country)
    }

    // The device locale counts only if its code is in languages_key: zh_CN becomes "en" directly,
    // while zh_TW becomes "zh-TW" and must still be in that array.
    val locale = Locale.getDefault()
    val lgCode = toLanguageCode(locale.language, locale.country)
    return if (lgCode in App.instance.resources.getStringArray(R.array.languages_key)) {
        lgCode
    } else {
        "en"
    }
}

// Of the Chinese variants only zh-TW is supported; the others fall back to English
fun toLanguageCode(lang: String, country: String?): String {
    return if ("zh" == lang) {
        if ("TW" == country) {
            lang + "-" + country
        } else {
            "en"
        }
    } else {
        lang
    }
}

/**
 * The width is the text width plus 16 dp, at least 30 dp, plus 8 dp; at density 2.0 a 40 px text
 * gives max(72, 60) + 16 = 88 px.
 */
fun createTagView(context: Context, tag: String): Pair<View, Float> {
    val view = LayoutInflater.from(context).inflate(R.layout.sub_tag_label_layout, null, false)
    val binding = SubTagLabelLayoutBinding.bind(view)
    binding.labelTv.text = tag


    // 计算文字宽度
    val paint = binding.labelTv.paint
    val textWidth = paint.measureText(tag)
    val horizontalPadding = dpToPx(16)
    val widthPx = textWidth + horizontalPadding
    val totalWidthPx = max(widthPx, dpToPx(30)) + dpToPx(8)

    return Pair(view, totalWidthPx)
}

/**
 * Each call has its own last-click time starting at 0, so the first click passes; rejected clicks
 * do not move the timer.
 */
fun View.setDebouncedClickListener(
    intervalMillis: Long,
    onClick: (View) -> Unit
) {
    var lastClickTime = 0L
    setOnClickListener { v ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            onClick(v)
        }
    }
}

fun View.setSafeClickListener(
    onClick: (View) -> Unit
) = this.setDebouncedClickListener(1000L, onClick)

/**
 * Ids are checked in list order, each recognised id passes true with its plan label to setVipPair,
 * and other ids are ignored.
 */
fun applyVipProducts(ids: List<String>) {
    ids.forEach {
        when (it) {
            "weekly_9.99" -> {
                SubscriptionState.setVipPair(Pair(true, "Weekly"))
            }
            "monthly_34.99" -> {
                SubscriptionState.setVipPair(Pair(true, "Monthly"))
            }
            "yearly_119.99" -> {
                SubscriptionState.setVipPair(Pair(true, "Yearly"))
            }
        }
    }
}


/**
 * The isActive check keeps a cancelled or already resumed continuation from being resumed again,
 * which would throw.
 */
fun CancellableContinuation<Bitmap?>.resumeWithBitmap(bitmap: Bitmap?) {
    if (isActive) {
        resume(bitmap)
    }
}
