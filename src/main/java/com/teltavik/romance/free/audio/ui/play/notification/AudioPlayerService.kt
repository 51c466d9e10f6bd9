/*
 * A service that owns a `MediaSessionCompat` and a `MediaNotifier` for playback. `onCreate` wires
 * the notifier to the system `NotificationManager` and the session, creates the channel on API
 * 26+, hooks a `PlayerListener` onto the current player if there is one, and shows a notification.
 * `onDestroy` removes that listener and releases the session. Every start command launches
 * `startForegroundNotification`, except the notification-deleted action, which runs `prefetch` and
 * stops the service.
 */
package com.teltavik.romance.free.audio.ui.play.notification

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat

import coroutines.CoroutineLaunchers
import app.playback.PlayerListener
import ads.notice.NotificationChannels
import app.common.ViewFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notifier.MediaNotifier
import app.env.PlayerHolder
import app.audio.coroutines.prefetch
import app.audio.coroutines.showNotification
import app.audio.coroutines.startForegroundNotification

/**
 * 音频播放服务
 * 管理后台播放和通知栏
 */
class AudioPlayerService : Service() {

    lateinit var notificationManager: MediaNotifier
    private val serviceScope = CoroutineLaunchers.createScope(Dispatchers.Main + CoroutineLaunchers.newJob())
    /**
     * Holds the undo step for the listener added in `onCreate`; it stays null when no player
     * existed at that time.
     */
    private var detachPlayerListener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        // 初始化通知管理器
        val notifier = MediaNotifier()
        notifier.context = this
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notifier.manager = manager

        // 初始化MediaSession
        val session = MediaSessionCompat(this, "AudioPlayerService")
        session.isActive = true
        notifier.session = session

        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.noOp()
            val channel = NotificationChannels.createAudioPlaybackChannel()
            manager.createNotificationChannel(channel)
        }

        session.setCallback(MediaSessionCallback())
        val player = PlayerHolder.getInstance().player
        // If the player is null here, no listener is attached, and this service instance never
        // gets player events.
        if (player != null) {
            val listener = PlayerListener(notifier, 1)
            player.addListener(listener)
            // Captures the exact listener instance so `onDestroy` removes the same object.
            detachPlayerListener = { player.removeListener(listener) }
        }

        // 立即显示通知
        CoroutineLaunchers.mainScope().launch { notifier.showNotification() }
        notifier.initialTitle()
        notificationManager = notifier

        ViewFinder.log("AudioPlayerService", "AudioPlayerService onCreated")
    }

    override fun onDestroy() {
        detachPlayerListener?.invoke()
        detachPlayerListener = null
        (notificationManager.session as MediaSessionCompat).release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
             "ACTION_NOTIFICATION_DELETED" -> {
                // 当通知被划走（取消）时，停止服务
                serviceScope.launch { prefetch() }
                stopSelf()
                ViewFinder.log("AudioPlayerService", "AudioPlayerService ACTION_NOTIFICATION_DELETED")
                // Not sticky, so the system does not recreate the service after the user dismisses
                // the notification.
                return START_NOT_STICKY
            }
        }

        serviceScope.launch { startForegroundNotification() }
        // Sticky asks the system to recreate the service if it is killed while started.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
