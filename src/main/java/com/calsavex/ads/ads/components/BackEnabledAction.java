/*
 * Container action that turns on back handling in the hosting activity and puts a key listener on
 * the ad's web view. Mode 0 casts the target to EndCardPlacement and uses this package's
 * BackKeyListener. Every other mode uses the ads.formats BackKeyListener.
 */
package com.calsavex.ads.ads.components;

import android.view.View;

import com.calsavex.ads.DioGenericActivity;

import ads.formats.HtmlAd2;

public final class BackEnabledAction extends ContainerAction {
    public final HtmlAd2 target;
    public final int mode;

    public BackEnabledAction(HtmlAd2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAction() {
        switch (this.mode){
            case 0:
            {
                EndCardPlacement ad = (EndCardPlacement)this.target;
                DioGenericActivity activity = ad.activity;
                // With no activity nothing happens: back stays disabled and no key listener is
                // set. A missing web view skips only the listener.
                if (activity != null) {
                    activity.setBackEnabled(true);
                    View ac = ad.webView;
                    if (ac != null) {
                        ac.setOnKeyListener((View.OnKeyListener) (new BackKeyListener(this)));
                    }
                }
                break;
            }
            default:
            {
                HtmlAd2 ad = (HtmlAd2) this.target;
                DioGenericActivity activity = ad.activity;
                if (activity != null) {
                    activity.setBackEnabled(true);
                    View ac = ad.webView;
                    if (ac != null) {
                        ac.setOnKeyListener((View.OnKeyListener) (new ads.formats.BackKeyListener(this)));
                    }
                }
            }
        }
    }
}
