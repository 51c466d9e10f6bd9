/*
 * Binds the book header row (type 6) at the top of a comment list. It shows the book name and
 * cover from the shared book field, sets a click listener on the book area, and shows the comment
 * total.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import config.CachePaths;
import com.bumptech.glide.request.RequestOptions;
import app.base.BaseAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CommentBookHeadAdapter extends BaseAdapter {
    /**
     * Must be set before any header row binds, since convert reads its name and cover.
     */
    public BookDetailEntity book;

    @Override
    public int getLayoutId() {
        return R.layout.item_one_comment_book_head_layout;
    }

    @Override
    public int getItemType() {
        return 6;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item, int position) {
        final CommentListEntity.ItemsDTO data = (CommentListEntity.ItemsDTO) item;
        // Items of any other type return early and leave the view as it was.
        if (data.type != 6) {
            return;
        }
        helper.setText(R.id.bookname, book.name);

        String url = book.cover;
        // Relative cover paths get the image base prepended, so "covers/1.jpg" becomes
        // CachePaths.imageUrl + "covers/1.jpg"; http and https URLs and a null cover go to Glide
        // unchanged.
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = CachePaths.imageUrl + book.cover;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v))
                .into((ImageView) helper.findView(R.id.cover));
        helper.findView(R.id.book_zone).setOnClickListener(new ActionClickListener(17, this, data));

        // A total of 12 shows "Latest comment(12)".
        helper.setText(R.id.comments_num, "Latest comment("+data.total+")");
    }
}
