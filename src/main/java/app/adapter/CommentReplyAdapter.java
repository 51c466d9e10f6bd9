/*
 * Binds reply rows (type 1) in a comment thread: sender name, vote count, content, time, VIP
 * badge, avatar, and the vote and reply buttons. When a reply is aimed at another user, that
 * user's name and a " : " separator go in front of the text and are coloured. The activity field
 * must be set before binding, because Glide and the vote icons depend on it. ReplyVoteCallback
 * takes this adapter, the item and the vote TextView, and updates that view in place after a
 * successful vote.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import app.helpers.AppUtils;
import app.util.TimeFormatter;
import com.bumptech.glide.request.RequestOptions;
import app.base.BaseAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 评论adapter
 */
public final class CommentReplyAdapter extends BaseAdapter {
    /**
     * Required before binding: it supplies the Glide context and the vote drawables.
     */
    public BaseActivity activity;
    /**
     * Read by ReplySubmitCallback as the "From" value of its success event.
     */
    public String bookId;
    public BookDetailEntity book;

    @Override
    public int getLayoutId() {
        return R.layout.item_reply_layout;
    }

    @Override
    public int getItemType() {
        return 1;
    }


    @Override
    public void convert(BaseViewHolder helper, Object item, final int position) {
        final CommentListEntity.ItemsDTO data = (CommentListEntity.ItemsDTO) item;
        // Only type-1 items are bound; others return with the view unchanged.
        if (data.type != 1) return;
        helper.setText(R.id.name, data.reply_uname_from);
        helper.setText(R.id.zan_num,data.reply_votes_num+"");

        // The reply is shown plainly when there is no target name or when the sender replied to
        // themself, meaning the from and to uids are equal.
        if(TextUtils.isEmpty(data.reply_uname_to) || data.reply_uid_from.equals(data.reply_uid_to)){
            helper.setText(R.id.content, data.reply_content);
        }else{
            String prefix = AppUtils.appendTwoStrings(new StringBuilder(),data.reply_uname_to, " : ");
            String content = new StringBuilder(prefix).append(data.reply_content).toString();
            SpannableStringBuilder spannable = new SpannableStringBuilder(content);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#996EFF"));
            // The colour span runs from index 0 to the prefix length, so only the target name and
            // separator are tinted and the reply text keeps the default colour.
            spannable.setSpan(span, 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.content,spannable);
        }

        // Only timestamps containing a "T" are parsed with PARSE_FORMAT and reformatted with
        // DISPLAY_FORMAT; other values don't write to the time view.
        if (!TextUtils.isEmpty(data.reply_created_at) && data.reply_created_at.contains("T")) {
            long time = TimeFormatter.parse(data.reply_created_at, TimeFormatter.PARSE_FORMAT);
            helper.setText(butterknife.R.id.time, TimeFormatter.format(TimeFormatter.DISPLAY_FORMAT, time));
        }

        helper.findView(R.id.vip_iv).setVisibility(data.reply_vip_from?View.VISIBLE:View.GONE);

        RequestBuilder<Drawable> load = Glide.with((Context) activity).load(data.reply_avatar_from);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_avatar);
        load.apply(options).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.findView(R.id.avatar_img));

        //点赞
        TextView tv = (TextView) helper.findView(R.id.zan_num);
        // Voted replies get #F33A73 and the zaned icon, others #BFBFBF and the zan icon;
        // ReplyVoteCallback applies the same pair after a vote.
        tv.setTextColor(Color.parseColor(data.reply_voted?"#F33A73":"#BFBFBF"));
        tv.setCompoundDrawablesWithIntrinsicBounds(data.reply_voted ? activity.getDrawable(R.drawable.zaned_icon) : activity.getDrawable(R.drawable.zan_icon), null, null, null);

        tv.setOnClickListener(new VoteReplyListener(this, data, tv));

        helper.findView(R.id.reply).setOnClickListener(new ActionClickListener(21, this, data));
    }
}
