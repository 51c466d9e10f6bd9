/*
 * Turns a route string or a Bundle into an activity launch. parseRouteString builds a Bundle from
 * the string, and the Bundle form reads its "action" key. NovelIntercept gets the first chance to
 * handle that action. Otherwise RouteMap maps the action to a class name, an Intent for that class
 * in the package of PushConfig's application context is started from the given context, and t1 is
 * called with the bundle.
 */
package com.business.group.four.push

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * 对外接口路由跳转
 */
class RouteUtil {
    companion object {

        /**
         * 跳转路由入口
         * t1 跳转后回调，带回bundle
         */
        fun jump(
            context: Context,
            bundle: Bundle,
            t1: ((Bundle) -> Unit)? = {},
        ) {
            // A missing "action" key reads as an empty string, which is still passed to both the
            // interceptor and the map lookup.
            val actionNum = bundle.getString("action", "")!!
            // The target is looked up before interception, but it is used only when the
            // interceptor returns false.
            val targetName = RouteMap.getTargetPath(actionNum)
            // 被拦截或无目标路径时不跳转
            if (NovelIntercept.intercept(context, actionNum, bundle, t1)) {
                return
            }
            if (targetName.isNullOrEmpty()) {
                return
            }
            // The component takes its package from PushConfig's application context, and the !!
            // throws if that context is unset.
            val component = ComponentName(PushConfig.instance.applicationContext!!, targetName)
            val intent = Intent()
            intent.component = component
            context.startActivity(intent)
            // t1 runs here only after a start. When the action is intercepted, t1 is handed to the
            // interceptor instead, and when the target is empty it is never called.
            t1?.invoke(bundle)
        }

        /**
         * 解析 deepLink 跳转
         * t1 跳转后回调，带回bundle
         */
        fun jump(
            link: String,
            context: Context,
            t1: ((Bundle) -> Unit)? = {},
        ) {
            // A link that fails to parse is dropped without calling t1.
            parseRouteString(link)?.let { bundle ->
                jump(context, bundle, t1)
            }
        }

        /**
         * 解析跳转路由
         */
        fun parseRouteString(value: String?): Bundle? {
            if (value.isNullOrEmpty()) return null
            val bundle = Bundle()
            // Example: "action:2001?book=7&&page=3" splits into "action:2001" and
            // "book=7&&page=3", and the first part becomes key "action" with value "2001".
            val placeAndParamList = value.split("?", limit = 2)
            val placeHolderList = placeAndParamList[0].split(":", limit = 2)
            // A first part with no colon makes the whole link invalid.
            if (placeHolderList.size < 2) return null
            bundle.putString(placeHolderList[0], placeHolderList[1])

            if (placeAndParamList.size > 1) {
                // Parameters are split on a double ampersand, so "a=1&b=2" gives key "a" with
                // value "1&b=2".
                val params = placeAndParamList[1].split("&&")
                for (valueParam in params) {
                    val keyValue = valueParam.split("=", limit = 2)
                    // Pieces without "=" are skipped. A later duplicate key overwrites an earlier
                    // one, including the key taken from before the "?".
                    if (keyValue.size > 1) {
                        bundle.putString(keyValue[0], keyValue[1])
                    }
                }
            }
            return bundle
        }
    }
}
