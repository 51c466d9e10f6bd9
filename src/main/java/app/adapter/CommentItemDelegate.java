/*
 * Binds an ordinary comment row, list item type 0: author name, text, vote count, time, VIP badge,
 * round avatar and star rating. It then wires the vote count, the reply button and the report icon
 * to listeners. Each listener is given this delegate so it can reach the book, activity and bookId
 * fields that the owning section sets. The report icon is hidden on the signed-in user's own
 * comments.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;
import com.teltavik.romance.free.data.user.UserPersist;

import app.base.BaseAdapter;
import app.click.CommentClickListener;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util.TimeFormatter;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import per.wsj.library.AndRatingBar;
import com.bumptech.glide.Glide;

public final class CommentItemDelegate extends BaseAdapter {
    public BookDetailEntity book;
    public BaseActivity activity;
    public String bookId;

    @Override
    public final int getItemType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_comment_layout;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data, int position) {
        CommentListEntity.ItemsDTO comment = (CommentListEntity.ItemsDTO) data;
        // The section maps unknown types to 0, so this check also skips them: an item of type 7
        // reaches this delegate and binds nothing.
        if (comment.type != 0) return;
        holder.setText(R.id.name, comment.user_name);
        holder.setText(R.id.content, comment.content);
        holder.setText(R.id.zan_num, comment.votes_num + "");
        // Only timestamps that contain a T are parsed and shown; an empty or other value leaves
        // the time view's text as it was.
        if (!TextUtils.isEmpty(comment.created_at) && comment.created_at.contains("T")) {
            long time = TimeFormatter.parse(comment.created_at, TimeFormatter.ISO_FORMAT);
            holder.setText(R.id.time, TimeFormatter.format(TimeFormatter.DISPLAY_FORMAT, time));
        }
        holder.getView(R.id.vip_iv).setVisibility(comment.vip ? View.VISIBLE : View.GONE);
        // the placeholder options show the default avatar while loading or when the image is missing
        RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.default_avatar);
        Glide.with(activity).load(comment.avatar)
                .apply(placeholderOptions)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) holder.getView(R.id.avatar_img));
        AndRatingBar ratingbar = (AndRatingBar) holder.getView(R.id.ratingbar);
        ratingbar.setIsIndicator(true);
        // A star value of zero or less hides the rating bar instead of showing zero stars.
        if (comment.star <= 0)
            ratingbar.setVisibility(View.GONE);
        else {
            ratingbar.setVisibility(View.VISIBLE);
            ratingbar.setRating(comment.star);
        }
        TextView textView = (TextView) holder.getView(R.id.zan_num);
        // Voted comments get the pink colour and the filled icon, and others get grey and the
        // outline icon; the like callback repaints the view the same way after a successful vote.
        textView.setTextColor(Color.parseColor(comment.voted ? "#F33A73" : "#BFBFBF"));
        textView.setCompoundDrawablesWithIntrinsicBounds(comment.voted ? activity.getDrawable(R.drawable.zaned_icon) : activity.getDrawable(R.drawable.zan_icon), null, null, null);
        textView.setOnClickListener(new VoteCommentListener(this, comment, textView));
        holder.getView(R.id.reply).setOnClickListener(new CommentClickListener(this, comment, position, 6));
        ImageView report = (ImageView) holder.getView(R.id.report);
        report.setOnClickListener(new CommentReportClickListener(this, comment));
        // The comment counts as the user's own when its user_id equals the primary user's id;
        // INVISIBLE keeps the icon's space, so the row layout stays the same width either way.
        if (!TextUtils.isEmpty(comment.user_id) && comment.user_id.equals(UserPersist.getPrimaryUser().user_id))
            report.setVisibility(View.INVISIBLE);
        else
            report.setVisibility(View.VISIBLE);
    }
}
