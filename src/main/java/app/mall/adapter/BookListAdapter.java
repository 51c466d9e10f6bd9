/*
 * Binds one book to a list row with cover, name, description, author and read count. Taps anywhere
 * on the row go to ActionClickListener with code 25, this adapter and the book. The cover uses the
 * same Glide path as the other mall adapters, with one loading image shown while loading and on
 * failure.
 */
package app.mall.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;

import java.util.Locale;

import app.base.BaseAdapter;
import config.CachePaths;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.rx.RxUtils;
import com.bumptech.glide.request.RequestOptions;

public final class BookListAdapter extends BaseAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.book_list_item_layout;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int position) {
        BookMallEntity.DetailBean bean = (BookMallEntity.DetailBean) item;
        ImageView book_cover = holder.findView(R.id.book_cover_iv);
        RequestManager with = Glide.with(holder.itemView.getContext());
        RequestBuilder<Drawable> load = RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), bean.cover, with);
        load.apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v).error(R.mipmap.ic_book_loading_v)).into(book_cover);
        holder.setText(R.id.name, bean.name);
        holder.setText(R.id.desc, bean.description);
        holder.setText(R.id.author, bean.author);
        // The float division keeps one decimal, so 2500 reads show as 2.5K in the default locale.
        holder.setText(R.id.look_num, String.format(Locale.getDefault(), "%.1fK", ((float) bean.read_count / 1000)));

        holder.findView(R.id.root_cl).setOnClickListener(new ActionClickListener(25, this, bean));
    }
}
