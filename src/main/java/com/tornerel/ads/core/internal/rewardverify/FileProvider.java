package com.tornerel.ads.core.internal.rewardverify;

/** The app's install referrer, sent with rewarded ad reports; "" until it is known. */
public class FileProvider {
    public static String referrer = "";
}
