/*
 * Lists up to 50 ZanRankEntity items from the server's getZanRank call in a single-column list.
 * onCreate binds the views and attaches a MultiTypeAdapter to dataList. It then starts the request
 * on the IO scheduler and delivers the result on the main thread to ListDataCallback, which is
 * given this activity.
 */
package com.teltavik.romance.free.activity

import app.reader.adapter.MultiTypeAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.ZanRankEntity
import com.teltavik.romance.free.net.api.BookService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ads2.HttpClientManager
import app.rx.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

open class MoreZanRankActivity : BaseActivity() {
    @JvmField
    val dataList: MutableList<ZanRankEntity> = ArrayList()
    @BindView(R.id.mSmartRefreshLayout)
    lateinit var mSmartRefreshLayout: SmartRefreshLayout
    @BindView(R.id.mRecyclerView)
    lateinit var mRecyclerView: RecyclerView
    @JvmField
    var adapter: MultiTypeAdapter? = null
    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zan_list)
        ButterKnife.bind(this)
        adapter = MultiTypeAdapter(R.layout.item_more_zan_rank_layout, 1, dataList)
        adapter!!.context = this
        mRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mRecyclerView.setAdapter(adapter)
        // The shared HttpClientManager is created on first use with a double check under the class
        // lock, before any service is made from its retrofit.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val httpClientManager = HttpClientManager.instance!!
        val zanRank = httpClientManager.retrofit.create(BookService::class.java).getZanRank(50)
        RxUtils.register(zanRank)
        zanRank
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListDataCallback(this, 1))
        // Only pull-to-refresh is turned off; load-more is not changed here.
        mSmartRefreshLayout.setEnableRefresh(false)
    }

    @OnClick(R.id.back)
    fun onViewClicked(view: View) {
        if (view.getId() == R.id.back) {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun gotoActivity(context: Context) {
            val intent = Intent(context, MoreZanRankActivity::class.java)
            context.startActivity(intent)
        }
    }
}
