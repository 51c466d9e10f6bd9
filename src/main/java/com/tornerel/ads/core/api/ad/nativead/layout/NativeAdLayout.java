package com.tornerel.ads.core.api.ad.nativead.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The app's layout for a native ad: a layout resource and the ids of its parts (title, text, icon,
 * media, call to action). Each ad inflates its own copy.
 */
public class NativeAdLayout {
    private final int mLayoutId;
    private final int mTitleId;
    private final int mBodyId;
    private final int mIconId;
    private final int mMediaId;
    private final int mCallToActionId;
    private InteractiveArea mInteractiveArea;
    private View mRootView;

    public NativeAdLayout(int layoutId, int titleId, int bodyId, int iconId, int mediaId, int callToActionId) {
        this.mLayoutId = layoutId;
        this.mTitleId = titleId;
        this.mBodyId = bodyId;
        this.mIconId = iconId;
        this.mMediaId = mediaId;
        this.mCallToActionId = callToActionId;
    }

    /** A fresh layout with the same ids and interactive area, not yet inflated. */
    public NativeAdLayout copy() {
        NativeAdLayout copy = new NativeAdLayout(mLayoutId, mTitleId, mBodyId, mIconId, mMediaId, mCallToActionId);
        copy.mInteractiveArea = mInteractiveArea;
        return copy;
    }

    /** Inflates the layout resource; its parts are then found in getRootView(). */
    public void inflate(Context context) {
        mRootView = LayoutInflater.from(context).inflate(mLayoutId, null, false);
    }

    public View getRootView() {
        return mRootView;
    }

    public View getTitleView() {
        return find(mTitleId);
    }

    public View getBodyView() {
        return find(mBodyId);
    }

    public View getIconView() {
        return find(mIconId);
    }

    public View getMediaView() {
        return find(mMediaId);
    }

    public View getCallToActionView() {
        return find(mCallToActionId);
    }

    private View find(int id) {
        return mRootView != null && id != 0 ? mRootView.findViewById(id) : null;
    }

    public InteractiveArea getInteractiveArea() {
        return mInteractiveArea;
    }

    public void setInteractiveArea(InteractiveArea interactiveArea) {
        this.mInteractiveArea = interactiveArea;
    }
}
