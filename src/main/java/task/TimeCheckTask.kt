package task

import app.util.AppUtils
import app.util.TimeFormatter

/**
 * The debug screen's date pick for a stored app time (the time as epoch milliseconds): kind 12
 * rewrites the first launch time (sp_first_launched_time), kind 13 the last open time
 * (sp_last_launched_time), both in TimeFormatter.FORMAT as the app records them.
 */
class TimeCheckTask(val kind: Int) : (Long) -> Unit {

    override fun invoke(time: Long) {
        when (kind) {
            12 -> AppUtils.putString2("sp_first_launched_time", TimeFormatter.format(TimeFormatter.FORMAT, time))
            13 -> AppUtils.putString2("sp_last_launched_time", TimeFormatter.format(TimeFormatter.FORMAT, time))
        }
    }
}
