/*
 * Binds one book item of type 1 into a tile showing its cover, name, read count in thousands and
 * exclusive badge. Unlike the section delegates, it casts straight to DetailBean without checking
 * a type field.
 */
package app.mall.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;

import java.util.Locale;

import config.CachePaths;
import app.base.BaseAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.request.RequestOptions;
import app.rx.RxUtils;

public final class TopMoreItemDelegate extends BaseAdapter {

    public String sourcePage;
    public String title;

    @Override
    public final int getItemType() {
        return 1;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o, int i) {
        BookMallEntity.DetailBean item = (BookMallEntity.DetailBean) o;
        ImageView coverImg = (ImageView) baseViewHolder.getView(R.id.book_cover_iv);
        RequestManager requestManager = Glide.with(baseViewHolder.itemView.getContext());
        // The cover URL is CachePaths.imageUrl followed by the book's cover path, and the same
        // loading image serves as both placeholder and error image.
        RxUtils.appendAndLoad(new StringBuilder().append(CachePaths.imageUrl), item.cover, requestManager)
                .apply(new RequestOptions().error(R.mipmap.ic_book_loading_v).placeholder(R.mipmap.ic_book_loading_v)).into(coverImg);
        baseViewHolder.setText(R.id.book_name_tv, item.name);
        // 2500 reads becomes "2.5K", using the default locale's decimal separator.
        baseViewHolder.setText(R.id.look_num, String.format(Locale.getDefault(), "%.1fK", item.read_count / 1000.0f));
        // Only the cover image reacts to clicks; the listener gets code 27, this delegate and the
        // book.
        coverImg.setOnClickListener(new ActionClickListener(27, this, item));
        // The badge is set on every bind, so a recycled tile never keeps another book's badge.
        baseViewHolder.getView(R.id.exclusive_img).setVisibility(item.exclusive ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.top_more_6_item_layout;
    }
}
