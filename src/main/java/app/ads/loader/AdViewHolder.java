/*
 * Holds an item view for a RecyclerView adapter, adding no state.
 */
package app.ads.loader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
