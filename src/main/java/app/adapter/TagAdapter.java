/*
 * Lists string tags with one marked as selected. Each row holds two views, tag and tag1, with the
 * same text; binding shows tag1 only at selectedPosition and shows tag everywhere else.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.teltavik.romance.free.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public final class TagAdapter extends BaseQuickAdapter {

    public final Context context;
    /**
     * Starts at 0, so the first tag shows as selected until this changes; convert reads it only
     * when a row binds, so a new value shows only after those rows are rebound.
     */
    public int selectedPosition;

    public TagAdapter(Context context, int layoutResId, ArrayList data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        String tag = (String) data;
        holder.setText(R.id.tag, tag);
        holder.setText(R.id.tag1, tag);
        if (holder.getPosition() == this.selectedPosition) {
            holder.getView(R.id.tag).setVisibility(View.GONE);
            holder.getView(R.id.tag1).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tag).setVisibility(View.VISIBLE);
            holder.getView(R.id.tag1).setVisibility(View.GONE);
        }
    }
}
