/*
 * Dispatches a push action code to the host app through the bridge in PushConfig, invoking the
 * callback with the same bundle once the action starts and returning whether the code was handled.
 * Unknown codes return false, as does "1002" when the user is not VIP and "5000" when the main
 * activity is not on top. Every branch dereferences mPushBridge with !!, so PushConfig must have a
 * bridge set first.
 */
package com.business.group.four.push

import android.content.Context
import android.os.Bundle

object NovelIntercept : IIntercept {
    override fun intercept(
        context: Context,
        actionNum: String,
        bundle: Bundle,
        callback: ((Bundle) -> Unit)?
    ): Boolean {
        when (actionNum) {
            "1001", "4000", "4002" -> {
                val bookId = bundle.getString(Constant.BUNDLE_KEY_BOOK_ID, "")
                // The callback runs only when openReaderFromNewBookPush invokes its own callback,
                // yet this branch still returns true at once.
                PushConfig.instance.mPushBridge!!.openReaderFromNewBookPush(bookId!!){ name, author, cover ->
                    callback?.invoke(bundle)
                }
            }

            "1002" -> {
                if (PushConfig.instance.mPushBridge!!.isVip) {
                    PushConfig.instance.mPushBridge!!.toVipActivity()
                    callback?.invoke(bundle)
                    return true
                }
                return false
            }
            "2000" -> {
               PushConfig.instance.mPushBridge!!.let {
                   if(!it.isDebug){
                       // The VIP-sales click is reported only outside debug builds, while the
                       // continue-read click below is always reported, after navigation.
                       it.reportKVEvent(Constant.PUSH_GET_CLICK, mapOf("type" to "VIPsales"))
                   }
                   it.toVipActivity()
                   callback?.invoke(bundle)
                   return true
               }

            }

            "2001" -> {
                PushConfig.instance.mPushBridge!!.let {
                    it.toReadActivityFromContinueRead()
                    callback?.invoke(bundle)
                    it.reportKVEvent(Constant.PUSH_GET_CLICK, mapOf("type" to "continue_read"))
                    return true
                }
            }

            "1003" -> {
                // The book name uses a literal key not in Constant; both values fall back to an
                // empty string when missing.
                val bookId = bundle.getString("book_id", "")
                val bookName = bundle.getString("book_name", "")
                PushConfig.instance.mPushBridge!!.toBookDetailActivity(bookId, bookName)
                callback?.invoke(bundle)
                return true
            }
            "5000" -> {
                PushConfig.instance.mPushBridge!!.let {
                    if(it.topActivityIsMainActivity()){
                        callback?.invoke(bundle)
                    }else{
                        return false
                    }
                }
                return true
            }

            "3000" -> {
                callback?.invoke(bundle)
                return true
            }

            else -> {
                return false
            }
        }
        // Reached only by "1001", "4000" and "4002", since every other branch returns on its own.
        return true
    }
}
