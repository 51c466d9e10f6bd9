/*
 * Static helpers that create or look up Android notification channels, set a builder's channel id
 * and hide a channel's badge. A symbolic-link wrapper sits alongside them. NotificationChannel and
 * setChannelId need API level 26 or later, so callers must check the version first.
 */
package ads.notice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

/**
 * 通知通道辅助方法，以及创建符号链接的辅助方法。
 */
public abstract class NotificationChannels {
    public static void createSymbolicLink(Path path, Path path2, FileAttribute[] fileAttributeArr) {
        // Any Throwable from Files.createSymbolicLink, including the checked IOException, is
        // rethrown unchanged through rethrow, so callers need no throws clause.
        try {
            Files.createSymbolicLink(path, path2, fileAttributeArr);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }
    public static NotificationChannel createAudioPlaybackChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW.
        return new NotificationChannel("audio_playback_channel", "音频播放控制", 2);
    }
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }
    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        // Returns null if no channel with this id has been created with the manager yet.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }
    public static NotificationChannel createChannel(String id, String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel(id, name, 3);
    }
    public static void noOp() {}
    public static void setChannelId(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }
    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as an unchecked type at the call site, so
        // a checked exception escapes undeclared. The RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
