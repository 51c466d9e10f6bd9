/*
 * Binds book cards in one of two shapes chosen once, at construction. viewType 0 shows a
 * RecommendationEntity with a clickable cover; any other value shows a BookShelfListNetEntity with
 * cover, name and a clickable row. The branch depends on the adapter rather than on the item, so
 * all items of one adapter must be the matching entity type or the cast throws ClassCastException.
 * The context field is Glide's owner in both branches and must be set before binding.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookShelfListNetEntity;
import com.teltavik.romance.free.data.entitys.RecommendationEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;

import com.bumptech.glide.request.RequestOptions;
import app.rx.RxUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import config.CachePaths;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class MultiTypeBookAdapter extends BaseQuickAdapter {
    public Context context;
    /**
     * The field is final, so an adapter cannot switch shapes after it is created.
     */
    public final int viewType;

    public MultiTypeBookAdapter(int layoutResId, int viewType, List list) {
        super(layoutResId, list);
        this.viewType = viewType;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (viewType) {
            case 0:
                RecommendationEntity entity = (RecommendationEntity) item;
                holder.setText(R.id.book_name_tv, entity.name);
                String image = entity.cover;
                if (image != null) {
                    if (!image.startsWith("http://")) {
                        if (!image.startsWith("https://")) {
                            image = CachePaths.imageUrl + entity.cover;
                        }
                    }
                }

                Glide.with(context).load(image).apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v)).into((ImageView) holder.getView(R.id.book_cover_iv));
                holder.getView(R.id.book_cover_iv).setOnClickListener(new ActionClickListener(13, this, entity));
                // Visibility 8 is GONE, so the read-count view takes no space in this shape.
                holder.getView(R.id.look_num).setVisibility(8);
                break;
            default:
                BookShelfListNetEntity shelfEntity = (BookShelfListNetEntity) item;
                RequestManager requestManager = Glide.with(context);
                // Here the raw cover goes to RxUtils.loadUrl together with the base URL. The same
                // loading image is used for both the placeholder and the error image.
                RxUtils.loadUrl(new StringBuilder().append(CachePaths.imageUrl), shelfEntity.cover, requestManager)
                        .apply(new RequestOptions().error(R.mipmap.ic_book_loading_v).placeholder(R.mipmap.ic_book_loading_v))
                        .into((ImageView) holder.getView(R.id.cover));

                holder.setText(R.id.name, shelfEntity.name);
                holder.getView(R.id.root_layout).setOnClickListener(new ActionClickListener(22, this, shelfEntity));
                break;
        }
    }
}
