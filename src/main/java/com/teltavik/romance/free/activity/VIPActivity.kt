/*
 * Shows the subscription screen and keeps it in step with the purchase state cached in
 * SubscriptionState.vipPair. initView reads the launch source, draws the cached state, wires the
 * buttons and ends with restore(). restore() queries purchases, keeps only acknowledged ones and
 * passes their product ids to refreshPageContent, which rewrites vipPair and redraws through
 * updateVipView. Tapping a plan logs an analytics event and starts a purchase, and restore() runs
 * again once the purchase callback fires.
 */
package com.teltavik.romance.free.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.BaseBindingActivity
import com.teltavik.romance.free.audio.base.setSafeClickListener
import com.teltavik.romance.free.databinding.ActivityVipLayoutBinding
import app.analytics.Analytics
import login.SubscriptionState
import subscription.SubscriptionManager2

class VIPActivity : BaseBindingActivity<ActivityVipLayoutBinding>() {

    /**
     * Passed unchanged to purchase2 for every plan tap; it is empty when the launching intent
     * carried no FROM extra.
     */
    private var fromSource = ""

    override fun initView(binding: ActivityVipLayoutBinding) {
        fromSource = intent.getStringExtra(FROM) ?: ""
        // Draws from whatever vipPair already holds, because the purchase query started at the end
        // of initView has not answered yet.
        updateVipView()

        mBinding.back.setOnClickListener { finish() }

        mBinding.restore.setSafeClickListener {
            restore()
        }

        mBinding.termsTv.paintFlags = mBinding.termsTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.policyTv.paintFlags = mBinding.termsTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.cancelTv.paintFlags = mBinding.termsTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.termsTv.setOnClickListener {
            BindEmailActivity.gotoActivity(this, 1)
        }
        mBinding.policyTv.setOnClickListener {
            BindEmailActivity.gotoActivity(this, 0)
        }
        mBinding.cancelTv.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.teltavik.romance.free&hl=en&gl=US")
            startActivity(intent)
        }

        // Queries purchases on every open, so the screen ends up reflecting the billing client
        // rather than only the cached pair.
        restore()
    }

    fun updateVipView() {
        val vipPair = SubscriptionState.vipPair
        // first says whether a subscription is active and second names the plan; only the
        // unsubscribed branch shows the plan buttons and wires each to its product id.
        if (!vipPair.first) {
            mBinding.subsParentLayout.visibility = View.VISIBLE
            mBinding.bg.setImageResource(R.drawable.vip_content_no_subs_ic)
            mBinding.weeklySubsTv.setOnClickListener {
                selectPackage("weekly_9.99")
            }
            mBinding.monthSubsTv.setOnClickListener {
                selectPackage("monthly_34.99")
            }
            mBinding.yearSubsTv.setOnClickListener {
                selectPackage("yearly_119.99")
            }
        } else {
            // A plan name other than these three, such as the empty string, leaves bg unchanged,
            // yet the plan buttons are still hidden.
            when(vipPair.second) {
                "Weekly" -> mBinding.bg.setImageResource(R.drawable.vip_content_subs_weekly)
                "Monthly" -> mBinding.bg.setImageResource(R.drawable.vip_content_subs_monthly)
                "Yearly" -> mBinding.bg.setImageResource(R.drawable.vip_content_subs_yearly)
            }
            mBinding.subsParentLayout.visibility = View.GONE
        }
    }

    fun refreshPageContent(ids: List<String>) {
        // No acknowledged products clears the cached state to (false, ""), so the purchase buttons
        // come back.
        if (ids.isEmpty()) {
            SubscriptionState.vipPair = Pair(false, "")
            updateVipView()
            return
        }
        // Each recognised id overwrites vipPair, so the last one in list order wins:
        // ["weekly_9.99", "yearly_119.99"] ends as (true, "Yearly"). A list holding only unknown
        // ids leaves vipPair as it was.
        for (productId in ids) {
            when(productId) {
                "weekly_9.99" -> SubscriptionState.vipPair = Pair(true, "Weekly")
                "monthly_34.99" -> SubscriptionState.vipPair = Pair(true, "Monthly")
                "yearly_119.99" -> SubscriptionState.vipPair = Pair(true, "Yearly")
            }
        }
        updateVipView()
    }

    /**
     * The optional action runs inside the query callback, after the page has been refreshed.
     */
    fun restore(action: (() -> Unit)? = null) {
        SubscriptionManager2.queryPurchases {
            // Only purchases the billing client reports acknowledged count as a subscription.
            refreshPageContent(it.filter { purchase -> purchase.isAcknowledged }.flatMap { purchase -> purchase.products })
            action?.invoke()
        }
    }

    fun selectPackage(productId:String) {
        Analytics.getInstance().logEventWithParam("package_select", productId)
        // The callback's three arguments are ignored, and restore() re-reads purchases whatever
        // the outcome.
        SubscriptionManager2.purchase2(fromSource, this, productId) { _, _, _ ->
            restore()
        }
    }

    /**
     * Resets all three buttons first, so at most one is highlighted; any string other than the
     * three plan names leaves none highlighted.
     */
    fun switchBtnSelectedState(index: String) {
        mBinding.weeklySubsTv.setBackgroundResource(R.drawable.vip_no_selected_btn_bg)
        mBinding.monthSubsTv.setBackgroundResource(R.drawable.vip_no_selected_btn_bg)
        mBinding.yearSubsTv.setBackgroundResource(R.drawable.vip_no_selected_btn_bg)
        when(index) {
            "Weekly" -> mBinding.weeklySubsTv.setBackgroundResource(R.drawable.vip_selected_btn_bg)
            "Monthly" -> mBinding.monthSubsTv.setBackgroundResource(R.drawable.vip_selected_btn_bg)
            "Yearly" -> mBinding.yearSubsTv.setBackgroundResource(R.drawable.vip_selected_btn_bg)
        }
    }

    companion object {

        const val FROM = "from"

        @JvmStatic
        fun gotoActivity(context: Context, from: String) {
            val intent = Intent(context, VIPActivity::class.java)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }
    }
}
