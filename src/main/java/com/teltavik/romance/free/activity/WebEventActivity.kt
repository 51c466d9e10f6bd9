/*
 * Hosts a WebView whose title and address arrive as intent extras, and offers a static helper that
 * fetches book info over the shared HTTP client. onCreate binds views with ButterKnife, configures
 * the WebView and loads the address only when its scheme is http or https. loadBookInfo first
 * disposes any live request held in the activity's subscription field, then sends the result to
 * MultiTaskResponseCallback on the main thread. onDestroy disposes that field and unbinds the
 * views.
 */
package com.teltavik.romance.free.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.BookDetailEntity
import com.teltavik.romance.free.net.api.BookService
import app.ads2.HttpClientManager
import app.handlers.MultiTaskResponseCallback
import app.handlers.WebEventViewClient
import app.util.AppUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.rx.RxUtils

open class WebEventActivity : BaseActivity() {

    /**
     * Filled from the "url" extra in onCreate; it stays null when the intent lacks that extra.
     */
    @JvmField
    var url: String? = null
    private var title: String? = null
    /**
     * Assigned in onCreate and released in onDestroy, which assumes onCreate got far enough to set
     * it.
     */
    lateinit var unbinder: Unbinder
    @JvmField
    var subscription: Disposable? = null

    @BindView(R.id.titleTv)
    lateinit var titleTv: TextView

    @BindView(R.id.webView)
    lateinit var webView: WebView

    companion object {

        @JvmStatic
        fun loadBookInfo(activity: WebEventActivity, bookId: String) {
            // Only a still-active earlier request is disposed; a null or already disposed
            // subscription is left alone.
            if (activity.subscription?.isDisposed() == false) activity.subscription?.dispose()

            // lazily create the shared client
            if (HttpClientManager.instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (HttpClientManager.instance == null) {
                        HttpClientManager.instance = HttpClientManager()
                    }
                }
            }
            val bookInfo = HttpClientManager.instance!!.retrofit.create(BookService::class.java)
                    .bookInfo(bookId)
            RxUtils.checkNotNull(bookInfo)
            // The request runs on the io scheduler and is delivered on the main thread, so the
            // callback, given bookId and 1, can touch views.
            bookInfo.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MultiTaskResponseCallback(activity, activity, bookId, 1))
        }

        @JvmStatic
        fun gotoWebActivity(context: Context, title: String?, url: String?) {
            val intent = Intent(context, WebEventActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_layout)
        unbinder = ButterKnife.bind(this, window.decorView)

        val intent = intent
        if (intent != null) {
            title = intent.getStringExtra("title")
            url = intent.getStringExtra("url")
        }

        webView.webViewClient = WebEventViewClient(this)
        val webSettings = webView.settings
        // Appends " novel:1" to the WebView's default user agent and logs the resulting string.
        webSettings.userAgentString = webSettings.userAgentString + " novel:1"
        AppUtils.logInfo("WebActivitys", webSettings.userAgentString)
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val pageUrl = url
        // Null addresses and any other scheme, such as file or javascript, are never loaded; the
        // title is still set, leaving a blank page under it.
        if (pageUrl != null && isWebUrl(pageUrl)) {
            webView.loadUrl(pageUrl)
        }
        webView.webChromeClient = WebChromeClient()
        titleTv.text = title
    }

    private fun isWebUrl(value: String): Boolean {
        val scheme = Uri.parse(value).scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.let {
            if (!it.isDisposed()) it.dispose()
        }
        unbinder.unbind()
    }

    @OnClick
    fun onViewClicked() {
        finish()
    }
}
