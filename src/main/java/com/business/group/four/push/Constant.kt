/*
 * Holds the constants shared across the push package: notification channel names and ids,
 * notification ids, storage keys, bundle keys and event names. NovelIntercept reads book data with
 * the bundle keys and reports PUSH_GET_CLICK, and PushConfig wraps the parsed push body under
 * PARCELABLE_KEY_PUSH.
 */
package com.business.group.four.push

object Constant {

    const val CHANNEL_NEW_BOOK = "NewBook"
    const val CHANNEL_CONTINUE_READ = "ContinueRead"
    const val CHANNEL_SIGN_IN = "SignIn"
    const val CHANNEL_NEW_U = "NewU"
    const val CHANNEL_NEW_U_F = "NewUF"
    const val CHANNEL_L_U = "LU"

    const val CHANNEL_NEW_BOOK_ID = "NewBook"
    const val CHANNEL_CONTINUE_READ_ID = "ContinueRead"
    const val CHANNEL_SIGN_IN_ID = "SignIn"
    const val CHANNEL_NEW_U_ID = "NewU"
    const val CHANNEL_NEW_U_F_ID = "NewUF"
    const val CHANNEL_L_U_ID = "U"

    /**
     * Each notification id sets bit 16 and adds a small index in the low bits; Kotlin evaluates
     * the infix calls left to right, so 1 shl 16 or 1 is 65536 or 1, which is 65537, and the last
     * id is 65542.
     */
    const val NOTIFICATION_ID_CONTINUE_READ = 1 shl 16 or 1
    const val NOTIFICATION_ID_SIGN_IN = 1 shl 16 or 2
    const val NOTIFICATION_ID_NEW_BOOK = 1 shl 16 or 3
    const val NOTIFICATION_ID_NEW_U_F = 1 shl 16 or 4
    const val NOTIFICATION_ID_NEW_U = 1 shl 16 or 5
    const val NOTIFICATION_ID_L_U = 1 shl 16 or 6

    const val SP_PUSH_CONTINUE_READ_COUNT = "SP_PUSH_CONTINUE_READ_COUNT"
    const val SP_PUSH_SIGN_IN_COUNT = "SP_PUSH_SIGN_IN_COUNT"
    const val SP_PUSH_NEW_USER_FORCE_COUNT = "SP_PUSH_NEW_USER_FORCE_COUNT"
    const val SP_PUSH_LOST_USER_WEDNESDAY_COUNT = "SP_PUSH_LOST_USER_WEDNESDAY_COUNT"
    const val SP_PUSH_LOST_USER_SUNDAY_COUNT = "SP_PUSH_LOST_USER_SUNDAY_COUNT"
    const val SP_PUSH_LOST_USER_MONDAY_COUNT = "SP_PUSH_LOST_USER_MONDAY_COUNT"

    const val PARCELABLE_KEY_PUSH = "parcelable_key_push"
    const val BUNDLE_KEY_BOOK_ID = "book_id"
    const val BUNDLE_KEY_ACTION_NUM = "action"
    const val BUNDLE_KEY_FROM = "k_from"

    const val SP_HAS_BUY_3DAYS_FREE = "HAS_BUY_3DAYS_FREE"
    const val SP_EXPIRE_TIME_OF_3DAYS_FREE = "EXPIRE_TIME_OF_3DAYS_FREE"
    const val SP_TIME_OF_3DAYS_FREE = "TIME_OF_3DAYS_FREE"
    const val SP_END_TIME_OF_PUSH_FOR_3DAYS_FREE = "END_TIME_OF_PUSH_FOR_3DAYS_FREE"


    /**
     * Event names passed to the bridge's reportKVEvent; NovelIntercept sends PUSH_GET_CLICK with a
     * type parameter.
     */
    const val PUSH_GET_SHOW = "push_get_show"
    const val PUSH_GET_CLICK = "push_get_click"
    const val PUSH_IMG_CRASH = "push_crash"

}
