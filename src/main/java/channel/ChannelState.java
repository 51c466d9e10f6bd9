/*
 * Immutable holder for the numeric channel type that ChannelManager assigns.
 */
package channel;

/**
 * 渠道状态。
 *
 * channelType：
 * - 0 = gp
 * - 1 = rocket
 */
public final class ChannelState {

    public final int channelType;

    public ChannelState(int channelType) {
        this.channelType = channelType;
    }
}
