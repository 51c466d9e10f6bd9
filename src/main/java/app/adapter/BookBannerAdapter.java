/*
 * Feeds a banner of image URLs. onCreateHolder inflates the small banner item and stores its image
 * view in an ImageViewHolder; onBindView then loads that slot's URL string into it and attaches a
 * click listener that carries the slot position. Both steps use the context field, so it must be
 * set before the banner creates holders.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavik.romance.free.R;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public final class BookBannerAdapter extends BannerAdapter {

    public Context context;
    public ArrayList images;
    public String url;
    public String title;

    public BookBannerAdapter(List arrayList) {
        super(arrayList);
    }

    @Override
    public final void onBindView(Object obj, Object data, int position, int size) {
        ImageViewHolder holder = (ImageViewHolder) obj;
        String imageUrl = (String) data;
        // The same loading image serves as the placeholder while loading and as the error image
        // when the load fails.
        Glide.with(context).load(imageUrl).apply(new RequestOptions().error(R.mipmap.ic_book_loading_h).placeholder(R.mipmap.ic_book_loading_h)).into(holder.cover);
        holder.cover.setOnClickListener(new PositionClickListener(position, 6, this));
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_small, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        // The holder's cover field is filled here, and onBindView relies on it being non-null.
        holder.cover = view.findViewById(R.id.image);
        return holder;
    }
}
