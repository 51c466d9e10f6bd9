/*
 * Binds each hot-list book into a half-screen-wide ranking card. Glide loads the cover from the
 * CachePaths.imageUrl prefix plus the item's path. The first three positions get coloured icon
 * badges with the author text tinted to match, and later positions show a grey badge with their
 * number. The title, read count in thousands and author are filled in, and both the card and the
 * author view get click listeners. The context field must be set before binding, because
 * Glide.with receives it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import com.teltavik.romance.free.fragment.PlayerControlClickListener;

import java.util.List;
import java.util.Locale;

import config.CachePaths;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

//书籍 排行榜
public final class BookRankAdapter extends BaseQuickAdapter {
    public Context context;
    public String subtitle;
    public String title;

    public BookRankAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        BookMallEntity.HotListBean content = (BookMallEntity.HotListBean) item;
        TextView authorView;
        RequestManager requestManager = Glide.with(context);
        requestManager.load(CachePaths.imageUrl + content.cover)
                .into((ImageView) holder.getView(R.id.book));

        authorView = (TextView) holder.getView(R.id.author);

        //排名
        if (holder.getPosition() == 0) {
            // Each branch resets background, text and colour, so a recycled row never keeps an
            // earlier rank's styling.
            holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_red_icon);
            holder.setText(R.id.rank_iv, "");
            authorView.setTextColor(Color.parseColor("#FF4747"));
        } else if (holder.getPosition() == 1) {
            holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_purple_icon);
            holder.setText(R.id.rank_iv, "");
            authorView.setTextColor(Color.parseColor("#FF47C0"));
        } else if (holder.getPosition() == 2) {
            holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_yello_icon);
            holder.setText(R.id.rank_iv, "");
            authorView.setTextColor(Color.parseColor("#FFB83E"));
        } else {
            holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_grey_icon);
            // The rank is one-based, so position 9 shows 10.
            holder.setText(R.id.rank_iv, "" + (holder.getPosition() + 1));
            authorView.setTextColor(Color.parseColor("#CCCCCC"));

        }
        holder.setText(R.id.name, content.name);
        // The read count is shown in thousands with one decimal in the default locale, so 12500
        // gives 12.5K.
        holder.setText(R.id.look_num,
                String.format(Locale.getDefault(), "%.1fK", (float) content.read_count / 1000));
        holder.setText(R.id.author, content.author);


        //监听事件
        holder.getView(R.id.root_layout).setOnClickListener(new ActionClickListener(15, this,
                content));

        // The author view carries its own PlayerControlClickListener with code 15, the same code
        // the card's ActionClickListener gets.
        authorView.setOnClickListener(new PlayerControlClickListener(15));

        LinearLayout aa = (LinearLayout) holder.getView(R.id.root_layout);
        // This cast holds only while root_layout's layout params are RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) aa.getLayoutParams();
        // Half the screen width, or 0 when getContext() returns null.
        layoutParams.width = (getContext() != null ? getContext().getResources().getDisplayMetrics().widthPixels : 0) / 2;
        aa.setLayoutParams(layoutParams);
    }
}
