package com.tornerel.ads.core.api.tracker.contentinfo;

/** Content info of a Splash ad. */
public class SplashData extends AdContentInfo {
}
