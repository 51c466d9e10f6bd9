/*
 * Turns the close of an unlock ad into a server request that unlocks one chapter. onAdClosed logs
 * the close and returns early if the page view's activity is missing or finishing. Otherwise it
 * ends any loading state, starts a new one, and sends unlockReward for this bookId and chapterId
 * on the IO scheduler. The result is delivered on the main thread to an AdReport that holds the
 * page view, chapter id and callback.
 */
package com.teltavik.romance.free.activity.reader

import ads.AdHelper
import app.analytics.Analytics
import com.teltavik.romance.free.base.BaseAppCompatActivity
import com.teltavik.romance.free.data.bean.NnLockEntity
import com.teltavik.romance.free.net.api.BookService
import com.tornerel.ads.core.api.listener.newapi.AdListener
import com.tornerel.ads.core.api.model.ILineItem
import app.ads2.HttpClientManager
import report.AdReport
import app.rx.RxUtils
import app.util.AppUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class UnlockAdListener(pageView: PageView, bookId: String, chapterId: String, callback: AdHelper?) :
    AdListener() {
    private val pageView: PageView = pageView
    private val bookId: String = bookId
    private val chapterId: String = chapterId
    private val callback: AdHelper? = callback
    override fun onAdClosed(item: ILineItem) {
        super.onAdClosed(item)
        AppUtils.logDebug("TAG_AD_POOL", "AdProxyImp onAdClosed")
        Analytics.getInstance().logEvent("UNLOCK_AD_CLOSE")
        val activity: BaseAppCompatActivity? = pageView.activity
        if (activity == null || activity.isUIFinish()) {
            return
        }
        // Clears any loading state left from showing the ad before the request's own loading state
        // starts.
        pageView.activity?.onRestRequestComplete()
        val report = AdReport()
        report.pageView = pageView
        report.chapterId = chapterId
        report.callback = callback
        pageView.activity?.onRestRequestStart("")
        val chapterIds: MutableList<String> = ArrayList<String>()
        chapterIds.add(chapterId)
        // The request carries a one-element list, so each closed ad unlocks only this chapter.
        val params: BookService.UnlockChapterdParams = BookService.UnlockChapterdParams(bookId, chapterIds)
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val manager = HttpClientManager.instance!!
        val observable: Observable<NnLockEntity> =
            manager.retrofit.create(BookService::class.java).unlockReward(params)
        RxUtils.register(observable)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(report)
    }

}
