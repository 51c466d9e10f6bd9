/*
 * Shows one audio book's detail page. initView wires the buttons and calls loadData, which takes
 * the book id from the intent, shows the loading view and requests the detail. On success it hides
 * both stub views, fills the page, refreshes the collect state and then pages the chapter list
 * into mChapterRecords; on failure it shows the error view, whose button reruns loadData.
 * detailData stays null until a detail loads, so onResume, the library callbacks and the play
 * button act only after that.
 */
package com.teltavik.romance.free.audio.ui.detail

import android.view.View

import androidx.lifecycle.lifecycleScope

import app.audio.player.AudioPlayLauncher
import app.audio.player.ChapterListDialogCoroutine
import app.audio.player.JoinCollectStateCoroutine
import app.floating.ChapterListDialog

import com.bumptech.glide.Glide
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.BaseBindingActivity
import com.teltavik.romance.free.audio.base.setSafeClickListener
import com.teltavik.romance.free.audio.bean.ChapterRecord
import com.teltavik.romance.free.audio.bean.NovelDetailData
import com.teltavik.romance.free.databinding.ActivityAudioDetailLayoutBinding

import floating.FloatingHelper

import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.launch

import app.net.ServiceProvider

import jp.wasabeef.glide.transformations.BlurTransformation

class AudioDetailActivity : BaseBindingActivity<ActivityAudioDetailLayoutBinding>() {

    companion object

    /**
     * Set only by bindDataToViews; while it is null, the play button, onResume and the library
     * callbacks do nothing.
     */
    var detailData: NovelDetailData? = null
    var floatingHelper: FloatingHelper? = null

    var bookId = ""
    /**
     * Filled page by page by loadChapters, appended in page order.
     */
    val mChapterRecords = ArrayList<ChapterRecord>()
    var chapterDialog: ChapterListDialog? = null

    fun bindDataToViews(data: NovelDetailData) {
        detailData = data
        mBinding.tvTitle.text = data.contentName ?: "Unknown Title"
        val coverUrl = data.contentCoverUrl
        if (!coverUrl.isNullOrEmpty()) {
            Glide.with(this).load(data.contentCoverUrl).placeholder(R.mipmap.ic_book_loading_v).into(mBinding.ivCover)
            // blurred copy of the cover as the page background
            Glide.with(this).load(data.contentCoverUrl).centerCrop()
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))

                .into(mBinding.blurImg)
        }
        mBinding.tvAuthor.text = "by : " + (data.authorInfo?.author ?: "Unknown")
        mBinding.tvEpisodes.text = (data.chapterNum?.toString() ?: "0") + " Episodes"
        val duration = data.duration ?: 0
        // duration is in seconds
        val length = if (duration > 0) {
            val minutes = duration / 60
            val hours = minutes / 60
            val restMinutes = minutes % 60
            if (hours > 0) "$hours hrs $restMinutes mins" else "$restMinutes mins"
        } else {
            "Unknown"
        }
        mBinding.tvLength.text = "Length :  $length"
        mBinding.tvPrologue.text = data.introduce ?: "No description available"
        // Any finishStatus other than 1, null included, reads as ongoing.
        mBinding.tvOngoing.text = if (data.finishStatus == 1) "Completed" else "Ongoing"
        mBinding.tagLayout.post { }
    }

    fun initCollect(data: NovelDetailData) {
        lifecycleScope.launch { JoinCollectStateCoroutine(data, this@AudioDetailActivity).execute() }
    }

    // After the book is added to or removed from the library, the button shows the new state.
    fun libraryAddedCoroutine() {
        detailData?.let { initCollect(it) }
    }

    fun libraryRemovedCoroutine() {
        detailData?.let { initCollect(it) }
    }

    // Shows the chapter list, or loads the chapters first when there are none yet.
    suspend fun chapterListDialogCoroutine() {
        ChapterListDialogCoroutine(this).execute()
    }

    fun showContentState() {
        with(mBinding.stubView) {
            stubViewLoadView.loadingRootLayout.visibility = View.GONE
            stubViewError.rlNetErrorView.visibility = View.GONE
        }
    }

    fun loadData() {
        with(mBinding.stubView) {
            stubViewLoadView.loadingRootLayout.visibility = View.VISIBLE
            stubViewError.rlNetErrorView.visibility = View.GONE
        }
        val id = intent.getStringExtra("key_extra__audio_book_id")
        // Without an id there is nothing to request, so the error view is shown and the activity
        // closes.
        if (id.isNullOrEmpty()) {
            this@AudioDetailActivity.showError()
            finish()
            return
        }
        bookId = id
        // Runs in lifecycleScope, so the request and the chapter paging stop when the activity is
        // destroyed.
        lifecycleScope.launch {
            val response = ServiceProvider.getService().loadNovelDetail(id)
            val data = response.data
            // Success needs both code 0 and non-null data; anything else goes to the error view.
            if (response.code == 0 && data != null) {
                showContentState()
                bindDataToViews(data)
                initCollect(data)
                // Runs after the page is filled, so the detail shows without waiting for the
                // chapters.
                loadChapters(id)
            } else {
                showError()
            }
        }
    }

    fun showError() {
        with(mBinding.stubView) {
            stubViewLoadView.loadingRootLayout.visibility = View.GONE
            stubViewError.rlNetErrorView.visibility = View.VISIBLE
            // Retry reruns loadData, which switches back to the loading view first.
            stubViewError.bookShelfTvEmpty.setOnClickListener { loadData() }
        }
    }

    // pages through the chapter list until a short or empty page or a failed request
    suspend fun loadChapters(id: String?) {
        if (id.isNullOrEmpty()) return
        var page = 1
        val pageSize = 50
        // With 120 chapters, pages 1 and 2 return 50 each and page 3 returns 20, which is short,
        // so the loop stops with 120 records; with exactly 100, page 3 comes back empty and ends
        // it.
        do {
            val response = ServiceProvider.getService().listChapters(id, page, pageSize)
            val data = response.data
            if (response.code == 0 && data != null) {
                val list = data.records
                if (list.isEmpty()) {
                    break
                }
                mChapterRecords.addAll(list)
                if (list.size < pageSize) {
                    break
                }
                page++
            } else break
        } while (true)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the collect state whenever the page returns to the front, once a detail has
        // loaded.
        detailData?.let {
            initCollect(it)
        }
    }

    override fun initView(binding: ActivityAudioDetailLayoutBinding) {
        mBinding.back.setOnClickListener { finish() }
        mBinding.feedbackIv.setOnClickListener { FeedbackUtil.getInstance(this).goFeedback() }
        // Passes bookId with the loaded title, cover and chapter count, tagged "audio_detail" as
        // the source.
        mBinding.chapterOnGoingLayout.setSafeClickListener { detailData?.let { AudioPlayLauncher.launch(this, DetailItemForPlay(bookId, it.contentName, it.contentCoverUrl, it.chapterNum), "audio_detail") } }
        mBinding.openAudioTv.setOnClickListener { FloatingHelper.requestFloatPermission(this) }
        mBinding.tvMore.setOnClickListener { AudioDownloadActivity.launch(this) }
        // Starts the first load once the buttons above are wired.
        loadData()
    }
}
