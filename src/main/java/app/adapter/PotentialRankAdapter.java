/*
 * Binds one row of the potential-book ranking: cover, position badge, author colour, name, read
 * count, at most two tag chips and the click listeners. Positions 0, 1 and 2 show coloured icons
 * with empty text, and every later row shows a grey icon carrying its one-based rank. Chips are
 * recreated on each bind after the FlowLayout is emptied.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.RankActivity;
import com.teltavik.romance.free.data.entitys.RankEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import com.teltavik.romance.free.fragment.PlayerControlClickListener;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotRegularTextView;
import app.util.AppUtils;
import app.rx.RxUtils;
import config.CachePaths;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Locale;

public final class PotentialRankAdapter extends BaseQuickAdapter {
    /**
     * Has to be set before binding starts, because convert hands it to Glide.with.
     */
    public RankActivity activity;
    public PotentialRankAdapter(int layoutResourceId, List<RankEntity.PotentialListBean> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object object) {
        RankEntity.PotentialListBean item = (RankEntity.PotentialListBean) object;

        // The cover request comes from RxUtils, built from the image base and the item's cover
        // path, and is put straight into the book image.
        RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), item.cover, Glide.with(activity)).into((ImageView) helper.findView(R.id.book));
        TextView author = (TextView) helper.findView(R.id.author);
        // The top three positions empty the badge text so a reused row that had a number loses it.
        if(helper.getPosition() == 0){
            helper.findView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_red_icon);
            helper.setText(R.id.rank_iv, "");
            author.setTextColor(Color.parseColor("#FF4747"));
        }else if(helper.getPosition() == 1){
            helper.findView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_purple_icon);
            helper.setText(R.id.rank_iv,"");
            author.setTextColor(Color.parseColor("#FF47C0"));
        }else if(helper.getPosition() == 2){
            helper.findView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_yello_icon);
            helper.setText(R.id.rank_iv,"");
            author.setTextColor(Color.parseColor("#FFB83E"));
        }else{
            helper.findView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_grey_icon);
            // Rank shown is position plus one: position 4 shows "5".
            helper.setText(R.id.rank_iv,helper.getPosition() + 1 +"");
            author.setTextColor(Color.parseColor("#CCCCCC"));
        }

        helper.setText(R.id.name, item.name);
        // Read count in thousands with one decimal, using the default locale: 2500 becomes "2.5K".
        helper.setText(R.id.look_num, String.format(Locale.getDefault(), "%.1fK", item.read_count / 1000f));
        helper.setText(R.id.author, item.author);
        FlowLayout flowLayout = (FlowLayout) helper.findView(R.id.flowLayout);
        // Rows are reused, so the old chips must go first or they would add up across binds.
        flowLayout.removeAllViews();
        // At most two chips are made: tags ["x", "y", "z"] yield x and y, and a null or empty list
        // yields none.
        if(item.tags != null && item.tags.size() >0){
            for (int i = 0; i < item.tags.size();i++){
                if(i<2){
                    String label = item.tags.get(i);
                    RobotRegularTextView labelView = new RobotRegularTextView(getContext());
                    // Chip sizing: 22dp high, width fits the text, 8dp right margin and 8dp left
                    // and right padding. Text is a single 10sp line, truncated with an ellipsis
                    // beyond 20 ems.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(22));
                    params.setMargins(0, 0, AppUtils.dpToPx(8), 0);
                    labelView.setGravity(Gravity.CENTER);
                    labelView.setText(label);
                    labelView.setLines(1);
                    labelView.setMaxEms(20);
                    labelView.setEllipsize(TextUtils.TruncateAt.END);
                    labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f);
                    labelView.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0);
                    labelView.setTextColor(Color.parseColor("#996EFF"));
                    labelView.setBackgroundResource(R.drawable.round_14_33996eff);
                    labelView.setLayoutParams(params);
                    //添加
                    flowLayout.addView(labelView);
                }
            }
        }
        helper.findView(R.id.root_layout).setOnClickListener(new ActionClickListener(20, this, item));
        author.setOnClickListener(new PlayerControlClickListener(15));
    }
}
