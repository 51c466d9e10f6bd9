/*
 * View holder carrying one ImageView, cover, which stays null until the creator of the holder
 * assigns it.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView cover;

    public ImageViewHolder(View view) {
        super(view);
    }
}
