/*
 * Binds a mall row of type 50 to a banner carousel. It filters the row's banner entries, builds an
 * image URL for each kept entry, and shapes the pager so the next page peeks in. It then hands the
 * entries, the URLs, the row label and sourceName to a BookBannerAdapter2 that the carousel shows.
 * Entries and URLs are built in the same order, so index i in one list matches index i in the
 * other.
 */
package app.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

import org.json.JSONObject;

import app.adapter.BookBannerAdapter2;
import app.base.BaseAdapter;
import config.CachePaths;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import callbacks.ErrorListener;
import app.util.AppInfoUtils;

public final class BigBannerAdapter extends BaseAdapter {
    public Context context;
    public String sourceName;

    @Override
    public int getLayoutId() {
        return R.layout.big_banner_layout;
    }

    @Override
    public int getItemType() {
        // Matches the data.type check in convert, which binds nothing for rows of any other type.
        return 50;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int position) {
        Context context = this.context;
        BookMallEntity data = (BookMallEntity) item;

        // Any failure while setting up the banner is ignored.
        try {
            if (data.type == 50) {
                Banner banner = (Banner) holder.findView(R.id.book_city_banner);
                ArrayList<BookMallEntity.BannerDetailBean> banners = new ArrayList<>();
                for (BookMallEntity.BannerDetailBean bannerDetailBean : data.banner_detail) {
                    // An entry of type 2 with a link is kept only when the link parses as JSON and
                    // its type field is not 4. A link that fails to parse drops the entry, because
                    // the catch skips the add. Entries of other types, or with an empty link, are
                    // kept as they are.
                    if (bannerDetailBean.type == 2 && !TextUtils.isEmpty(bannerDetailBean.link)) {
                        try {
                            String link = bannerDetailBean.link;
                            int type = new JSONObject(link).getInt("type");
                            if (type != 4) {
                                banners.add(bannerDetailBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        banners.add(bannerDetailBean);
                    }
                }

                ArrayList<String> images = new ArrayList<>();
                for (BookMallEntity.BannerDetailBean banner1 : banners) {
                    // Each URL is the shared image prefix followed by the entry's cover path.
                    images.add(CachePaths.imageUrl + banner1.cover);
                }
                banner.setOnBannerListener(new ErrorListener(19));
                ViewPager2 viewPager2 = banner.getViewPager2();
                if (viewPager2 != null) {
                    // Keeps up to ten pages on each side attached, so nearby banners are already
                    // laid out when they scroll in.
                    viewPager2.setOffscreenPageLimit(10);
                    View view = viewPager2.getChildAt(0);
                    if (view != null) {
                        RecyclerView recyclerView = (RecyclerView) view;
                        // The pager's first child is its inner RecyclerView. With clipping off,
                        // the right padding set below leaves room where the next page shows
                        // instead of blank space.
                        recyclerView.setClipToPadding(false);
                        byte[] bytes = AppInfoUtils.EMPTY_BYTES;
                        DisplayMetrics displayMetrics = App.instance.getResources().getDisplayMetrics();
                        // Converts 60 dp to pixels, rounding half up. At density 2.75 this gives
                        // 165 + 0.5 = 165.5, which truncates to 165.
                        int dp = (int) ((displayMetrics.density * 60) + 0.5f);
                        recyclerView.setPadding(0, 0, dp, 0);
                    }
                }

                String label = data.label;
                String source = sourceName;
                BookBannerAdapter2 bookBannerAdapter = new BookBannerAdapter2(images);
                bookBannerAdapter.items = banners;
                bookBannerAdapter.firstLink = label;
                bookBannerAdapter.secondLink = source;
                bookBannerAdapter.context = context;

                // The indicator is attached with radius 0, and start runs only after the adapter
                // is set, so the carousel begins with its pages in place.
                banner.setAdapter(bookBannerAdapter)
                        .setIndicator(new CircleIndicator(context), false)
                        .setIndicatorRadius(0)
                        .start();

            }
        } catch (Exception e) {
        }

    }
}
