package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.AuthorCenterActivity;
import com.teltavik.romance.free.data.entitys.AuthorBookEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotRegularTextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.AppUtils;
import config.CachePaths;

import java.util.List;
import com.bumptech.glide.Glide;

public final class AuthorBookAdapter extends BaseQuickAdapter {
    public AuthorCenterActivity activity;

    public AuthorBookAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        AuthorBookEntity.ItemsBean bean = (AuthorBookEntity.ItemsBean) item;
        holder.setText(R.id.name, bean.name);
        holder.setText(R.id.desc, bean.description);
        holder.setText(R.id.score, bean.score);
        // A relative cover such as "covers/a.jpg" becomes CachePaths.imageUrl + "covers/a.jpg". A
        // null cover skips the prefix and reaches Glide as null.
        String avatar = bean.cover;
        if (avatar != null) {
            if (!avatar.startsWith("http://")) {
                if (!avatar.startsWith("https://")) {
                    avatar = CachePaths.imageUrl + avatar;
                }
            }
        }

        Glide.with(activity).load(avatar).apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v)).into((ImageView) holder.getView(R.id.cover));
        holder.getView(R.id.root_layout).setOnClickListener(new ActionClickListener(12, this, bean));
        FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.flowLayout);
        // Rows are recycled, so the tags of the previously bound item are removed first. Without
        // this, each rebind would add new labels after the old ones.
        flowLayout.removeAllViews();
        List tags = bean.tags;
        if (tags != null) {
            if (tags.size() > 0) {
                for (int i = 0; i < bean.tags.size(); i++) {
                    // The loop visits every tag, but only indices 0 and 1 produce a view, so a
                    // list of five tags shows two.
                    if (i < 2) {
                        String tag = (String) bean.tags.get(i);
                        RobotRegularTextView textView = new RobotRegularTextView(activity);
                        // Width -2 is WRAP_CONTENT and the height is 22 dp. The 8 dp right margin
                        // spaces neighbouring tags apart.
                        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(-2, AppUtils.dpToPx(22));
                        params.setMargins(0, 0, AppUtils.dpToPx(8), 0);
                        // Gravity 17 is CENTER. The text is 10 sp (unit 2 is SP) on one line and
                        // is cut with an ellipsis once it passes 20 ems.
                        textView.setGravity(17);
                        textView.setText(tag);
                        textView.setLines(1);
                        textView.setMaxEms(20);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setTextSize(2, 10.0f);
                        textView.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0);
                        textView.setTextColor(Color.parseColor("#996EFF"));
                        textView.setBackgroundResource(R.drawable.round_14_33996eff);
                        textView.setLayoutParams(params);
                        flowLayout.addView(textView);
                    }
                }
            }
        }
    }
}
