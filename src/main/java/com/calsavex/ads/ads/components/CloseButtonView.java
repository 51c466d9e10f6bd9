package com.calsavex.ads.ads.components;

import android.content.Context;
import android.widget.TextView;

/**
 * The close button's face: shows the countdown seconds, then "X" once the ad may be closed
 * (CloseButtonController and AdContainer.showCloseButton set its text, background and clicks).
 */
public final class CloseButtonView extends TextView {
    public final CloseButtonController controller;

    public CloseButtonView(CloseButtonController controller, Context context) {
        super(context);
        this.controller = controller;
    }
}
