/*
 * Holds a title row's single text view, looked up once by DebugInfoAdapter when the row is
 * created.
 */
package app.ui.debug;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleViewHolder(View view) {
        super(view);
    }
}
