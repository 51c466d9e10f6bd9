package com.teltavik.romance.free.fragment

import android.graphics.Color
import android.view.View
import com.teltavik.romance.free.R
import com.teltavik.romance.free.data.db.helper.CoinHistoryHelper
import com.teltavik.romance.free.data.user.UserPersist
import app.util.AppUtils
import app.util.TimeFormatter
import event.CoinEvent
import org.greenrobot.eventbus.EventBus
import kotlin.math.min

/**
 * The rewards page's "Check-in" button (RewardsFragment.initViews sets it while today is not
 * checked in; checkedDays is the streak it drew). Checking in earns the next day's reward of
 * coinRewards, adds it to the stored coin balance and the coin history, extends the streak and
 * marks today (the keys initViews and TaskHandler's daily reset read); the strip then shows the day
 * done and "Checked", and a CoinEvent redraws the balance. A second tap the same day does nothing.
 */
class RewardsCheckInListener(private val checkedDays: Int, private val fragment: RewardsFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (AppUtils.getBoolean2("sp_today_checked", false)) {
            return
        }
        // initViews may have put a finished week back to 0 after it drew the strip.
        val day = min(checkedDays, AppUtils.getInt2("sp_continuity_check_in_day", 0)) % fragment.coinRewards.size
        val coins = fragment.coinRewards[day]
        AppUtils.putInt2("sp_continuity_check_in_day", day + 1)
        AppUtils.putBoolean2("sp_today_checked", true)
        AppUtils.putString2(
            "sp_least_check_in_day",
            TimeFormatter.format(TimeFormatter.DATE_FORMAT, System.currentTimeMillis())
        )
        val user = UserPersist.loadRichOXUser()
        if (user != null) {
            UserPersist.updateCoin(user.coin + coins, user.cash)
        }
        CoinHistoryHelper.getsInstance().addNewCoinRecord(coins, "checkin", "Check-in")

        fragment.checkDayCompleteIvArray[day].visibility = View.VISIBLE
        fragment.checkDayUncheckIvArray[day].visibility = View.GONE
        fragment.checkDayCoinTvArray[day].visibility = View.GONE
        fragment.checkDayUDescTvArray[day].setTextColor(Color.parseColor("#FFA145"))
        fragment.checkDayUDescTvArray[day].text = "Today"
        fragment.mCheckInTv!!.text = "Checked"
        fragment.mCheckInTv!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        fragment.mCheckInTv!!.setOnClickListener(PlayerControlClickListener(0))
        EventBus.getDefault().post(CoinEvent())
    }
}
