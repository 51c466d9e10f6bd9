/*
 * Holds a global row's title and info text views, which DebugInfoAdapter assigns right after
 * inflating.
 */
package app.ui.debug;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GlobalViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView infoView;

    public GlobalViewHolder(View view) {
        super(view);
    }
}
