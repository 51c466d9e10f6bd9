/*
 * Wraps a row view without caching any children, for list positions that need no binding.
 */
package app.reader.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyHolder extends RecyclerView.ViewHolder {

    public EmptyHolder(View view) {
        super(view);
    }
}
