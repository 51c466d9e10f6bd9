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

import theme.ReadBookStyle;

/**
 * The end-of-book page's "same author" books when there are three or more: a three-column grid of
 * cover and name (the first three), like the recommendations below it. A tap opens the book's
 * detail page.
 */
public final class AuthorGridAdapter extends BaseQuickAdapter {

    public final ReadEndAuthro_V view;

    public AuthorGridAdapter(ReadEndAuthro_V view) {
        super(R.layout.read_recommend_item_layout, null);
        this.view = view;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        AuthorBookEntity.ItemsBean bean = (AuthorBookEntity.ItemsBean) item;
        holder.setText(R.id.book_name_tv, bean.name);
        if (view.itemListener == ReadBookStyle.night_mode) {
            holder.setTextColor(R.id.book_name_tv, Color.parseColor("#888B8D"));
        } else {
            holder.setTextColor(R.id.book_name_tv, Color.parseColor("#333333"));
        }
        Glide.with(getContext()).load(AuthorListAdapter.coverUrl(bean.cover))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v))
                .into((ImageView) holder.getView(R.id.book_cover_iv));
        holder.getView(R.id.book_cover_iv).setOnClickListener(
                v -> BookDetailActivity.gotoActivity(getContext(), bean.id, bean.name, "author_book"));
    }
}
