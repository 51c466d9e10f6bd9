/*
 * Turns install attribution callbacks into a stored media source and a book deep link. On a first
 * launch an organic status only saves the media source. A non-organic one saves media_source, then
 * routes the first usable link through invokeDeepLink, trying deep_link_value, deep_link_sub6 and
 * af_dp, then the campaign, af_ad and af_adset names. It then logs the data and attaches it as
 * analytics header fields. On a later launch within 12 hours the media source is written only
 * while none is stored. invokeDeepLink, shared with DeepLinkResultHandler, parses the link's query
 * and emits a DeepLinkBean to the main controller.
 */
package app.deeplink

import android.net.Uri
import android.util.Log

import androidx.lifecycle.viewModelScope

import app.analytics.Analytics
import app.core.PlayerHelper
import app.util.AppUtils

import com.appsflyer.AppsFlyerConversionListener
import com.bytedance.applog.AppLog
import com.teltavik.romance.free.App

import kotlinx.coroutines.launch

/**
 * Holds no state of its own; what it records goes through ConversionRecorder, AppUtils preferences
 * and App.mainController.
 */
class AppsFlyerListener : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        try {
            AppUtils.logDebug("DeepLinkManager", "onConversionDataSuccess $conversionData")

            // A null map is ignored; ConversionRecorder.start runs for any non-null map, before
            // any key is checked.
            conversionData?.let { data ->
                ConversionRecorder.start()
                // Without an is_first_launch key nothing is recorded.
                if (data.containsKey("is_first_launch")) {
                    // A value that is not a Boolean throws here, and the outer catch ends the call
                    // with nothing saved.
                    val isFirstLaunch = data["is_first_launch"] as Boolean
                    if (isFirstLaunch) {
                        // A first launch with no af_status key saves nothing and attaches no data.
                        if (data.containsKey("af_status")) {
                            val af_status = data["af_status"].toString()
                            if (af_status.equals("Organic", ignoreCase = true)) {
                                AppUtils.logInfo("DeepLinkManager", "af_status is organic")
                                ConversionRecorder.saveMediaSource(af_status)
                                // Returns from onConversionDataSuccess itself, so the non-organic
                                // path and attachConversionData are skipped.
                                return
                            }
                            // af_status is non-organic
                            var hasDeeplink = false
                            // These defaults stay in place if parsing fails; "Non-organic" becomes
                            // the media source when media_source is absent.
                            var channelOrCampaignSource: String? = "Non-organic"
                            var deepLinkValue: String? = ""
                            var deepLinkSub6: String? = ""
                            var af_dp: String? = ""
                            var fallBookId = ""
                            // Set before parsing, so the flag holds even when the parsing below
                            // throws; the organic path never changes it.
                            AppUtils.setOrganic(false)
                            // Failures in here are swallowed, so attachConversionData still runs with the raw
                            // data, although later candidates and the analytics event are skipped.
                            try {
                                channelOrCampaignSource = data["media_source"]?.toString() ?: channelOrCampaignSource
                                deepLinkValue = data["deep_link_value"]?.toString() ?: ""
                                deepLinkSub6 = data["deep_link_sub6"]?.toString() ?: ""
                                af_dp = data["af_dp"]?.toString() ?: ""
                                fallBookId = data["af_adset"]?.toString() ?: ""
                                // A media_source that is present but empty is not saved, leaving
                                // any earlier value; an absent one gives "Non-organic", which is
                                // saved.
                                if (channelOrCampaignSource.orEmpty().isNotEmpty()) {
                                    ConversionRecorder.saveMediaSource(channelOrCampaignSource)
                                }
                                // Candidates are tried in a fixed order and the first non-empty
                                // one wins, even if invokeDeepLink then drops it for lacking a
                                // bookId.
                                if (ConversionRecorder.isCandidate(deepLinkValue)) {
                                    invokeDeepLink(deepLinkValue, DeepLinkSource.af_conversion, deepLinkValue)
                                    hasDeeplink = true
                                    AppUtils.logInfo("DeepLinkManager", "deep_link_value invokeDeepLink")
                                }
                                if (!hasDeeplink) {
                                    if (ConversionRecorder.isCandidate(deepLinkSub6)) {
                                        invokeDeepLink(deepLinkSub6, DeepLinkSource.af_conversion, deepLinkSub6)
                                        hasDeeplink = true
                                        AppUtils.logInfo("DeepLinkManager", "deep_link_sub6 invokeDeepLink")
                                    }
                                }
                                if (!hasDeeplink) {
                                    if (ConversionRecorder.isCandidate(af_dp)) {
                                        invokeDeepLink(af_dp, DeepLinkSource.af_conversion, af_dp)
                                        hasDeeplink = true
                                        AppUtils.logInfo("DeepLinkManager", "af_dp invokeDeepLink")
                                    }
                                }
                                // handleCampaign returns true only when the field matches its
                                // pattern, so otherwise the next key is tried.
                                if (!hasDeeplink) {
                                    hasDeeplink = handleCampaign("campaign", data)
                                }

                                // Try to get the book and chapter id from af_ad
                                if (!hasDeeplink) {
                                    hasDeeplink = handleCampaign("af_ad", data)
                                }

                                // Try to get the book and chapter id from af_adset
                                if (!hasDeeplink) {
                                    hasDeeplink = handleCampaign("af_adset", data)
                                }
                                // Reached only when nothing above threw; the event is sent whether
                                // or not a deep link was found.
                                val dataJson = AppUtils.toJson(data)
                                AppUtils.logInfo("DeepLinkManager", "onConversionDataSuccess :$dataJson")
                                Analytics.getInstance().logEventWithParams("af_conversion_data", mapOf("af_conversion_data" to dataJson))
                            } catch (e: Exception) {
                            }
                            ConversionRecorder.attachConversionData(data)
                        }
                    } else {
                        val firstLaunchTime = PlayerHelper.getFirstLaunchTime()
                        // 1000*60*60*12 = 43,200,000 ms, so later launches reach updateMediaSource only within
                        // 12 hours of the recorded first launch time.
                        if (System.currentTimeMillis() - firstLaunchTime <= 1000 * 60 * 60 * 12) {
                            // A missing af_status becomes empty and is handled as non-organic.
                            val af_status = data["af_status"]?.toString() ?: ""
                            // Only within 12 hours of the first launch
                            if (af_status.equals("Organic", ignoreCase = true)) {
                                ConversionRecorder.updateMediaSource(af_status)
                                return
                            }
                            // For example, media_source "x" is saved when the stored value is
                            // empty; when a value is already stored nothing changes.
                            var channelOrCampaignSource: String? = "Non-organic"
                            channelOrCampaignSource = data["media_source"]?.toString() ?: channelOrCampaignSource
                            ConversionRecorder.updateMediaSource(channelOrCampaignSource)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Attribution errors are ignored, so no media source is stored on that launch.
     */
    override fun onConversionDataFail(errorMessage: String?) {
    }

    /**
     * Only logs each key and value; no deep link is taken from app-open attribution here.
     */
    override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
        conversionData?.forEach {
            AppUtils.logDebug("DeepLinkManager", "onAppOpen_attribute: " + it.key + " = " + it.value)
        }
    }

    override fun onAttributionFailure(errorMessage: String?) {
    }

    /**
     * Builds a reader URL from a campaign-style field and routes it; returns false when the
     * pattern does not match or anything throws.
     */
    fun handleCampaign(campaignKey: String, data: Map<String, Any>): Boolean {
        try {
            val campaignValue = data[campaignKey]?.toString() ?: ""
            var bookId = ""
            var chapterId = ""
            AppUtils.logInfo("DeepLinkManager", "invokeCampainName campaignStr:$campaignValue")
            // Captures everything after the first "{b" up to a slash or the end, e.g.
            // "summer{b4567" gives bookId "4567".
            val regex = Regex("\\{b([^/]+)")
            regex.find(campaignValue)?.let { matchResult ->
                bookId = matchResult.groupValues[1]
                // The pattern has one group, so groupValues holds two entries and index 2 is
                // absent; chapterId becomes "1", giving bookId=4567&chapterId=1 for the example.
                chapterId = matchResult.groupValues.getOrNull(2).orEmpty().ifEmpty { "1" }
                val newUrl = "audio://reader.example/main?bookId=$bookId&chapterId=$chapterId"
                AppUtils.logInfo("DeepLinkManager", "campaign bookId:$bookId chapterId:$chapterId newUrl:$newUrl")
                invokeDeepLink(newUrl, DeepLinkSource.af_conversion, newUrl)
                // Non-local return from the inline let, reporting a match even if invokeDeepLink
                // later drops the link.
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    companion object {
        @JvmStatic
        fun invokeDeepLink(urlStr: String?, type: DeepLinkSource, targetUrl: String?) {
            if (urlStr.isNullOrEmpty()) return
            try {
                // For opaque URIs, getQueryParameter throws, and the catch below swallows it.
                val uri = Uri.parse(urlStr)
                val bookId = uri.getQueryParameter("bookId").orEmpty()
                // chapterId defaults to "1" and spread_id to empty; a link without bookId is
                // dropped below.
                val chapterId = uri.getQueryParameter("chapterId") ?: "1"
                val spreadId = uri.getQueryParameter("spread_id").orEmpty()
                AppUtils.logInfo("DeepLinkManager", "invokeDeepLink from $type bookId:$bookId chapterId:$chapterId")
                if (bookId.isNotEmpty()) {
                    val mainViewModel = App.mainController
                    // The link is emitted only while userInfo holds no value; otherwise it is
                    // discarded.
                    if (mainViewModel.userInfo.value == null) {
                        Log.d("DeepLinkManager", "updateDeeplink from:" + type.ordinal)
                        // The source is stored as its enum ordinal, and the raw link is kept as
                        // target.
                        val bean = DeepLinkBean(urlStr, bookId, chapterId, spreadId, type.ordinal, targetUrl)
                        // Every source except ordinal 3 sets the sp_set_deeplink_ preference flag.
                        if (bean.type != 3) {
                            AppUtils.putBoolean2("sp_set_deeplink_", true)
                        }
                        // emitDeeplink is called from a coroutine launched in mainViewModel's
                        // viewModelScope, which is tied to that view model's lifetime.
                        mainViewModel.viewModelScope.launch {
                            mainViewModel.emitDeeplink(bean)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

}

/**
 * What the conversion callback records: the install's media source (sp_media_source, which
 * MainActivity's idle pass and the media-source polling read back, and the analytics header), and
 * the conversion data as analytics header fields.
 */
internal object ConversionRecorder {

    /**
     * Only calls Analytics.getInstance and discards the result, before any media source is saved.
     */
    fun start() {
        Analytics.getInstance()
    }

    /** A candidate deep link is taken when it is not empty. */
    fun isCandidate(link: String?): Boolean {
        return !link.isNullOrEmpty()
    }

    /**
     * Writes the same value to the sp_media_source preference and to Analytics; null becomes
     * empty.
     */
    fun saveMediaSource(source: String?) {
        val value = source.orEmpty()
        AppUtils.putString2("sp_media_source", value)
        Analytics.setMediaSource(value)
    }

    /** On a later launch the media source is stored only when none is stored yet. */
    fun updateMediaSource(source: String?) {
        if (AppUtils.getString2("sp_media_source", "").isNullOrEmpty()) {
            saveMediaSource(source)
        }
    }

    fun attachConversionData(data: Map<String, Any>) {
        // Any failure setting the header is ignored, as in Analytics.setMediaSource.
        try {
            // The map is copied into a new HashMap before being set as header info.
            AppLog.setHeaderInfo(HashMap<String, Any>(data))
        } catch (e: Exception) {
        }
    }
}
