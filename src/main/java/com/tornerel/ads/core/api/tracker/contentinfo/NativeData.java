package com.tornerel.ads.core.api.tracker.contentinfo;

/** Content info of a Native ad. */
public class NativeData extends AdContentInfo {
}
