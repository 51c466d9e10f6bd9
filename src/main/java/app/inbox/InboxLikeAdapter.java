/*
 * Binds one inbox notification row for reply and like messages. It builds a title from the message
 * type and count, colours it by status, formats the timestamp and loads the cover image. It also
 * shows a selection marker while the owning InboxActivity is in selection mode. Clicks are handled
 * by ActionClickListener and InboxItemClickListener.
 */
package app.inbox;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.InboxActivity;
import com.teltavik.romance.free.data.entitys.NotifyReplysEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;

import app.util.TimeFormatter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import config.CachePaths;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class InboxLikeAdapter extends BaseAdapter {

    /**
     * Assigned by InboxLikeSection after construction. convert reads its isSelected flag, so
     * binding before this is set throws inside the try block.
     */
    public InboxActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.inbox_like_item_layout;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o, int position) {
        NotifyReplysEntity.Itemsdata item = (NotifyReplysEntity.Itemsdata) o;
        try {

            TextView title = holder.itemView.findViewById(R.id.title);
            TextView time = holder.itemView.findViewById(R.id.time);
            ImageView booke_icon = holder.itemView.findViewById(R.id.booke_icon);
            ImageView select = holder.itemView.findViewById(R.id.select);
            TextView content = holder.itemView.findViewById(R.id.content);
            holder.itemView.findViewById(R.id.root);
            View book_zone_bg = holder.itemView.findViewById(R.id.book_zone_bg);


            if (item.msg_type.equals("reply")) {

                // With count 4 the title reads "<name> and 3 other readers replied your comment".
                // A count of 2 or less shows only the name.
                if ((item.count - 1) > 1) {
                    title.setText(item.last_name + " and " + (item.count - 1) + " other readers replied your comment");

                } else {
                    title.setText(item.last_name + " replied your comment");
                }

            }


            if (item.msg_type.equals("like")) {
                // With count 5 this shows "4 readers like your comment". Any count of 2 or less
                // shows the fixed single-reader text.
                if ((item.count - 1) > 1) {
                    title.setText((item.count - 1) + " readers like your comment");
                } else {
                    title.setText("1 reader like your comment");

                }
            }

            // Status 0 draws the title white; every other status uses grey.
            if (item.status == 0) {
                title.setTextColor(Color.parseColor("#ffffff"));
            } else {
                title.setTextColor(Color.parseColor("#B4BAC1"));
            }
            content.setText(item.content);
            // Only timestamps that contain "T" are parsed with the input pattern and reformatted;
            // otherwise the time view's text is not touched.
            if (!TextUtils.isEmpty(item.last_created_at) && item.last_created_at.contains("T")) {
                long ts = TimeFormatter.parse(item.last_created_at, TimeFormatter.inputFormat);
                String output = TimeFormatter.format(TimeFormatter.displayFormat, ts);
                time.setText(output);
            }
            // The cover URL is the shared image prefix, which BaseUrlInterceptor rewrites per
            // language, followed by the item's cover path. A placeholder shows while the image
            // loads, and the corners are rounded by 6 pixels.
            RequestBuilder requestBuilder = Glide.with(context)
                    .load(CachePaths.imageUrl + item.cover);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.ic_book_loading_v);
            requestBuilder.apply(options).apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                    .into(booke_icon);


            if (activity.isSelected) {
                select.setVisibility(View.VISIBLE);
                if (item.isSelected) {
                    select.setImageResource(R.drawable.book_delete_select);
                } else {
                    select.setImageResource(R.drawable.book_delect_unselect);

                }
            } else if (!activity.isSelected) {
                select.setVisibility(View.GONE);
            }
            // New listeners are created on every bind, so they always hold the item currently
            // shown in this row.
            select.setOnClickListener(new ActionClickListener(23, item, select));
            book_zone_bg.setOnClickListener(new InboxItemClickListener(this, item, select, title));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the type 3 that InboxLikeSection.itemTypeOf returns, so every row in that section is
     * bound here.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
