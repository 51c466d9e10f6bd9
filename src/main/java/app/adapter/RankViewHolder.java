/*
 * ViewHolder with three TextView slots that the constructor leaves unset; the code that creates it
 * must assign them before use.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RankViewHolder extends RecyclerView.ViewHolder {
    public TextView firstView;
    public TextView secondView;
    public TextView thirdView;
    public RankViewHolder(View itemView) {
        super(itemView);
    }
}
