/*
 * Binds one row of the author ranking list. It loads the author's avatar as a circle, styles the
 * rank badge and the description colour by row position, and fills in name, like count and
 * description. The first three rows get coloured badge backgrounds with no number, while later
 * rows show a plain round badge numbered from 1. The root layout and the description view each get
 * a click listener, and the one on the root is given this adapter and the row's item.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.RankActivity;
import com.teltavik.romance.free.data.entitys.RankEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import com.teltavik.romance.free.fragment.PlayerControlClickListener;
import app.rx.RxUtils;
import config.CachePaths;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Locale;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class AuthorRankAdapter extends BaseQuickAdapter {
    /**
     * Must be set by the owning screen before rows bind, because convert passes it to Glide.with.
     */
    public RankActivity activity;
    public AuthorRankAdapter(int layoutResourceId, List<RankEntity.AuthorListBean> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object object) {
        RankEntity.AuthorListBean item = (RankEntity.AuthorListBean) object;
        RequestManager manager = Glide.with(activity);
        RequestBuilder load = RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), item.author_info.avatar, manager);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.share_default_avatar);
        // The placeholder shows until the avatar arrives, and CircleCrop is applied as a second
        // set of options so the image is drawn round.
        load.apply(options).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.findView(R.id.avatar));
        TextView other_count = (TextView) helper.findView(R.id.desc);
        // Rows 0, 1 and 2 get the red, purple and yellow badges and have their text cleared, so a
        // recycled row that showed a number doesn't keep it.
        if(helper.getPosition() == 0){
            helper.findView(R.id.rank_tv).setBackgroundResource(R.drawable.rank_red_r_icon);
            helper.setText(R.id.rank_tv, "");
            other_count.setTextColor(Color.parseColor("#FF4747"));
        }else if(helper.getPosition() == 1){
            helper.findView(R.id.rank_tv).setBackgroundResource(R.drawable.rank_purple_r_icon);
            helper.setText(R.id.rank_tv,"");
            other_count.setTextColor(Color.parseColor("#FF47C0"));
        }else if(helper.getPosition() == 2){
            helper.findView(R.id.rank_tv).setBackgroundResource(R.drawable.rank_yellow_r_icon);
            helper.setText(R.id.rank_tv,"");
            other_count.setTextColor(Color.parseColor("#FFB83E"));
        }else{
            helper.findView(R.id.rank_tv).setBackgroundResource(R.drawable.round_360_3b3b41);
            // Badge numbers are one-based: position 3 shows "4" and position 10 shows "11".
            helper.setText(R.id.rank_tv,helper.getPosition() + 1 +"");
            other_count.setTextColor(Color.parseColor("#CCCCCC"));
        }

        helper.setText(R.id.name, item.author_info.name);
        // Likes are shown in thousands with one decimal in the default locale, so 12345 becomes
        // "12.3K", or "12,3K" where a comma is the decimal mark.
        helper.setText(R.id.zan_num, String.format(Locale.getDefault(), "%.1fK", item.author_info.likes / 1000f));
        helper.setText(R.id.desc, item.author_info.desc);
        helper.findView(R.id.root_layout).setOnClickListener(new ActionClickListener(18,this, item));
        helper.findView(R.id.desc).setOnClickListener(new PlayerControlClickListener(15));
    }

}
