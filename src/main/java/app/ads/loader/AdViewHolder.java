package app.ads.loader;

import android.view.View;

import androidx.recyclerview.widget.v1_2;

/**
 * Adds no state or behaviour and only passes itemView to the superclass constructor.
 */
public final class AdViewHolder extends v1_2 {

    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
