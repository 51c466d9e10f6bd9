package authorbooks;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.data.entitys.AuthorBookEntity;
import com.teltavik.romance.free.view.ReadEndAuthro_V;

import config.CachePaths;
import theme.ReadBookStyle;

/**
 * The end-of-book page's "same author" books when there are fewer than three: one row each with
 * cover, name and description, in the reader's day or night colours. A tap opens the book's
 * detail page.
 */
public final class AuthorListAdapter extends BaseQuickAdapter {

    public final ReadEndAuthro_V view;

    public AuthorListAdapter(ReadEndAuthro_V view) {
        super(R.layout.read_author_v_item_layout, null);
        this.view = view;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        AuthorBookEntity.ItemsBean bean = (AuthorBookEntity.ItemsBean) item;
        holder.setText(R.id.name, bean.name);
        holder.setText(R.id.desc, bean.description);
        if (view.itemListener == ReadBookStyle.night_mode) {
            holder.setTextColor(R.id.name, Color.parseColor("#888B8D"));
            holder.setTextColor(R.id.desc, Color.parseColor("#888B8D"));
        } else {
            holder.setTextColor(R.id.name, Color.parseColor("#333333"));
            holder.setTextColor(R.id.desc, Color.parseColor("#666666"));
        }
        Glide.with(getContext()).load(coverUrl(bean.cover))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v))
                .into((ImageView) holder.getView(R.id.book_cover_iv));
        holder.getView(R.id.root_cl).setOnClickListener(
                v -> BookDetailActivity.gotoActivity(getContext(), bean.id, bean.name, "author_book"));
    }

    /** A relative cover path gets CachePaths.imageUrl in front; full URLs and null stay as they are. */
    static String coverUrl(String cover) {
        if (cover != null && !cover.startsWith("http://") && !cover.startsWith("https://")) {
            return CachePaths.imageUrl + cover;
        }
        return cover;
    }
}
