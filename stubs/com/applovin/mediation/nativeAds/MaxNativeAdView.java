package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here: the real SDK needs its ad
 * servers and never fills offline); own code written from the app's callers and the SDK's public
 * API, with only the members they use. Nothing here fetches, pays or grants anything;
 * the view a native ad renders into: the binder's layout, whose parts a blank ad fills with the
 * title "Ad" and empty texts; no image is fetched, and the icon, media and options parts stay
 * empty.
 */
public class MaxNativeAdView extends FrameLayout {
    private final View mainView;
    private final TextView titleTextView;
    private final TextView advertiserTextView;
    private final TextView bodyTextView;
    private final TextView callToActionButton;
    private final ImageView iconImageView;
    private final ViewGroup mediaContentViewGroup;
    private final ViewGroup optionsContentViewGroup;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        View main = binder.mainView;
        if (main == null) {
            main = LayoutInflater.from(context).inflate(binder.layoutResourceId, this, false);
        }
        this.mainView = main;
        addView(main);
        this.titleTextView = find(binder.titleTextViewId);
        this.advertiserTextView = find(binder.advertiserTextViewId);
        this.bodyTextView = find(binder.bodyTextViewId);
        this.callToActionButton = find(binder.callToActionButtonId);
        this.iconImageView = find(binder.iconImageViewId);
        this.mediaContentViewGroup = find(binder.mediaContentViewGroupId);
        this.optionsContentViewGroup = find(binder.optionsContentViewGroupId);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        return id != 0 ? (T) mainView.findViewById(id) : null;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getAdvertiserTextView() {
        return advertiserTextView;
    }

    public TextView getBodyTextView() {
        return bodyTextView;
    }

    /** Renders a blank ad: the title "Ad", no other text, no image. */
    void renderBlank() {
        setText(titleTextView, "Ad");
        setText(advertiserTextView, "");
        setText(bodyTextView, "");
        setText(callToActionButton, "");
        if (iconImageView != null) {
            iconImageView.setImageDrawable(null);
        }
        if (mediaContentViewGroup != null) {
            mediaContentViewGroup.removeAllViews();
        }
        if (optionsContentViewGroup != null) {
            optionsContentViewGroup.removeAllViews();
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
