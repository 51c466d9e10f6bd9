/*
 * Item provider for the "more replies" row, registered for item type 2 with the
 * item_more_reply_layout layout. Binding wires a click listener on the row root only when the
 * comment item's own type is 2, and passes along the item and its adapter position.
 */
package app.adapter;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.CommentListEntity;

import app.click.CommentClickListener;
import app.base.BaseAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CommentMoreReplyProvider extends BaseAdapter {
    public ReplyActionListener provider;

    @Override
    public final int getLayoutId() {
        return R.layout.item_more_reply_layout;
    }

    @Override
    public final int getItemType() {
        return 2;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object entity, int position) {
        CommentListEntity.ItemsDTO dto = (CommentListEntity.ItemsDTO) entity;
        // Items of any other type return early and keep whatever listener the recycled view
        // already had.
        if (dto.type != 2)
            return;
        holder.getView(R.id.root_layout).setOnClickListener(new CommentClickListener(this, dto, position, 7));
    }
}
