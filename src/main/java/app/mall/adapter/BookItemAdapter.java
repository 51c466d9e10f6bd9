/*
 * Binds one book to a compact item: the cover through Glide with one loading image for placeholder
 * and error, the title, reads in thousands and an exclusive badge. Only the cover takes taps,
 * through MallClickListener with this adapter, the book, the holder and code 2.
 */
package app.mall.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;

import java.util.Locale;

import app.base.BaseAdapter;
import config.CachePaths;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.rx.RxUtils;
import com.bumptech.glide.request.RequestOptions;

public final class BookItemAdapter extends BaseAdapter {
    public String category;
    public String sourceName;

    @Override
    public int getLayoutId() {
        return R.layout.book_item_layout;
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
        holder.setText(R.id.book_name_tv, bean.name);

        // Reads are divided by 1000 as a float and shown with one decimal, so 4200 becomes 4.2K.
        holder.setText(R.id.look_num, String.format(Locale.getDefault(), "%.1fK", ((float) bean.read_count / 1000)));

        book_cover.setOnClickListener(new MallClickListener(this, bean, holder, 2));
        // Both visibility states are set so a recycled view never keeps the badge of an earlier
        // exclusive book.
        holder.findView(R.id.exclusive_img).setVisibility(bean.exclusive ? View.VISIBLE : View.GONE);
    }

}
