/*
 * Binds a mall section of type 51 to an image carousel by filtering its banner entries and passing
 * the result to a BookBannerAdapter on the Banner view. A list of cover URLs built from the same
 * entries goes with it, along with the section label and sourcePage. The context and sourcePage
 * fields are copied into that adapter on every bind, so they must be set before convert runs.
 * getItemType and getLayoutId pair type 51 with the small banner layout.
 */
package app.mall.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.adapter.BookBannerAdapter;
import config.CachePaths;
import app.base.BaseAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BannerDelegate extends BaseAdapter {

    public Context context;
    public String sourcePage;

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item, int unused) {

        BookMallEntity entity = (BookMallEntity) item;

        // Items of any other type are left untouched, so the view keeps whatever it showed before.
        if (entity.type == 51) {
            List<BookMallEntity.BannerDetailBean> banner = entity.banner_detail;
            ArrayList<BookMallEntity.BannerDetailBean> dataList = new ArrayList();
            for (BookMallEntity.BannerDetailBean bean : banner) {
                // An entry of type 2 with a non-empty link is kept only if the link parses as JSON
                // with an integer "type" other than 4. If parsing fails or "type" is absent, the
                // exception is printed and the entry is dropped. Every other entry is kept as is.
                if (bean.type == 2 && !TextUtils.isEmpty(bean.link)) {
                    try {
                        String link = bean.link;
                        JSONObject jSONObject = new JSONObject(link);
                        if (jSONObject.getInt("type") == 4) {
                            continue;
                        }else {
                            dataList.add(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    dataList.add(bean);
                }
            }
            Banner smallBanner = (Banner) baseViewHolder.getView(R.id.book_city_banner);
            ArrayList<String> urlList = new ArrayList();
            for (BookMallEntity.BannerDetailBean bean2 : dataList) {
                // urlList is built from the filtered dataList, so the URL at position n belongs to
                // the bean at position n in the adapter's images list.
                urlList.add(CachePaths.imageUrl + bean2.cover);
            }
            String str1 = entity.label;
            BookBannerAdapter bookBannerAdapter = new BookBannerAdapter(urlList);
            bookBannerAdapter.context = this.context;
            bookBannerAdapter.images = dataList;
            bookBannerAdapter.title = str1;
            bookBannerAdapter.url = sourcePage;
            // A new adapter and indicator are created on every bind, replacing whatever the
            // recycled Banner held.
            smallBanner.setAdapter(bookBannerAdapter).setIndicator(new CircleIndicator(this.context)).setIndicatorRadius(0).start();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.small_banner_layout;
    }

    @Override
    public final int getItemType() {
        return 51;
    }
}
