/*
 * Fills the book header row of the comment list for list items of type 5: book name, cover, star
 * rating and read count, plus the comment total carried by that list item.
 */
package app.adapter;

import android.widget.ImageView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;

import app.base.BaseAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import config.CachePaths;

import java.util.Locale;

import per.wsj.library.AndRatingBar;
import com.bumptech.glide.Glide;

public final class BookHeadDelegate extends BaseAdapter {
    public BookDetailEntity book;

    @Override
    public final int getItemType() {
        return 5;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_comment_book_head_layout;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data, int position) {
        CommentListEntity.ItemsDTO comment = (CommentListEntity.ItemsDTO) data;
        // Items of any other type are left untouched, so this row binds only for the type 5 header
        // item.
        if (comment.type != 5) return;
        holder.setText(R.id.bookname, book.name);
        String coverurl = book.cover;
        // Relative cover paths get the image host prefix; absolute http or https URLs and null
        // pass through unchanged.
        if (coverurl != null && !coverurl.startsWith("http://") && !coverurl.startsWith("https://"))
            coverurl = CachePaths.imageUrl + book.cover;
        Glide.with(context)
                .load(coverurl)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v))
                .into((ImageView) holder.getView(R.id.cover));
        AndRatingBar ratingbar = (AndRatingBar) holder.getView(R.id.ratingbar);
        ratingbar.setIsIndicator(true);
        // The score string is halved for the five-star bar: "8.6" becomes 4.3 stars.
        ratingbar.setRating(Float.parseFloat(book.score) / 2.0f);
        // Counts above one million are shown in millions and all others in thousands, to one
        // decimal: 2500000 gives "2.5M Read" and 12340 gives "12.3K Read".
        if (book.read_count > 1000000)
            holder.setText(R.id.read_num, String.format(Locale.getDefault(), "%.1fM", book.read_count / 1000000f) + " Read");
        else
            holder.setText(R.id.read_num, String.format(Locale.getDefault(), "%.1fK", book.read_count / 1000f) + " Read");
        holder.getView(R.id.read).setOnClickListener(new androidx.media3.ui.i(this, 28));
        holder.setText(R.id.comments_num, "Latest comment(" + comment.total + ")");
    }
}
