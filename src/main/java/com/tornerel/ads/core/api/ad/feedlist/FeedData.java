package com.tornerel.ads.core.api.ad.feedlist;

import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;

/** Content info of one feed ad. */
public class FeedData extends AdContentInfo {
}
