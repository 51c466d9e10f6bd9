/*
 * Binds the folded-reply summary row for list items of type 4. It shows the latest replier's round
 * avatar and a line with that replier's name and the reply count. Tapping the more area passes the
 * comment and its position to a CommentClickListener with action code 9.
 */
package app.adapter;

import android.widget.ImageView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;

import app.base.BaseAdapter;
import app.click.CommentClickListener;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.Glide;

public final class ReplyBookDetailDelegate extends BaseAdapter {
    public BaseActivity activity;
    public ReplyActionListener callback;

    @Override
    public final int getItemType() {
        return 4;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_nounfold_reply_bookdetail_layout;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data, int position) {
        CommentListEntity.ItemsDTO comment = (CommentListEntity.ItemsDTO) data;
        // Items of other types are skipped, so only type 4 summaries bind here.
        if (comment.type != 4) return;

        // the placeholder options are applied to the avatar request
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_avatar);
        // The circle crop is added to the same options object that carries the placeholder, so one
        // request gets both.
        Glide.with(activity).load(comment.lastest_avatar)
                .apply(options.transform(new CircleCrop()))
                .into((ImageView) holder.getView(R.id.reply_avatar));
        holder.setText(R.id.reply_username, comment.lastest_uname + " replied · " + comment.reply_count + " replies");
        holder.getView(R.id.more_rl).setOnClickListener(new CommentClickListener(this, comment, position, 9));
    }
}
