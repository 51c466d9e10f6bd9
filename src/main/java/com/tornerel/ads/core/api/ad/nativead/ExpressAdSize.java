package com.tornerel.ads.core.api.ad.nativead;

/** Size in dp of a network-rendered ("express") native ad; 0 height means automatic. */
public class ExpressAdSize {
    private final int mWidth;
    private final int mHeight;

    public ExpressAdSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
