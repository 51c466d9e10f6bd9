/*
 * Builds and posts the audio player's media-style notification from the shared PlayerHolder state.
 * context must be set before buildNotification runs, or it throws. If manager is null, report does
 * nothing. The title from initialTitle is used only when the player has no detail. Each report
 * rebuilds the whole notification, with fresh button states and intents, and posts it again under
 * the same id.
 */
package notifier

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import app.env.PlayerHolder
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity
import com.teltavik.romance.free.audio.ui.play.notification.AudioActionReceiver
import com.teltavik.romance.free.audio.ui.play.notification.AudioPlayerService

/**
 * The playback notification of AudioPlayerService (id 1010 on "audio_playback_channel"): book
 * and chapter of the shared player, previous / play-pause / next through AudioActionReceiver, a
 * tap reopens the player and a swipe tells the service with ACTION_NOTIFICATION_DELETED.
 */
class MediaNotifier {
    var context: Context? = null
    var manager: NotificationManager? = null
    /**
     * Held untyped. Only a MediaSessionCompat is linked into the media style; any other value is
     * ignored.
     */
    var session: Any? = null
    var title: String = ""

    val notificationService: NotificationManager?
        get() = manager

    fun initialTitle() {
        title = PlayerHolder.getInstance().playingDetail?.contentName ?: ""
    }

    fun buildNotification(): Notification {
        val context = context!!
        val player = PlayerHolder.getInstance()
        val detail = player.playingDetail
        val bookName = detail?.contentName ?: title
        val chapterName = player.currentChapter?.chapterName ?: ""
        // A missing player counts as not playing, so the middle button shows Play with
        // ACTION_PLAY.
        val playing = player.player?.isPlaying == true
        // FLAG_UPDATE_CURRENT lets each rebuild replace the extras of an existing PendingIntent,
        // such as the detail on the tap intent. FLAG_IMMUTABLE keeps the receiving side from
        // altering them.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Each button gets its own request code: 0 previous, 1 play or pause, 2 next. Codes 3 and
        // 4 go to the tap and delete intents.
        fun action(name: String, code: Int) = PendingIntent.getBroadcast(
            context, code, Intent(context, AudioActionReceiver::class.java).setAction(name), flags
        )
        val builder = NotificationCompat.Builder(context, "audio_playback_channel")
            .setSmallIcon(R.drawable.ic_push_small_icon_v12)
            .setContentTitle(bookName)
            .setContentText(chapterName)
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDeleteIntent(
                PendingIntent.getService(
                    context, 4,
                    Intent(context, AudioPlayerService::class.java).setAction("ACTION_NOTIFICATION_DELETED"), flags
                )
            )
            .addAction(R.drawable.player_exo_prev_light_ic, "Previous", action("ACTION_PREV", 0))
            .addAction(
                if (playing) R.drawable.player_exo_playing_ic else R.drawable.player_exo_pause_ic,
                if (playing) "Pause" else "Play",
                action(if (playing) "ACTION_PAUSE" else "ACTION_PLAY", 1)
            )
            .addAction(R.drawable.player_exo_next_light_ic, "Next", action("ACTION_NEXT", 2))
        // Without a playing detail the notification has no tap action, since AudioPlayActivity
        // needs the detail as its extra.
        if (detail != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, 3,
                    Intent(context, AudioPlayActivity::class.java)
                        .putExtra("key_extra__audio_info_item", detail)
                        .putExtra("from", "notification"),
                    flags
                )
            )
        }
        // The indices follow the addAction order: 0 previous, 1 play or pause, 2 next. Adding or
        // reordering actions changes what the compact view shows.
        val style = MediaStyle().setShowActionsInCompactView(0, 1, 2)
        (session as? MediaSessionCompat)?.let { style.setMediaSession(it.sessionToken) }
        builder.setStyle(style)
        return builder.build()
    }

    /**
     * Posts the notification again so it shows the player's current chapter and state.
     */
    fun report() {
        // Reusing id 1010 replaces the shown notification, and setOnlyAlertOnce keeps these
        // updates silent.
        manager?.notify(1010, buildNotification())
    }
}
