/*
 * Binds each author entry of a ranking list into a half-screen-wide card. Glide loads the avatar
 * with a placeholder and a circle crop. The first three positions get icon badges and accent
 * colours, and later ones show their number. The name, likes count and book title are then filled
 * in, and the card and the title get separate click listeners. The public context field must be
 * assigned before the first bind, since every bind passes it to Glide.with.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import com.teltavik.romance.free.fragment.PlayerControlClickListener;

import java.util.List;
import java.util.Locale;

import config.CachePaths;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

//作者榜
public final class AuthorRankAdapter2 extends BaseQuickAdapter {
    public Context context;

    public AuthorRankAdapter2(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        BookMallEntity.AuthorListBean content = (BookMallEntity.AuthorListBean) item;

        //描述
        TextView descView;

        //头像
        RequestManager requestManager = Glide.with(context);
        // The avatar path is appended to the CachePaths.imageUrl prefix to form the full URL.
        RequestBuilder requestBuilder = requestManager.load(CachePaths.imageUrl + content.author_info.avatar);
        RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.share_default_avatar);
        requestBuilder.apply(placeholderOptions).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) holder.getView(R.id.avatar));

        descView = (TextView) holder.getView(R.id.desc);

        //排名
        if (holder.getPosition() == 0) {
            // Every branch sets background, text and colour together, because a recycled row would
            // otherwise keep the styling of the rank it showed before; positions 0 to 2 use icon
            // badges with empty text.
            holder.getView(R.id.rank_tv).setBackgroundResource(R.drawable.rank_red_r_icon);
            holder.setText(R.id.rank_tv, "");
            descView.setTextColor(Color.parseColor("#FF4747"));
        } else if (holder.getPosition() == 1) {
            holder.getView(R.id.rank_tv).setBackgroundResource(R.drawable.rank_purple_r_icon);
            holder.setText(R.id.rank_tv, "");
            descView.setTextColor(Color.parseColor("#FF47C0"));
        } else if (holder.getPosition() == 2) {
            holder.getView(R.id.rank_tv).setBackgroundResource(R.drawable.rank_yellow_r_icon);
            holder.setText(R.id.rank_tv, "");
            descView.setTextColor(Color.parseColor("#FFB83E"));
        } else {
            holder.getView(R.id.rank_tv).setBackgroundResource(R.drawable.round_360_3b3b41);
            // The displayed rank is one-based, so position 3 shows 4.
            holder.setText(R.id.rank_tv, "" + (holder.getPosition() + 1));
            descView.setTextColor(Color.parseColor("#CCCCCC"));

        }
        holder.setText(R.id.name, content.author_info.name);
        // Likes are shown in thousands with one decimal in the default locale, so 2345 becomes
        // 2.3K, or 2,3K where the locale uses a comma.
        holder.setText(R.id.zan_num,
                String.format(Locale.getDefault(), "%.1fK", (float) content.author_info.likes / 1000));
        holder.setText(R.id.desc, content.book_info.name);

        // The card's listener gets code 14, this adapter and the bound item, while the title view
        // gets its own PlayerControlClickListener with code 15.
        holder.getView(R.id.root_layout).setOnClickListener(new ActionClickListener(14, this, content));
        descView.setOnClickListener(new PlayerControlClickListener(15));


        LinearLayout aa = (LinearLayout) holder.getView(R.id.root_layout);
        // This cast holds only while root_layout's layout params are RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) aa.getLayoutParams();
        // Each card takes half the screen width, 540 px on a 1080 px screen; with no context the
        // width becomes 0.
        layoutParams.width = (getContext() != null ? getContext().getResources().getDisplayMetrics().widthPixels : 0) / 2;
        aa.setLayoutParams(layoutParams);
    }
}
