/*
 * Shows a full-screen subscription prompt. The cancel icon dismisses it, the main button opens
 * VIPActivity with the source "pay_popup_show", and the price line is built as HTML from
 * PriceTable's "weekly_9.99" entry with the amount colored.
 */
package app.floating

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import app.vip.VipDialogListener
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.VIPActivity
import com.teltavik.romance.free.audio.base.setSafeClickListener
import com.teltavik.romance.free.databinding.DialogGotoVipLayoutBinding
import subscription.PriceTable

class GotoVipDialog(mContext: Activity) : Dialog(mContext, R.style.dialogBg_dark_02) {
    var listener: VipDialogListener? = null
    val activity: Activity = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogGotoVipLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These window settings make the dialog cover the whole screen, centred, instead of taking
        // the theme's default size.
        window?.let { w ->
            w.setBackgroundDrawableResource(android.R.color.transparent) // 保持透明背景
            w.attributes = w.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT // 占满屏幕宽度
                height = ViewGroup.LayoutParams.MATCH_PARENT // 占满屏幕高度
            }
            w.setGravity(Gravity.CENTER)
            w.setWindowAnimations(R.style.dialogWindowAnim_tb)
        }
        binding.cancelIv.setOnClickListener { dismiss() }
        binding.gotoVipBtn.let { v ->
            v.setSafeClickListener {
                // Opening VIPActivity does not dismiss the dialog. Only the cancel icon calls
                // dismiss here.
                VIPActivity.gotoActivity(activity, "pay_popup_show")
            }
        }
        val dialogSub3 = PriceTable.prices["weekly_9.99"];
        val price =
            "Starting <font color='#FFA145'>$" + dialogSub3 + "</font>" + " /Week"
        // FROM_HTML_MODE_COMPACT exists only from API 24 (N). Older versions use the one-argument
        // fromHtml.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(price, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(price)
        }
        binding.priceTv.text = result
    }
}
