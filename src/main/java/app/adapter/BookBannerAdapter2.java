/*
 * Binds banner slides. Each slide's image comes from the URL list handed to the base adapter, and
 * its title, tags and click action come from the BannerDetailBean at the same index in items.
 * onCreateHolder inflates the slide layout and caches its views in a BannerViewHolder, and
 * onBindView then resets those views and fills them. Type 1 slides show a name and tags and get a
 * position listener, type 2 slides turn a JSON link into a click handler, and any other type shows
 * only the image.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity.BannerDetailBean;
import com.youth.banner.adapter.BannerAdapter;

import app.handlers.ClickHandler;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.bumptech.glide.Glide;

/**
 * Banner whose data items are image URLs. Per-slide metadata comes from items at the same
 * position, so context and items must be set before binding. firstLink is the card label and
 * secondLink the page the banner sits on.
 */
public final class BookBannerAdapter2 extends BannerAdapter {
    public Context context;
    public ArrayList items;
    public String firstLink;
    public String secondLink;

    public BookBannerAdapter2(List datas) {
        super(datas);
    }

    /**
     * Builds one pill-shaped tag label: 22dp tall with 8dp side padding, holding a single line of
     * 10sp white text that is capped at 10 ems and ends in an ellipsis when longer. The 8 right
     * margin is raw pixels, because setMargins takes pixels rather than dp.
     */
    public final TextView createTagView(String str) {
        TextView t = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(22));
        t.setGravity(Gravity.CENTER);
        t.setText(str);
        t.setLines(1);
        t.setMaxEms(10);
        t.setEllipsize(TextUtils.TruncateAt.END);
        layoutParams.setMargins(0, 0, 8, 0);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        t.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0);
        t.setTextColor(Color.parseColor("#ffffff"));
        t.setBackgroundResource(R.drawable.round_13_white);
        t.setLayoutParams(layoutParams);
        return t;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder h = (BannerViewHolder) holder;
        String imageUrl = (String) data;
        // items must line up index for index with the URL list. A shorter list throws, and the
        // outer catch leaves the slide with only its image.
        ArrayList items = this.items;
        try {
            // The image load is started before items is read, so the picture still appears when
            // the metadata lookup fails; the placeholder and the error image are the same loading
            // drawable.
            Glide.with(context)
                    .load(imageUrl)
                    .apply(new RequestOptions().error(R.mipmap.ic_book_loading_h).placeholder(R.mipmap.ic_book_loading_h))
                    .into(h.avatar);
            int type = ((BannerDetailBean) items.get(position)).type;
            ImageView avatar;
            TextView title;
            LinearLayout tag;
            avatar = h.avatar;
            title = h.title;
            tag = h.tagsLayout;
            // Holders are recycled between slides, so the old listener, title and tag row are
            // cleared first; without this, a slide of another type would keep the previous slide's
            // text and click action.
            avatar.setOnClickListener(null);
            avatar.setClickable(false);
            title.setVisibility(View.GONE);
            tag.setVisibility(View.GONE);

                if (type == 1) {
                    title.setText(((BannerDetailBean) items.get(position)).detail.name);
                    title.setVisibility(View.VISIBLE);
                    tag.setVisibility(View.VISIBLE);
                    tag.removeAllViews();
                    // A null or empty tag list leaves the row visible but empty, because
                    // removeAllViews has already cleared it.
                    if (((BannerDetailBean) items.get(position)).detail.tags != null && ((BannerDetailBean) items.get(position)).detail.tags.size() > 0) {

                        for (int i = 0; i < ((BannerDetailBean) items.get(position)).detail.tags.size(); i++) {
                            // Only the first two tags are added: for tags A, B and C the row gets
                            // A and B.
                            if (i < 2) {
                                tag.addView(createTagView(((BannerDetailBean) items.get(position)).detail.tags.get(i)));
                            }
                        }
                    }
                    // Setting a listener makes the view clickable again, which undoes the
                    // setClickable(false) above.
                    avatar.setOnClickListener(new PositionClickListener(position, 5, this));
                } else if (((BannerDetailBean) items.get(position)).type == 2) {

                    title.setVisibility(View.GONE);
                    tag.setVisibility(View.GONE);
                    // The link must be a JSON object with type, url and title keys; bad JSON or a
                    // missing key throws inside the inner try, and the slide then stays without a
                    // click listener.
                    if (!TextUtils.isEmpty(((BannerDetailBean) items.get(position)).link)) {
                        try {
                            JSONObject jsonObject = new JSONObject(((BannerDetailBean) items.get(position)).link);
                            int linkType = jsonObject.getInt("type");
                            String url = jsonObject.getString("url");
                            String url_title = jsonObject.getString("title");
                            avatar.setOnClickListener(new ClickHandler(BookBannerAdapter2.this, linkType, url, url_title, 1));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

        } catch (Exception ex) {
        }

    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        // Inflation uses the context field and not the parent's context, so context must be set
        // before the first holder is created.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        BannerViewHolder iconViewHolder = new BannerViewHolder(view);
        iconViewHolder.avatar = (ImageView) view.findViewById(R.id.image);
        iconViewHolder.title = (TextView) view.findViewById(R.id.title);
        iconViewHolder.tagsLayout = (LinearLayout) view.findViewById(R.id.tags_layout);
        return iconViewHolder;
    }
}
