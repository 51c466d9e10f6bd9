package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.v1_2;

public final class ImageViewHolder extends v1_2 {
    /**
     * Set by BookBannerAdapter right after construction. It is null until then.
     */
    public ImageView cover;

    public ImageViewHolder(View view) {
        super(view);
    }
}
