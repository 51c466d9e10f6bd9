/*
 * Shows the full-screen player for one audio item passed in the launching intent. It reads the
 * item, loads its cover and a blurred backdrop, wires the playback buttons, then starts playback
 * of the item's chapter list from the saved history position. Coroutines on lifecycleScope keep
 * chapterList, the chapter title, the play/pause icon and the spinning disc in step with the view
 * model's flows. The disc animator is kept in coverAnimator so that a pause, a later play or
 * onDestroy can cancel it. Leaving the screen refreshes the floating player view.
 */
package com.teltavik.romance.free.audio.ui.detail

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.audio.player.TransparentWindowHelper
import app.audio.player.AudioPlayViewModel
import app.audio.player.PlayDetailClickListener
import app.audio.player.collectPlaybackStatus
import app.audio.player.collectProgress
import app.audio.player.loadChapterIndex
import app.audio.player.playerStartCoroutine

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.BaseBindingActivity
import com.teltavik.romance.free.audio.base.setSafeClickListener
import com.teltavik.romance.free.audio.bean.ChapterRecord
import com.teltavik.romance.free.audio.ui.play.notification.AudioPlayerService
import com.teltavik.romance.free.databinding.ActivityAudioPlayLayoutBinding
import com.teltavik.romance.free.fragment.PlayerControlClickListener

import app.common.ViewFinder

import app.env.PlayerHolder

import app.floating.FloatViewManager
import app.floating.ChapterListDialog

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

import app.util.AppUtils

/**
 * 播放
 *
 */
class AudioPlayActivity : BaseBindingActivity<ActivityAudioPlayLayoutBinding>() {

    companion object {
        private const val EXTRA_KEY = "key_extra__audio_info_item"
    }

    /**
     * The close transition is set after super.finish(). From API 34 it goes through
     * overrideActivityTransition for the close direction, and older versions use
     * overridePendingTransition with the same two animations.
     */
    override fun finish() {
        super.finish()
        val openEnterAnim = R.anim.fade_in
        val closeExitAnim = R.anim.slide_out_top
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE, openEnterAnim, closeExitAnim
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(openEnterAnim, closeExitAnim)
        }
    }

    val viewModel by viewModels<AudioPlayViewModel>()

    /**
     * initView finishes the activity when no item could be read, so every later use of this field
     * runs only after it has been set.
     */
    lateinit var dramaInfoItem: DetailItemForPlay

    var chapterList: List<ChapterRecord> = listOf()
    var pendingPlayer: ChapterListDialog? = null

    /**
     * 初始化所有的数据
     */
    override fun initView(binding: ActivityAudioPlayLayoutBinding) {

        if (intent != null) {
            @Suppress("DEPRECATION")
            val item: DetailItemForPlay? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra(EXTRA_KEY, DetailItemForPlay::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(EXTRA_KEY) as? DetailItemForPlay
            }
            if (item != null) {
                dramaInfoItem = item
            }
        }

        // Without an item there is nothing to show or play, so the screen closes before any view
        // or player setup.
        if (!this::dramaInfoItem.isInitialized) {
            finish()
            return
        }
        TransparentWindowHelper(this, binding.root)
        // Both cover loads are skipped when the URL is null or empty.
        if (!dramaInfoItem.contentCoverUrl.isNullOrEmpty()) {
            Glide.with(this)
                .load(dramaInfoItem.contentCoverUrl)
                .placeholder(R.mipmap.ic_book_loading_v)
                .into(mBinding.bookCoverIv)
            // The same URL is loaded a second time, center-cropped and blurred with radius 25 and
            // sampling 3, for the background image.
            Glide.with(this)
                .load(dramaInfoItem.contentCoverUrl)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                .into(mBinding.burlCoverIv)
        }
        mBinding.run {
            bookNameTv.text = dramaInfoItem.contentName ?: "Unknown"
            initBtn()
            // Both title listeners get this same map and differ only in their last argument, 0 or
            // 1.
            val map = mapOf(
                "audio_id" to dramaInfoItem.id,
                "book_name" to (dramaInfoItem.contentName ?: "Unknown"),
                "position" to "unknow",
                "source" to "play_page"
            )
            chapterNameTv.setOnClickListener(PlayDetailClickListener(this@AudioPlayActivity, map, 0))
            bookNameTv.setOnClickListener(PlayDetailClickListener(this@AudioPlayActivity, map, 1))

            // Opens the chapter picker with the current chapter from currentIndexFlow and the
            // chapter count, using 0 when chapterNum is null.
            chapterListIv.setSafeClickListener {
                SelectChapterDialogFragment.newInstance(
                    dramaInfoItem.id,
                    viewModel.currentIndexFlow.value,
                    dramaInfoItem.chapterNum ?: 0,
                ).show(this@AudioPlayActivity)
            }

            // startPlayTrack only launches a coroutine, so the collectors below are registered
            // before the chapter list and start position have loaded.
            startPlayTrack()
            exoSeekBarView.onProgressChanged = { progress -> }
            lifecycleScope.launch {
                // A null list becomes empty and null entries are dropped. Each emission overwrites
                // the list that startPlayTrack also assigns.
                viewModel.chapterList.collect { list ->
                    chapterList = list.orEmpty().filterNotNull()
                }
            }
            lifecycleScope.launch {
                viewModel.currentIndexFlow.collect { chapter ->
                    mBinding.chapterNameTv.text = chapter?.chapterName
                }
            }
            // 根据播放器当前状态初始化封面动画
            val player = PlayerHolder.getInstance().player
            // The first state is read straight from the shared player, so the icon and disc are
            // correct before isPlayingFlow emits anything.
            if (player != null && player.isPlaying()) {
                discIv.visibility = View.VISIBLE
                // post defers starting the rotation until after the now-visible disc has gone
                // through its pending layout.
                discIv.post {
                    startCoverRotation(mBinding.discIv)
                }
                playerExoPlayIv.setImageResource(R.drawable.player_exo_playing_ic)
            } else {
                playerExoPlayIv.setImageResource(R.drawable.player_exo_pause_ic)
                // 取消旋转动画 并将封面移动到中心位置
                coverAnimator?.cancel()
                coverParent.translateXToDp(0)
                discIv.visibility = View.GONE
            }
            // Later isPlayingFlow emissions repeat the same two branches used above.
            observePlayStatE()
            // The seek bar and chapter name follow the player's progress; the loading view its
            // buffering.
            lifecycleScope.launch { collectProgress() }
            lifecycleScope.launch { collectPlaybackStatus() }
        }
        FloatViewManager.showOnResume = true

        FloatViewManager.refresh()
        // ContextCompat calls startForegroundService on API 26 and above, and startService below
        // that.
        ContextCompat.startForegroundService(this, Intent(this, AudioPlayerService::class.java))
    }

    /**
     * 开启爱播放动画
     */
    fun startCoverRotation(view: View) {
        // The disc makes one full turn every 2.8 s at constant speed and repeats without end. The
        // animator is stored so it can be cancelled on pause or destroy.
        ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 2800L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
            coverAnimator = this
        }
    }

    var coverAnimator: ObjectAnimator? = null

    private fun initBtn() {
        mBinding.run {
            back.setOnClickListener {
                finish()
            }
            // Each control gets its own code, 2 to 6, and PlayerControlClickListener decides what
            // each code does.
            playerExoRewIv.setOnClickListener(PlayerControlClickListener(2))
            playerExoPrevLightIv.setOnClickListener(PlayerControlClickListener(3))
            playerExoNextLightIv.setOnClickListener(PlayerControlClickListener(4))
            playerExoFfwdIv.setOnClickListener(PlayerControlClickListener(5))
            playerExoPlayIv.setOnClickListener(PlayerControlClickListener(6))
        }
    }

    /**
     * 播放状态的监听
     */
    private fun observePlayStatE() = lifecycleScope.launch {
        // A null value is handled like false: the pause icon is shown, the rotation is cancelled
        // and the disc is hidden.
        viewModel.isPlayingFlow.collect { isPlaying ->
            if (isPlaying == true) {
                mBinding.run {
                    discIv.visibility = View.VISIBLE
                    discIv.post {
                        val discView = discIv
                        startCoverRotation(discView)
                    }
                    playerExoPlayIv.setImageResource(R.drawable.player_exo_playing_ic)
                }
            } else {
                mBinding.playerExoPlayIv.setImageResource(R.drawable.player_exo_pause_ic)
                // 取消旋转动画 并将封面移动到中心位置
                coverAnimator?.cancel()
                mBinding.coverParent.translateXToDp(0)
                mBinding.discIv.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Because of the 50 ms delay, the refresh runs after onPause has returned rather than
        // inside it.
        lifecycleScope.launch {
            delay(timeMillis = 50)
            FloatViewManager.refresh()
        }
    }

    override fun onDestroy() {
        // The infinite animator is cancelled before super.onDestroy() so it stops driving the disc
        // view.
        coverAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * The dp value is converted to pixels and animated over 300 ms by default. A value of 0 moves
     * the view back to its layout position.
     */
    fun View.translateXToDp(valueInDp: Int, duration: Long = 300) {
        this.animate()
            .translationX(AppUtils.dpToPx(valueInDp).toFloat()).setDuration(duration).start()
    }

    /**
     * 初始化数据 以及开启播放
     */
    private fun startPlayTrack() {
        lifecycleScope.launch {
            // The shared player's place (the episode and position the user left) is saved first,
            // so the history read below resumes there.
            playerStartCoroutine()
            // The list loaded for this item id is stored and then passed on to choose the starting
            // chapter.
            val trackList = viewModel.initChapterList(dramaInfoItem.id)
            chapterList = trackList
            initAudioExoPlayControlData(chapterList)
        }

    }


    /**
     * 初始化音频的控制皮，以及控制列表
     */
    suspend fun initAudioExoPlayControlData(list: List<ChapterRecord>) {
        var mCurrentIndex = 0// 保存索引
        var progress = 0L
        withContext(Dispatchers.IO) {
            // The last played chapter and its progress come from the history; with none, playback
            // starts at index 0. The lookup runs on IO, and startPlay is called on Main.
            val indexRef = Ref.IntRef()
            val offsetRef = Ref.LongRef()
            // The two refs act as out-parameters that loadChapterIndex fills in. Only their values
            // are copied out of the IO block.
            loadChapterIndex(indexRef, offsetRef)
            mCurrentIndex = indexRef.element
            progress = offsetRef.element
        }
        ViewFinder.log("AudioPlayActivity", "initAudioExoPlayControlData mCurrentIndex:$mCurrentIndex progress:$progress")
        withContext(Dispatchers.Main) {
            // The item is placed on the shared holder before startPlay, so the player already
            // carries this item's details when playback begins.
            PlayerHolder.getInstance().playingDetail = dramaInfoItem
            viewModel.startPlay(list, mCurrentIndex, progress)
        }
    }

}
