package com.tornerel.ads.core.api.tracker.contentinfo;

/** Content info of a RewardedVideo ad. */
public class RewardedVideoData extends AdContentInfo {
}
