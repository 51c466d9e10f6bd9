/*
 * Binds the folded-reply row for list items of type 3, using its own layout but the same avatar
 * and text as the type 4 row. Tapping the more area hands the comment and its position to a
 * CommentClickListener with action code 8, where the type 4 row uses 9.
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

public final class ReplyNoUnfoldDelegate extends BaseAdapter {
    public BaseActivity activity;
    public ReplyActionListener callback;

    @Override
    public final int getItemType() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_nounfold_reply_layout;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data, int position) {
        CommentListEntity.ItemsDTO comment = (CommentListEntity.ItemsDTO) data;
        // Items of other types are skipped, so only type 3 rows bind here.
        if (comment.type != 3) return;
        // the placeholder options show the default avatar while loading or when the image is missing
        RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.default_avatar);
        Glide.with(activity).load(comment.lastest_avatar)
                .apply(placeholderOptions)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) holder.getView(R.id.reply_avatar));
        // With reply_count 3, the line is the latest replier's name followed by " replied · 3
        // replies".
        holder.setText(R.id.reply_username, comment.lastest_uname + " replied · " + comment.reply_count + " replies");
        holder.getView(R.id.more_rl).setOnClickListener(new CommentClickListener(this, comment, position, 8));
    }
}
