/*
 * Holds the app-wide channel in two static fields that setChannel updates together, so channelName
 * "rocket" goes with type 1 and every other value becomes "gp" with type 0. initChannel applies
 * the stored value again without writing it back.
 */
package channel;

import android.util.Log;

import app.util.AppUtils;

/**
 * 渠道管理：保存当前渠道名与渠道状态。
 */
public abstract class ChannelManager {

    public static String channelName = "gp";
    public static ChannelState channelState = new ChannelState(0);

    /**
     * 是否为 rocket 渠道。
     *
     * @return true=rocket 渠道，false=gp 渠道
     */
    public static boolean isRocketChannel() {
        return AppUtils.isSameString("rocket", channelName);
    }

    /**
     * Restores the channel that setChannel saved (gp when none was).
     */
    public static void initChannel() {
        setChannel(AppUtils.getString2("SP_CURRENT_CHANNEL", "gp"), false);
    }

    public static void setChannel(String channel, boolean persist) {
        if (AppUtils.isSameString("rocket", channel)) {
            channelName = "rocket";
            channelState = new ChannelState(1);
        } else {
            channelName = "gp";
            channelState = new ChannelState(0);
        }
        // Only persisted when asked; initChannel passes false because its value was just read from
        // the same key.
        if (persist) {
            AppUtils.putString2("SP_CURRENT_CHANNEL", channelName);
        }
        Log.i("TAG_CHANNEL", "Current Channel:" + channelName);
    }
}
