/*
 * Maps push action codes to target screen class names. The constants name the page and action
 * codes, and getTargetPath looks a code up in PushConfig's pageMap, returning an empty string when
 * the entry is missing or null.
 */
package com.business.group.four.push

// 路由表
object RouteMap {
    // path
    const val PAGE_MAIN = "1000"
    /**
     * Page codes use the 1000 range. The action codes below are grouped by their leading digit,
     * from 2000 to 5000.
     */
    const val PAGE_READ = "1001"
    const val PAGE_VIP = "1002"
    const val PAGE_DETAIL = "1003"

    /**
     * 免费用户书籍召回
     */
    const val ACTION_FREE_USER_RECALL = "2000"

    /**
     * 继续阅读
     */
    const val ACTION_PUSH_CONTINUE_READ = "2001"

    /**
     * 签到提醒提醒
     */
    const val ACTION_SIGN_IN = "3000"

    /**
     * 新用户-货架书籍提醒
     */
    const val ACTION_BOOK_NEW_USER = "4000"

    /**
     * 强制新用户-货架书籍提醒配置
     */
    const val ACTION_BOOK_NEW_USER_FORCE = "4002"

    /**
     * 流失用户-货架书籍提醒
     */
    const val ACTION_BOOK_LOST_USER = "5000"

    // 跳转路由匹配
    fun getTargetPath(actionNum: String) =
        PushConfig.instance.pageMap[actionNum] as String? ?: ""

}
