/*
 * Shows three rankings behind a tag list, "Hot Shot", "New Popular" and "Star Author", each with
 * its own RecyclerView and adapter. The "position" intent extra picks the starting tag and which
 * list is visible. One `rank` request fetches the data, with DataResponseCallback receiving the
 * result on the main thread. Tag clicks go to ActivityEventHandler. The adapters and rankEntity
 * are public @JvmField fields, so Java sees them as plain fields.
 */
package com.teltavik.romance.free.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.RankEntity
import com.teltavik.romance.free.net.api.BookService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.handlers.DataResponseCallback
import app.ads2.HttpClientManager
import app.adapter.AuthorRankAdapter
import app.adapter.HotRankAdapter
import app.adapter.PotentialRankAdapter
import app.adapter.TagAdapter
import app.rx.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

open class RankActivity : BaseActivity() {
    /**
     * This is an index into tagList: 0 shows mRecyclerView, 1 shows mRecyclerView1, and 2 shows
     * mRecyclerView2. Any other value leaves all three lists at their layout visibility and no tag
     * matches.
     */
    @JvmField
    var tabPosition = 0
    @JvmField
    var tagAdapter: TagAdapter? = null
    @JvmField
    var rankEntity: RankEntity? = null
    @JvmField
    var hotAdapter: HotRankAdapter? = null
    /**
     * This holds a PotentialRankAdapter and backs mRecyclerView1, the "New Popular" list.
     */
    @JvmField
    var rankHotAdapter: PotentialRankAdapter? = null
    @JvmField
    var authorAdapter: AuthorRankAdapter? = null
    @BindView(R.id.mRecyclerView)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R.id.mRecyclerView1)
    lateinit var mRecyclerView1: RecyclerView
    @BindView(R.id.mTagRecyclerView)
    lateinit var mTagRecyclerView: RecyclerView
    @BindView(R.id.mRecyclerView2)
    lateinit var mRecyclerView2: RecyclerView
    @BindView(R.id.mSmartRefreshLayout)
    lateinit var mSmartRefreshLayout: SmartRefreshLayout
    private val tagList = ArrayList<String>()
    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank)
        ButterKnife.bind(this)
        // This defaults to 0, the "Hot Shot" tab, when the extra is missing.
        tabPosition = getIntent().getIntExtra("position", 0)
        // The order of the tags here fixes the positions that tabPosition and the visibility
        // branches below rely on.
        tagList.add("Hot Shot")
        tagList.add("New Popular")
        tagList.add("Star Author")
        tagAdapter = TagAdapter(this, R.layout.rank_tag_layout, tagList)
        mTagRecyclerView.setAdapter(tagAdapter)
        mTagRecyclerView.setLayoutManager(LinearLayoutManager(this))
        // The selection is set before notifyDataSetChanged below, so the tag list redraws with
        // this tag marked.
        tagAdapter!!.selectedPosition = tabPosition
        // Exactly one list is visible per valid tab; for example, position 1 hides mRecyclerView
        // and mRecyclerView2 and shows mRecyclerView1.
        if (tabPosition == 0) {
            mRecyclerView.visibility = View.VISIBLE
            mRecyclerView1.visibility = View.GONE
            mRecyclerView2.visibility = View.GONE
        } else if (tabPosition == 1) {
            mRecyclerView.visibility = View.GONE
            mRecyclerView1.visibility = View.VISIBLE
            mRecyclerView2.visibility = View.GONE
        } else if (tabPosition == 2) {
            mRecyclerView.visibility = View.GONE
            mRecyclerView1.visibility = View.GONE
            mRecyclerView2.visibility = View.VISIBLE
        }
        tagAdapter!!.notifyDataSetChanged()
        tagAdapter!!.setOnItemClickListener(ActivityEventHandler(this, 0))
        // Each adapter starts with no data and gets this activity before it is attached to its
        // list.
        hotAdapter = HotRankAdapter(R.layout.item_rank_hot_layout, null)
        hotAdapter!!.activity = this
        mRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mRecyclerView.setAdapter(hotAdapter)
        rankHotAdapter = PotentialRankAdapter(R.layout.item_rank_hot_layout, null)
        rankHotAdapter!!.activity = this
        mRecyclerView1.setLayoutManager(LinearLayoutManager(this))
        mRecyclerView1.setAdapter(rankHotAdapter)
        authorAdapter = AuthorRankAdapter(R.layout.item_rank_author_layout, null)
        authorAdapter!!.activity = this
        mRecyclerView2.setLayoutManager(LinearLayoutManager(this))
        mRecyclerView2.setAdapter(authorAdapter)
        // The shared HttpClientManager is created on first use with a double check under the class
        // lock.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val httpClientManager = HttpClientManager.instance!!
        // A single request is made whatever the starting tab is.
        val rank = httpClientManager.retrofit.create(BookService::class.java).rank
        RxUtils.register(rank)
        rank
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DataResponseCallback(this, this, 2))
        // Both pull gestures are turned off, so no gesture on this screen fetches the lists again.
        mSmartRefreshLayout.setEnableLoadMore(false)
        mSmartRefreshLayout.setEnableRefresh(false)
    }

    /**
     * ButterKnife routes only R.id.back here, and the id check matches only that view, so this
     * just closes the screen.
     */
    @OnClick(R.id.back)
    fun onViewClicked(view: View) {
        if (view.getId() == R.id.back) {
            finish()
        }
    }
}
