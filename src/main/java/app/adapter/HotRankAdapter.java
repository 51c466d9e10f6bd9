/*
 * Binds one row of the hot-book ranking: cover, rank badge, author colour, title, read count, up
 * to two tag chips and the click listeners. Rows at positions 0 to 2 get coloured badge icons with
 * no text, and later rows get a grey icon with a one-based number. Tag chips are built in code on
 * every bind, after the FlowLayout is cleared.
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

public final class HotRankAdapter extends BaseQuickAdapter {
    /**
     * Must be assigned before rows bind, because convert passes it to Glide.with.
     */
    public RankActivity activity;
    public HotRankAdapter(int layoutResourceId, List<RankEntity.HotListBean> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object object) {
        RankEntity.HotListBean item = (RankEntity.HotListBean) object;
        // RxUtils builds the cover request from the image base and the item's cover path, and it
        // is loaded into the book image with no further options applied here.
        RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), item.cover, Glide.with(activity)).into((ImageView) helper.findView(R.id.book));
        TextView author = (TextView) helper.findView(R.id.author);
        // Rows 0, 1 and 2 clear the badge text so a recycled row that showed a number doesn't keep
        // it.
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
            // One-based numbering: position 3 shows "4".
            helper.setText(R.id.rank_iv,helper.getPosition() + 1 +"");
            author.setTextColor(Color.parseColor("#CCCCCC"));
        }

        helper.setText(R.id.name, item.name);
        // Read count is shown in thousands with one decimal in the default locale, so 12345
        // becomes "12.3K".
        helper.setText(R.id.look_num, String.format(Locale.getDefault(), "%.1fK", item.read_count / 1000f));
        helper.setText(R.id.author, item.author);
        FlowLayout flowLayout = (FlowLayout) helper.findView(R.id.flowLayout);
        // Clearing first matters because rows are recycled; without it, chips from earlier items
        // would pile up.
        flowLayout.removeAllViews();
        // Only the first two tags become chips: tags ["a", "b", "c"] give chips a and b, and a
        // null or empty list gives none.
        if(item.tags != null && item.tags.size() >0){
            for (int i = 0; i < item.tags.size();i++){
                if(i<2){
                    String label = item.tags.get(i);
                    RobotRegularTextView labelView = new RobotRegularTextView(getContext());
                    // Each chip is 22dp tall and as wide as its text, with an 8dp right margin and
                    // 8dp side padding. It is one line at 10sp and is cut with an ellipsis past 20
                    // ems.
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
        helper.findView(R.id.root_layout).setOnClickListener(new ActionClickListener(19, this, item));
        author.setOnClickListener(new PlayerControlClickListener(15));
    }

}
