/*
 * Holds one banner slide's image, title and tag row, which the adapter's onCreateHolder looks up
 * by view id and assigns after construction.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatar;
    public TextView title;
    public LinearLayout tagsLayout;

    public BannerViewHolder(View view) {
        super(view);
    }
}
