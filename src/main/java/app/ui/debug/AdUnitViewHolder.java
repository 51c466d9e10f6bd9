/*
 * Holds one ad-unit row's name, id and load-mode text views, which DebugInfoAdapter assigns right
 * after inflating the row.
 */
package app.ui.debug;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AdUnitViewHolder extends RecyclerView.ViewHolder {
    public TextView adUnitNameView;
    public TextView adUnitIdView;
    public TextView loadModeView;

    public AdUnitViewHolder(View view) {
        super(view);
    }
}
