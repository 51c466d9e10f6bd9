/*
 * Routes deep links resolved by the attribution library's deep-link callback into
 * AppsFlyerListener.invokeDeepLink. Each result is first logged as an af_sub_deeplink event, and
 * only a FOUND status is routed. Deferred links are always forwarded. Direct links are forwarded
 * only when their value or target_url carries the reader host.
 */
package app.deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

import app.analytics.Analytics
import app.util.AppUtils

class DeepLinkResultHandler : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        AppUtils.logDebug("DeepLinkManager", "onDeepLinking deepLinkResult: $deepLinkResult")

        Analytics.getInstance().logEventWithParams("af_sub_deeplink", linkedMapOf("af_sub_deeplink" to deepLinkResult.toString()))

        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                AppUtils.logDebug("DeepLinkManager", "Deep link found")
                try {
                    val deepLinkObj = deepLinkResult.deepLink
                    // A null deepLinkValue becomes empty, which invokeDeepLink ignores.
                    val url = deepLinkObj.deepLinkValue ?: ""
                    var targetUrl = ""
                    AppUtils.logDebug("DeepLinkManager", "onDeepLinking deepLinkObj: $deepLinkObj")
                    // The DeepLink is matched for this User
                    if (deepLinkObj.isDeferred == true) {
                        AppUtils.logDebug("DeepLinkManager", "This is a deferred deep link")
                    } else {
                        AppUtils.logDebug("DeepLinkManager", "This is a direct deep link")
                    }
                    val deepLinkSub1 = deepLinkObj.getStringValue("deep_link_sub1")
                    val deepLinkSub2 = deepLinkObj.getStringValue("deep_link_sub2")

                    targetUrl = deepLinkObj.getStringValue("target_url").orEmpty()
                    AppUtils.logDebug("DeepLinkManager", "The DeepLink sub1: $deepLinkSub1  sub2:$deepLinkSub2")
                    // Deferred links pass url unchecked with source af. Direct ones prefer url,
                    // then target_url, and forward nothing if neither contains the reader host.
                    if (deepLinkObj.isDeferred == true) {
                        AppsFlyerListener.invokeDeepLink(url, DeepLinkSource.af, deepLinkResult.deepLink.toString())
                    } else {
                        if (url.contains("audio://reader.example")) {
                            AppsFlyerListener.invokeDeepLink(url, DeepLinkSource.normal_deeplink, deepLinkResult.deepLink.toString())
                        } else if (targetUrl.contains("audio://reader.example")) {
                            AppsFlyerListener.invokeDeepLink(targetUrl, DeepLinkSource.normal_deeplink_fb, targetUrl)
                        }
                        deepLinkObj.toString()
                    }
                    AppUtils.logDebug("DeepLinkManager", "The DeepLink will route to: url:${url}  targetUrl:$targetUrl")
                } catch (ex: Exception) {
                    AppUtils.logDebug("DeepLinkManager", "DeepLink data came back null")
                }
            }

            DeepLinkResult.Status.NOT_FOUND -> AppUtils.logDebug("DeepLinkManager", "Deep link not found")
            else -> {
                val dlError = deepLinkResult.error
                AppUtils.logDebug("DeepLinkManager", "There was an error getting Deep Link data: $dlError")
            }
        }
    }
}
