/*
 * RecyclerView holder for one banner page that carries its own int-keyed SparseArray, empty when
 * created.
 */
package app.banner;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public final SparseArray views;

    public BannerViewHolder(View view) {
        super(view);
        this.views = new SparseArray();
    }
}
