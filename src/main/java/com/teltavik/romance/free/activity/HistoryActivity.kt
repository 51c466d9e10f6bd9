/*
 * Shows the user's reading history as a three-column grid of books, fetched once when the screen
 * opens. onCreate binds the views and turns off both pull-to-refresh and load-more on the
 * SmartRefreshLayout, so that single request is the only thing that fills the list. The history
 * request runs on the io scheduler, and any error goes through NetResponseThrowableFunc via
 * onErrorResumeNext. The result arrives on the main thread at HistoryLoadCallback, which is given
 * this activity.
 */
package com.teltavik.romance.free.activity

import app.analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import app.ui.chapter.BookChapterAdapter
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.BookShelfListNetEntity
import com.teltavik.romance.free.net.api.BookService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dispatch3.DispatchingListener
import app.handlers.HistoryLoadCallback
import app.ads2.HttpClientManager
import mapper.NetResponseThrowableFunc
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class HistoryActivity :BaseActivity() {

    @BindView(R.id.top_zone)
    lateinit var topZone: ConstraintLayout

    @BindView(R.id.back)
    lateinit var back: ImageView

    @BindView(R.id.refresh)
    lateinit var refresh: SmartRefreshLayout

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    companion object {

        const val DEFAULT_FROM =0

        @JvmStatic
         fun gotoActivity(context: Context, from:String){
             context.startActivity(Intent(context, HistoryActivity::class.java))
             val params = HashMap<String,String>()
             params["from"] =from
             Analytics.getInstance().logEventWithParams("History_Show",params)
        }
    }

    lateinit var adapter :BookChapterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        ButterKnife.bind(this)
        back.setOnClickListener(androidx.media3.ui.i(this, 22))
        refresh.setEnableLoadMore(false)
        refresh.setEnableRefresh(false)
        // The adapter is built with null data, so the grid stays empty until the history response
        // is handled.
        adapter = BookChapterAdapter(R.layout.lib_grid_item_layout,1,null)
        recyclerView.setLayoutManager(GridLayoutManager(this, 3))
        recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener(DispatchingListener(this,16))
        // Double-checked creation of the shared HttpClientManager: the outer check skips the lock
        // once an instance exists, and the inner check stops two threads that both saw null from
        // each building one.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val client = HttpClientManager.instance!!
        val service: BookService = client.retrofit.create(BookService::class.java)
        val observable: Observable<BookShelfListNetEntity> =service.getHirstory(1)
        val mapper = NetResponseThrowableFunc<BookShelfListNetEntity>(1)
        // onErrorResumeNext hands a failed request to mapper, so the subscriber gets whatever
        // observable mapper returns instead of the raw error.
        val mapped = observable.onErrorResumeNext(mapper)
        HttpClientManager.getInstance()
        mapped.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(HistoryLoadCallback(this,this))
    }

    fun getLayout(): View {
        return super.getLayout(R.layout.histroy)
    }

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }
}
