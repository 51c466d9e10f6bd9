package com.teltavik.romance.free.fragment

import android.graphics.Color
import android.view.View
import com.teltavik.romance.free.R
import com.teltavik.romance.free.data.db.helper.CoinHistoryHelper
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.goldnet.RxGoldHttpManager
import com.teltavik.romance.free.goldnet.entitry.TaskEntity
import app.util.AppUtils
import app.util.TimeFormatter
import app.util.ToastUtils
import event.CoinEvent
import org.greenrobot.eventbus.EventBus
import kotlin.math.min

/**
 * The rewards page's "Check-in" button (RewardsFragment.initViews sets it while today is not
 * checked in; checkedDays is the streak it drew). Checking in submits the next day's reward of
 * coinRewards to the coin service (GoldService, mission "check_in"), which keeps the balance and
 * takes one check-in a day. Once it agrees, the balance it answers is stored, the reward goes into
 * the coin history, the streak is extended and today marked (the keys initViews and TaskHandler's
 * daily reset read); the strip then shows the day done and "Checked", and a CoinEvent redraws the
 * balance. A refusal (a check-in already made today) is shown as the service's message. A tap
 * after today's check-in does nothing.
 */
class RewardsCheckInListener(private val checkedDays: Int, private val fragment: RewardsFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (AppUtils.getBoolean2("sp_today_checked", false)) {
            return
        }
        // initViews may have put a finished week back to 0 after it drew the strip.
        val day = min(checkedDays, AppUtils.getInt2("sp_continuity_check_in_day", 0)) % fragment.coinRewards.size
        RxGoldHttpManager.getInstances().submitTask(
            fragment, true, UserPersist.getUserId(), "check_in", fragment.coinRewards[day], 0,
            object : RxGoldHttpManager.TaskCallBack {
                override fun onSuccess(taskEntity: TaskEntity) {
                    checkedIn(day, taskEntity)
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    ToastUtils.showToast(0, msg)
                }
            })
    }

    private fun checkedIn(day: Int, answer: TaskEntity) {
        AppUtils.putInt2("sp_continuity_check_in_day", day + 1)
        AppUtils.putBoolean2("sp_today_checked", true)
        AppUtils.putString2(
            "sp_least_check_in_day",
            TimeFormatter.format(TimeFormatter.DATE_FORMAT, System.currentTimeMillis())
        )
        UserPersist.updateCoin(answer.current_coin, answer.current_cash)
        CoinHistoryHelper.getsInstance().addNewCoinRecord(answer.coin_delta, "checkin", "Check-in")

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
